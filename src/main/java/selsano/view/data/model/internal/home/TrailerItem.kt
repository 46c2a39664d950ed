/*
 * Holds one trailer together with the id of its parent container, built from a
 * HomeTrailerItemResponse and parceled field by field. create takes the thumbnail from the first
 * file and the video from the media files whose URL ends in .m3u8, passing each through Def.
 * isWatched is the only mutable field and is parceled as an int. TrailerContainer embeds this
 * exact format in its own parcel, so the write and read orders here must stay matched.
 */
package selsano.view.data.model.internal.home

import android.os.Parcel
import android.os.Parcelable
import selsano.view.data.model.response.home.trailers.HomeTrailerItemResponse
import selsano.view.data.remote.Def

data class TrailerItem(
    val id: String,
    val url: String,
    val title: String,
    val thumbnailUrl: String?,
    val videoUrl: String?,
    val containerId: String,
    var isWatched: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(containerId)
        // Parcel has no plain boolean write used here, so true becomes 1 and false becomes 0.
        parcel.writeInt(if (isWatched) 1 else 0)
    }

    override fun describeContents(): Int =
        0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrailerItem> {
            override fun createFromParcel(parcel: Parcel): TrailerItem =
                TrailerItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<TrailerItem?> =
                arrayOfNulls(size)
        }

        /**
         * containerId and isWatched come from the caller, not from the response. If mediaFiles is
         * null or no URL ends in .m3u8, videoUrl stays null and Def.getMediaUrl is not called.
         */
        fun create(
            trailerItemResponse: HomeTrailerItemResponse,
            containerId: String,
            isWatched: Boolean,
        ): TrailerItem =
            TrailerItem(
                id = trailerItemResponse.id,
                url = trailerItemResponse.url,
                title = trailerItemResponse.title,
                thumbnailUrl = Def.getImageUrl(trailerItemResponse.files?.getOrNull(0)?.id),
                // the last HLS playlist among the media files wins
                videoUrl = trailerItemResponse.mediaFiles?.lastOrNull { it.url.endsWith(".m3u8") }?.url?.let { Def.getMediaUrl(it) },
                containerId = containerId,
                isWatched = isWatched,
            )
    }
}
