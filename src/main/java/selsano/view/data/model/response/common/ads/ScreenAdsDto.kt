/*
 * Ad slots for the listed categories of one screen, each slot a nullable AdDataDto.
 */
package selsano.view.data.model.response.common.ads

import com.google.gson.annotations.SerializedName

/**
 * The interstitial property maps to the JSON key written "interstatial".
 */
data class ScreenAdsDto(
    @SerializedName("category")
    val category: List<String>,
    @SerializedName("interstatial")
    val interstitial: AdDataDto?,
    @SerializedName("masthead")
    val masthead: AdDataDto?,
    @SerializedName("mre")
    val mre: AdDataDto?,
    @SerializedName("footer")
    val footer: AdDataDto?
)
