/*
 * Gson maps the JSON object's "CountryCode" field into this country code string.
 */
package selsano.view.data.model.response.geo.location

import com.google.gson.annotations.SerializedName

data class GeoLocationResponse(
    @SerializedName("CountryCode") val countryCode: String,
)
