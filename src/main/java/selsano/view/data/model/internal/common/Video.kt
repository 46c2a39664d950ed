/*
 * Turns many differently shaped sources into one parcelable video record: GraphQL series and
 * video-detail results, home trailer, slider and personalised items, search hits, saved-video
 * responses and notifications. Each create overload copies the common fields and picks a VideoType
 * from the source kind or its contentType value. It also chooses a stream URL and an image list,
 * repeating the same rules in each overload. writeToParcel and the Parcel constructor are a
 * matched pair, and the constructor must read fields in exactly the order they were written. The
 * companion's CREATOR links that constructor to Android's Parcelable machinery.
 */
package selsano.view.data.model.internal.common

import android.os.Parcel
import android.os.Parcelable
import selsano.view.data.model.internal.home.HomeSliderItem
import selsano.view.data.model.internal.home.TrailerItem
import selsano.view.data.model.internal.profile.Notification
import selsano.view.data.model.internal.search.SearchResult
import selsano.view.data.model.internal.video.VideoType
import selsano.view.data.model.response.home.HomeSliderContentType
import selsano.view.data.model.response.home.HomeSpecialToMeItem
import selsano.view.data.model.response.search.SearchContentType
import selsano.view.data.model.response.user.SavedVideoResponse
import selsano.view.data.remote.Def
import unnamed.GetContentVideosQuery
import unnamed.GetVideoDetailQuery
import unnamed.SeriesDetailQuery

/**
 * Fields declared var can change after construction. Because this is a data class, such a change
 * also changes equals and hashCode, so an instance mutated while held in a hash set or used as a
 * map key can no longer be found. title and videoUrl are non-null, and the factories substitute an
 * empty string when the source has none. No create overload sets isSaved, so it stays null until a
 * caller assigns it.
 */
data class Video(
    val id: String?,
    var title: String,
    var text: String?,
    var description: String?,
    var url: String?,
    val images: List<String>,
    val duration: Int?,
    val videoUrl: String,
    var containerTitle: String? = null,
    val containerUrl: String? = null,
    val containerPath: String? = null,
    var viewCount: Int? = null,
    val videoType: VideoType,
    var isSaved: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                // Delegates to the secondary constructor, which reads the fields back in the order
                // writeToParcel wrote them.
                return Video(parcel)
            }

            override fun newArray(size: Int): Array<Video?> {
                // Returns an array of nulls of the requested length, and its slots are filled
                // afterwards by the caller.
                return arrayOfNulls(size)
            }
        }

        /**
         * The stream URL is the last MediaFiles entry whose Url ends in .m3u8. With entries a.mp4,
         * b.m3u8 and c.m3u8 the result is c.m3u8's URL; with no match it stays an empty string.
         * Images keep every non-null Files URL in source order. url is passed through nullable
         * here, unlike the GetVideoDetailQuery overloads.
         */
        fun create(item: SeriesDetailQuery.Trailer, containerContentTitle: String?): Video{
            var videoUrl = ""
            item.MediaFiles()?.forEach {
                if (it.Url()?.endsWith(".m3u8") == true) {
                    videoUrl = (it.Url() ?: "")
                }
            }
            val images  = mutableListOf<String>()
            item.Files()?.forEach {
                if (it.Url() != null) {
                    images.add(it.Url()!!)
                }
            }
            return Video(
                id = item.Id(),
                title = item.Title() ?: "",
                text = item.Text(),
                description = item.Description(),
                url = item.Url(),
                images = images,
                duration = item.Duration(),
                videoUrl = videoUrl,
                containerTitle = containerContentTitle,
                viewCount = item.ViewCount(),
                videoType = VideoType.Trailer
            )
        }

        /**
         * Chapter becomes VideoType.Episode. The body repeats the trailer overload's URL and image
         * selection, so a change to those rules has to be made in every overload.
         */
        fun create(item: SeriesDetailQuery.Chapter, containerContentTitle: String?): Video{
            var videoUrl = ""
            item.MediaFiles()?.forEach {
                if (it.Url()?.endsWith(".m3u8") == true) {
                    videoUrl = (it.Url() ?: "")
                }
            }
            val images  = mutableListOf<String>()
            item.Files()?.forEach {
                if (it.Url() != null) {
                    images.add(it.Url()!!)
                }
            }
            return Video(
                id = item.Id(),
                title = item.Title() ?: "",
                text = item.Text(),
                description = item.Description(),
                url = item.Url(),
                images = images,
                duration = item.Duration(),
                videoUrl = videoUrl,
                containerTitle = containerContentTitle,
                viewCount = item.ViewCount(),
                videoType = VideoType.Episode
            )
        }

        /**
         * A series' last episode is typed as an ordinary Episode, with the same URL and image
         * rules as the Chapter overload.
         */
        fun create(item: SeriesDetailQuery.LastEpisode, containerContentTitle: String?): Video{
            var videoUrl = ""
            item.MediaFiles()?.forEach {
                if (it.Url()?.endsWith(".m3u8") == true) {
                    videoUrl = (it.Url() ?: "")
                }
            }
            val images  = mutableListOf<String>()
            item.Files()?.forEach {
                if (it.Url() != null) {
                    images.add(it.Url()!!)
                }
            }
            return Video(
                id = item.Id(),
                title = item.Title() ?: "",
                text = item.Text(),
                description = item.Description(),
                url = item.Url(),
                images = images,
                duration = item.Duration(),
                videoUrl = videoUrl,
                containerTitle = containerContentTitle,
                viewCount = item.ViewCount(),
                videoType = VideoType.Episode
            )
        }

        /**
         * Special clips keep VideoType.SpecialClip here, whereas the slider, saved, home-special
         * and notification overloads below turn a clip into Trailer.
         */
        fun create(item: SeriesDetailQuery.SpecialClip, containerContentTitle: String?): Video{
            var videoUrl = ""
            item.MediaFiles()?.forEach {
                if (it.Url()?.endsWith(".m3u8") == true) {
                    videoUrl = (it.Url() ?: "")
                }
            }
            val images  = mutableListOf<String>()
            item.Files()?.forEach {
                if (it.Url() != null) {
                    images.add(it.Url()!!)
                }
            }
            return Video(
                id = item.Id(),
                title = item.Title() ?: "",
                text = item.Text(),
                description = item.Description(),
                url = item.Url(),
                images = images,
                duration = item.Duration(),
                videoUrl = videoUrl,
                containerTitle = containerContentTitle,
                viewCount = item.ViewCount(),
                videoType = VideoType.SpecialClip
            )
        }

        /**
         * Every item of a content's video list is typed as Episode whatever its kind, and no
         * container URL or path is set.
         */
        fun create(item: GetContentVideosQuery.ContentVideo, containerContentTitle: String?): Video{
            var videoUrl = ""
            item.MediaFiles()?.forEach {
                if (it.Url()?.endsWith(".m3u8") == true) {
                    videoUrl = (it.Url() ?: "")
                }
            }
            val images  = mutableListOf<String>()
            item.Files()?.forEach {
                if (it.Url() != null) {
                    images.add(it.Url()!!)
                }
            }
            return Video(
                id = item.Id(),
                title = item.Title() ?: "",
                text = item.Text(),
                description = item.Description(),
                url = item.Url(),
                images = images,
                duration = item.Duration(),
                videoUrl = videoUrl,
                containerTitle = containerContentTitle,
                viewCount = item.ViewCount(),
                videoType = VideoType.Episode
            )
        }

        /**
         * The detail-query overloads also carry containerUrl and containerPath from the caller,
         * and they turn a missing url into an empty string instead of null.
         */
        fun create(item: GetVideoDetailQuery.Trailer, containerUrl: String?, containerPath: String?, containerContentTitle: String?): Video{
            var videoUrl = ""
            item.MediaFiles()?.forEach {
                if (it.Url()?.endsWith(".m3u8") == true) {
                    videoUrl = (it.Url() ?: "")
                }
            }
            val images : MutableList<String> = mutableListOf()
            item.Files()?.forEach {
                if(it.Url() != null){
                    images.add(it.Url()!!)
                }
            }
            return Video(
                id = item.Id(),
                title = item.Title() ?: "",
                text = item.Text(),
                description = item.Description(),
                url = item.Url() ?: "",
                images = images,
                duration = item.Duration(),
                videoUrl = videoUrl,
                containerTitle = containerContentTitle,
                containerUrl = containerUrl,
                containerPath = containerPath,
                viewCount = item.ViewCount(),
                videoType = VideoType.Trailer
            )
        }

        /**
         * Episode variant of the detail-query conversion, with the same last-.m3u8-wins URL choice
         * and non-null image filtering.
         */
        fun create(item: GetVideoDetailQuery.Episode, containerUrl: String?, containerPath: String?, containerContentTitle: String?): Video{
            var videoUrl = ""
            item.MediaFiles()?.forEach {
                if (it.Url()?.endsWith(".m3u8") == true) {
                    videoUrl = (it.Url() ?: "")
                }
            }
            val images : MutableList<String> = mutableListOf()
            item.Files()?.forEach {
                if(it.Url() != null){
                    images.add(it.Url()!!)
                }
            }
            return Video(
                id = item.Id(),
                title = item.Title() ?: "",
                text = item.Text(),
                description = item.Description(),
                url = item.Url() ?: "",
                images = images,
                duration = item.Duration(),
                videoUrl = videoUrl,
                containerTitle = containerContentTitle,
                containerUrl = containerUrl,
                containerPath = containerPath,
                viewCount = item.ViewCount(),
                videoType = VideoType.Episode
            )
        }

        /**
         * SpecialClip variant of the detail-query conversion. Only the VideoType differs from the
         * two overloads above.
         */
        fun create(item: GetVideoDetailQuery.SpecialClip, containerUrl: String?, containerPath: String?, containerContentTitle: String?): Video{
            var videoUrl = ""
            item.MediaFiles()?.forEach {
                if (it.Url()?.endsWith(".m3u8") == true) {
                    videoUrl = (it.Url() ?: "")
                }
            }
            val images : MutableList<String> = mutableListOf()
            item.Files()?.forEach {
                if(it.Url() != null){
                    images.add(it.Url()!!)
                }
            }
            return Video(
                id = item.Id(),
                title = item.Title() ?: "",
                text = item.Text(),
                description = item.Description(),
                url = item.Url() ?: "",
                images = images,
                duration = item.Duration(),
                videoUrl = videoUrl,
                containerTitle = containerContentTitle,
                containerUrl = containerUrl,
                containerPath = containerPath,
                viewCount = item.ViewCount(),
                videoType = VideoType.SpecialClip
            )
        }

        /**
         * Home trailer items already hold a videoUrl, so no .m3u8 search happens. A present
         * thumbnail becomes a one-element image list, otherwise the list is empty. text,
         * description, duration and viewCount stay null.
         */
        fun create(trailerItem: TrailerItem, containerUrl: String, containerPath: String, containerContentTitle: String?): Video {
            val images = trailerItem.thumbnailUrl?.let { listOf(it) } ?: listOf()

            return Video(
                id = trailerItem.id,
                title = trailerItem.title,
                text = null,
                description = null,
                url = trailerItem.url,
                images = images,
                duration = null,
                videoUrl = trailerItem.videoUrl ?: "",
                containerTitle = containerContentTitle,
                containerUrl = containerUrl,
                containerPath = containerPath,
                viewCount = null,
                videoType = VideoType.Trailer
            )
        }

        /**
         * title is always empty for slider items; only the description is carried over. Movie and
         * Clip become Trailer, Episode and PlayList become Episode, and any other content type
         * falls back to Episode.
         */
        fun create(homeSliderItem: HomeSliderItem): Video {
            val images = homeSliderItem.imageUrl?.let { listOf(it) } ?: listOf()
            val videoType = when(homeSliderItem.contentType){
                HomeSliderContentType.Episode -> VideoType.Episode
                HomeSliderContentType.Movie -> VideoType.Trailer
                HomeSliderContentType.Clip -> VideoType.Trailer
                HomeSliderContentType.PlayList -> VideoType.Episode
                else -> VideoType.Episode
            }

            return Video(
                id = homeSliderItem.id,
                title = "",
                text = null,
                description = homeSliderItem.description,
                url = homeSliderItem.url,
                images = images,
                duration = null,
                videoUrl = homeSliderItem.videoUrl ?: "",
                containerTitle = homeSliderItem.containerTitle,
                containerUrl = homeSliderItem.containerUrl,
                containerPath = homeSliderItem.containerPath,
                viewCount = null,
                videoType = videoType
            )
        }

        /**
         * Search hits map Movie and Fragment to Trailer, but Clip to SpecialClip. This differs
         * from the slider, where Clip becomes Trailer. containerTitle comes from serieTitle and
         * containerPath from the result's selfPath. A missing title or url becomes an empty
         * string.
         */
        fun create(searchResult: SearchResult): Video {
            val images = searchResult.imageUrl?.let { listOf(it) } ?: listOf()
            val videoType = when(searchResult.contentType){
                SearchContentType.Episode -> VideoType.Episode
                SearchContentType.Movie -> {
                    VideoType.Trailer
                }
                SearchContentType.Fragment -> {
                    VideoType.Trailer
                }
                SearchContentType.Clip -> {
                    VideoType.SpecialClip
                }
                SearchContentType.TVShow -> {
                    VideoType.Episode
                }
                else -> VideoType.Episode
            }

            return Video(
                id = searchResult.id,
                title = searchResult.title ?: "",
                text = null,
                description = null,
                url = searchResult.url ?: "",
                images = images,
                duration = null,
                videoUrl =  searchResult.videoUrl ?: "",
                containerTitle = searchResult.serieTitle,
                containerUrl = searchResult.containerUrl,
                containerPath = searchResult.selfPath,
                viewCount = null,
                videoType = videoType
            )
        }

        /**
         * contentType is a raw string compared exactly, so only "Episode" and "Clip" in that exact
         * case are recognised. Anything else, including null, gives Episode.
         */
        fun create(savedVideoResponse: SavedVideoResponse): Video {
            val videoType = when(savedVideoResponse.contentType){
                "Episode" -> VideoType.Episode
                "Clip" -> {
                    VideoType.Trailer
                }
                else -> VideoType.Episode
            }
            var videoUrl = ""
            // Null entries are skipped, and the last .m3u8 path wins. The path is stored as it is,
            // without going through Def.getMediaUrl as in the home-special and notification
            // overloads.
            savedVideoResponse.mediaFiles?.forEach { mediaResponse ->
                if (mediaResponse?.path?.endsWith(".m3u8") == true) {
                    videoUrl = mediaResponse.path ?: ""
                }
            }

            var title : String? = null
            var url : String? = null
            var selfPath : String? = null
            // The container fields come from the last ancestor whose contentType contains
            // "SerieContainer". All three are taken from that one ancestor, even where some of its
            // values are null, and all stay null when no ancestor matches.
            savedVideoResponse.ancestors?.forEach { ancestorResponse ->
                if (ancestorResponse?.contentType?.contains("SerieContainer") == true) {
                    title = ancestorResponse.title
                    url = ancestorResponse.url
                    selfPath = ancestorResponse.selfPath
                }
            }

            // If Def.getImagesFromFiles yields null, the record gets an empty list, keeping images
            // non-null. viewCount and description are not supplied by this source.
            return Video(
                id = savedVideoResponse.id,
                title = savedVideoResponse.title ?: "",
                text = null,
                description = null,
                url = savedVideoResponse.url ?: "",
                images = Def.getImagesFromFiles(savedVideoResponse.files) ?: listOf(),
                duration = savedVideoResponse.duration?.toInt(),
                videoUrl =  videoUrl,
                containerTitle = title,
                containerUrl = url,
                containerPath = selfPath,
                viewCount = null,
                videoType = videoType
            )
        }

        /**
         * The personalised home item resolves its stream through Def.getMediaUrl on the last .m3u8
         * path. mediaFileUrl stays null when no file matches, and it becomes an empty videoUrl at
         * construction. Clip maps to Trailer as in the saved-video overload.
         */
        fun create(homeSpecialToMeItem: HomeSpecialToMeItem): Video{
            val videoType = when(homeSpecialToMeItem.contentType){
                "Episode" -> VideoType.Episode
                "Clip" -> {
                    VideoType.Trailer
                }
                else -> VideoType.Episode
            }

            var mediaFileUrl : String? = null

            // Null entries and entries without a path fail the safe-call check and are skipped.
            homeSpecialToMeItem.mediaFiles?.forEach {
                if(it?.path?.endsWith(".m3u8") == true){
                    mediaFileUrl = Def.getMediaUrl(it.path)
                }
            }

            return Video(
                id = homeSpecialToMeItem.id,
                title = homeSpecialToMeItem.title ?: "",
                url = homeSpecialToMeItem.url ?: "",
                text = null,
                description = null,
                images = Def.getImagesFromFiles(homeSpecialToMeItem.files) ?: listOf(),
                duration = homeSpecialToMeItem.duration,
                videoUrl = mediaFileUrl ?: "",
                containerTitle = homeSpecialToMeItem.containerContentTitle,
                containerUrl = homeSpecialToMeItem.containerContentUrl,
                containerPath = homeSpecialToMeItem.containerContentPath,
                viewCount = null,
                videoType = videoType
            )
        }

        /**
         * Notifications identify the video by contentId rather than an id field. They carry no
         * images, duration or container title, so those end up empty or null. Media files follow
         * the same last-.m3u8-wins rule, with each match resolved through Def.getMediaUrl.
         */
        fun create(notificationItem: Notification): Video{
            val videoType = when(notificationItem.contentType){
                "Episode" -> VideoType.Episode
                "Clip" -> {
                    VideoType.Trailer
                }
                else -> VideoType.Episode
            }

            var mediaFileUrl :String ?= null

            if(notificationItem.mediaFiles != null){
                for (mediaFiles in notificationItem.mediaFiles!!) {
                    if(mediaFiles.path?.endsWith(".m3u8") == true){
                        mediaFileUrl = Def.getMediaUrl(mediaFiles.path)
                    }
                }
            }

            return Video(
                id = notificationItem.contentId,
                title = notificationItem.title ?: "",
                url = notificationItem.url ?: "",
                text = null,
                description = null,
                images = listOf(),
                duration = null,
                videoUrl = mediaFileUrl ?: "",
                containerTitle = null,
                containerUrl = notificationItem.containerUrl,
                containerPath = notificationItem.containerSelfPath,
                viewCount = null,
                videoType = videoType
            )
        }
    }
    // Nullable numbers and flags are stored behind a 0/1 presence marker
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        VideoType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * The write order must stay identical to the read order in the Parcel constructor: id, title,
     * text, description, url, images, duration, videoUrl, containerTitle, containerUrl,
     * containerPath, viewCount, videoType, isSaved. Adding, removing or reordering a field on one
     * side only shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeStringList(images)
        // Worked example: a duration of 120 writes 1 and then 120, while null writes only 0. The
        // reader checks that first int before deciding whether to read a second.
        duration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(videoUrl)
        parcel.writeString(containerTitle)
        parcel.writeString(containerUrl)
        parcel.writeString(containerPath)
        viewCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // The enum travels by name and is rebuilt with valueOf, which throws if the name no longer
        // matches any VideoType constant.
        parcel.writeString(videoType.name)
        // isSaved takes up to two ints: true writes 1 then 1, false writes 1 then 0, and null
        // writes just 0. The reader turns a non-zero second int back into true.
        isSaved?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        // The record holds only strings and ints, so no special content flags are reported.
        return 0
    }
}
