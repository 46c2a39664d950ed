/*
 * One configuration entry read from the capitalized "Key" and "Value" JSON fields, both nullable
 * and defaulting to null.
 */
package selsano.view.data.model.response.common

import com.google.gson.annotations.SerializedName

data class GlobalConfigurations(
    @SerializedName("Key") val key: String? = null,
    @SerializedName("Value") val value: String? = null
)
