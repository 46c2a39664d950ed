/*
 * Holds one ad slot's unit and size, read by Gson; either may be null.
 */
package selsano.view.data.model.response.common.ads

import com.google.gson.annotations.SerializedName

data class AdDataDto(
    @SerializedName("adUnit")
    val adUnit: String?,
    @SerializedName("adSize")
    val adSize: String?
)
