/*
 * Describes one slider entry as Gson reads it. Every field is nullable, so a missing or null JSON
 * value yields null rather than a failure. The optional container object carries series details,
 * and contentType sets the kind of entry. The isView flags hold whether the title, description and
 * button are shown.
 */
package selsano.view.data.model.response.home

import com.google.gson.annotations.SerializedName
import selsano.view.data.model.response.common.IdResponse
import selsano.view.data.model.response.common.UrlResponse

/**
 * contentType is null both when the field is absent and when its string matches no
 * HomeSliderContentType constant.
 */
data class HomeSliderItemResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("contentId")
    val contentId: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("files")
    val files: List<IdResponse>?,
    @SerializedName("mediaFiles")
    val mediaFiles: List<UrlResponse>?,
    @SerializedName("day")
    val day: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("container")
    val container: HomeSliderItemContainerResponse?,
    @SerializedName("selfPath")
    val selfPath: String?,
    @SerializedName("liveContent")
    val liveContent: Boolean?,
    @SerializedName("contentType")
    val contentType: HomeSliderContentType?,
    @SerializedName("isViewTitle")
    val isViewTitle: Boolean?,
    @SerializedName("isViewDescription")
    val isViewDescription: Boolean?,
    @SerializedName("isViewButton")
    val isViewButton: Boolean?,
)
