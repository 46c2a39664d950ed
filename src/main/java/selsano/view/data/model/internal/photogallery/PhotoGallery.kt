/*
 * Carries one photo gallery's title, description, link, start date, hit count and image URLs. It
 * can be built from either of two query results and passed between Android components as a
 * Parcelable. Both create overloads copy each file's non-null Url into a new list, skipping files
 * without one. createFromParcel must read the fields in the same order that writeToParcel writes
 * them, or every value after a mismatch shifts.
 */
package selsano.view.data.model.internal.photogallery

import android.os.Parcel
import android.os.Parcelable
import unnamed.GetPhotoGalleryQuery
import unnamed.SeriesDetailQuery

data class PhotoGallery(
    val title: String?,
    val description: String?,
    val url: String?,
    val startDate: String?,
    val hit: Int,
    var images: MutableList<String>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoGallery> = object : Parcelable.Creator<PhotoGallery> {
            override fun createFromParcel(parcel: Parcel): PhotoGallery {
                return PhotoGallery(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<PhotoGallery?> {
                return arrayOfNulls(size)
            }
        }

        fun create(item: SeriesDetailQuery.PhotoGallery): PhotoGallery {
            val title = item.Title()
            val url = item.Url()
            val description = item.Description()
            val startDate = item.StartDate()
            // A missing hit count becomes 0 because the hit field is a non-null Int.
            val hit = item.Hit() ?: 0
            val images = mutableListOf<String>()
            // A null Files gives an empty list, not null. For example, three files with one null
            // Url give two images.
            item.Files()?.let { files ->
                for (file in files) {
                    file.Url()?.let { images.add(it) }
                }
            }

            return PhotoGallery(
                title = title,
                description = description,
                url = url,
                startDate = startDate,
                hit = hit,
                images = images
            )
        }

        /**
         * Unlike the other overload, Hit is passed through with no default, so this query type's
         * Hit already fits an Int.
         */
        fun create(item: GetPhotoGalleryQuery.PhotoGallery): PhotoGallery {
            val images = mutableListOf<String>()
            item.Files()?.let { files ->
                for (file in files) {
                    file.Url()?.let { url -> images.add(url) }
                }
            }
            return PhotoGallery(
                title = item.Title(),
                description = item.Description(),
                url = item.Url(),
                startDate = item.StartDate(),
                hit = item.Hit(),
                images = images
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(startDate)
        parcel.writeInt(hit)
        // A null list is written as a null marker, and createStringArrayList reads that marker
        // back as null.
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }
}
