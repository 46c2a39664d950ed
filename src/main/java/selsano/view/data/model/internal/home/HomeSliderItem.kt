/*
 * Maps one home slider response into a display model. Day, time and label fall back to the item's
 * container when they are missing, and file ids and media paths become URLs through Def.
 */
package selsano.view.data.model.internal.home

import selsano.view.data.model.response.home.HomeSliderContentType
import selsano.view.data.model.response.home.HomeSliderItemResponse
import selsano.view.data.remote.Def

data class HomeSliderItem(
    val id: String?,
    val url: String?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val day: String?,
    val time: String?,
    val label: String?,
    val containerTitle: String?,
    val containerUrl: String?,
    val containerPath: String?,
    val liveContent: Boolean,
    val contentType: HomeSliderContentType,
    val videoUrl: String?,
    val isViewTitle: Boolean?,
    val isViewDescription: Boolean?,
    val isViewButton: Boolean?
) {
    companion object {

        fun create(homeSliderItemResponse: HomeSliderItemResponse): HomeSliderItem {
            // A null or empty value counts as missing. An empty day with a container day of "Mon"
            // gives "Mon", and with no container it gives null. Time and label below follow the
            // same rule.
            val day =
                if (homeSliderItemResponse.day.isNullOrEmpty())
                    homeSliderItemResponse.container?.day
                else
                    homeSliderItemResponse.day

            val time =
                if (homeSliderItemResponse.time.isNullOrEmpty())
                    homeSliderItemResponse.container?.time
                else
                    homeSliderItemResponse.time

            val label =
                if (homeSliderItemResponse.label.isNullOrEmpty())
                    homeSliderItemResponse.container?.label
                else
                    homeSliderItemResponse.label

            // Takes the first media file whose URL ends in ".m3u8", the HLS playlist extension,
            // and resolves it through Def. It is null when there are no media files or none match.
            val videoUrl = homeSliderItemResponse.mediaFiles?.find { it.url.endsWith(".m3u8") }
                ?.let { Def.getMediaUrl(it.url) }

            // Use the second file as the slider image when there are at least two, otherwise the first
            val imageId = if (homeSliderItemResponse.files?.size!! >= 2)
                homeSliderItemResponse.files?.getOrNull(1)?.id
            else
                homeSliderItemResponse.files?.getOrNull(0)?.id

            // The id falls back to contentId only when it is null, not when it is empty.
            // containerPath comes from the item's own selfPath, not its container. A missing
            // liveContent becomes false.
            return HomeSliderItem(
                id = homeSliderItemResponse.id ?: homeSliderItemResponse.contentId,
                url = homeSliderItemResponse.url,
                title = homeSliderItemResponse.title,
                description = homeSliderItemResponse.description,
                imageUrl = Def.getSliderImageUrl(imageId),
                day = day,
                time = time,
                label = label,
                containerTitle = homeSliderItemResponse.container?.serieTitle,
                containerUrl = homeSliderItemResponse.container?.url,
                containerPath = homeSliderItemResponse.selfPath,
                liveContent = homeSliderItemResponse.liveContent ?: false,
                contentType = homeSliderItemResponse.contentType!!,
                videoUrl = videoUrl,
                isViewTitle = homeSliderItemResponse.isViewTitle,
                isViewDescription = homeSliderItemResponse.isViewDescription,
                isViewButton = homeSliderItemResponse.isViewButton
            )
        }
    }
}
