/*
 * Outer "data" envelope around DataGlobalConfigurations that defaults to an empty instance.
 */
package selsano.view.data.model.response.common

import com.google.gson.annotations.SerializedName

data class ImageBaseUrlResponse(
    @SerializedName("data") val data: DataGlobalConfigurations? = DataGlobalConfigurations()
)
