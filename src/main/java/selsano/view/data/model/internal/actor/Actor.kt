/*
 * Holds one cast member's text fields and image URLs, built from a SeriesDetailQuery.Cast by
 * create and passed between Android components as a Parcelable. writeToParcel and CREATOR must
 * agree on field order: four strings, then a string list.
 */
package selsano.view.data.model.internal.actor

import android.os.Parcel
import android.os.Parcelable
import unnamed.SeriesDetailQuery

data class Actor(
    val title: String,
    val text: String,
    val url: String,
    val description: String,
    val images: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering writes here without changing createFromParcel to match would load fields into the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(url)
        parcel.writeString(description)
        parcel.writeStringList(images)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Actor> = object : Parcelable.Creator<Actor> {
            override fun createFromParcel(parcel: Parcel): Actor {
                // The non-null assertions rely on the parcel having been written by writeToParcel,
                // where every value is non-null.
                return Actor(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<Actor?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Null text fields become empty strings and files without a URL are dropped, so three
         * files with one null URL give two images.
         */
        fun create(item: SeriesDetailQuery.Cast): Actor {
            val title: String = item.Title() ?: ""
            val text: String = item.Text() ?: ""
            val url: String = item.Url() ?: ""
            val description: String = item.Description() ?: ""
            val images: ArrayList<String> = arrayListOf()

            item.Files()?.forEach { image ->
                image.Url()?.let { url ->
                    images.add(url)
                }
            }

            return Actor(title, text, url, description, images)
        }
    }
}
