/*
 * Wraps the capitalized "GlobalConfigurations" JSON object; Kotlin callers that omit it get an
 * empty GlobalConfigurations, not null.
 */
package selsano.view.data.model.response.common

import com.google.gson.annotations.SerializedName

data class DataGlobalConfigurations(
    @SerializedName("GlobalConfigurations") val globalConfigurations: GlobalConfigurations? = GlobalConfigurations()
)
