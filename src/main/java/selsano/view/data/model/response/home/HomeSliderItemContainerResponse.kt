/*
 * Parsed from a slider item's "container" object. The fields are non-null in Kotlin, yet Gson
 * leaves any field missing from the JSON as null.
 */
package selsano.view.data.model.response.home

import com.google.gson.annotations.SerializedName

data class HomeSliderItemContainerResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("serieTitle")
    val serieTitle: String,
    @SerializedName("day")
    val day: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("label")
    val label: String,
)
