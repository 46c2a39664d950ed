/*
 * Holds a titled group of trailers and moves it between Android components through a Parcel.
 * create builds it from a HomeTrailerContainerResponse plus an already built TrailerItem list,
 * passing the logo id through Def.getImageUrl for the image. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. The trailer list is written
 * as a count followed by each item's own parcel form, so reading it also depends on TrailerItem's
 * field order.
 */
package selsano.view.data.model.internal.home

import android.os.Parcel
import android.os.Parcelable
import selsano.view.data.model.response.home.trailers.HomeTrailerContainerResponse
import selsano.view.data.remote.Def

data class TrailerContainer(
    val id: String,
    val title: String,
    val image: String?,
    val trailers: List<TrailerItem>,
    val url: String,
    val selfPath: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image)
        // The count tells createFromParcel how many TrailerItem records follow; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(trailers.size)
        trailers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(url)
        parcel.writeString(selfPath)
    }

    override fun describeContents(): Int =
        0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrailerContainer> {
            override fun createFromParcel(parcel: Parcel): TrailerContainer =
                TrailerContainer(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    arrayListOf<TrailerItem>().apply {
                        // Reads exactly the count written earlier, and each item consumes its
                        // seven values in order before the url and selfPath strings are read.
                        repeat(parcel.readInt()) {
                            add(TrailerItem.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<TrailerContainer?> =
                arrayOfNulls(size)
        }

        fun create(
            homeTrailerContainerResponse: HomeTrailerContainerResponse,
            trailers: ArrayList<TrailerItem>,
        ): TrailerContainer =
            TrailerContainer(
                id = homeTrailerContainerResponse.id,
                title = homeTrailerContainerResponse.title,
                image = Def.getImageUrl(homeTrailerContainerResponse.logo?.id),
                trailers = trailers,
                url = homeTrailerContainerResponse.url,
                selfPath = homeTrailerContainerResponse.selfPath,
            )
    }
}
