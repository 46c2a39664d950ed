/*
 * Holds a series' header info and passes it between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must handle the same nine fields in the same order.
 * create builds it from a series-detail query result and prefers the separate description entry
 * over the detail's own text.
 */
package selsano.view.data.model.internal.detail

import android.os.Parcel
import android.os.Parcelable
import unnamed.SeriesDetailQuery

data class ContentInfo(
    val id: String,
    val path: String,
    val ixName: String?,
    val title: String,
    var text: String,
    var description: String,
    var isSeries: Boolean,
    val url: String,
    val images: List<String>
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. The !! throws if a non-null field was
     * written as null, while ixName may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(path)
        parcel.writeString(ixName)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(description)
        // Stores the Boolean as an int, 1 for true and 0 for false. Reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isSeries) 1 else 0)
        parcel.writeString(url)
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentInfo> = object : Parcelable.Creator<ContentInfo> {
            override fun createFromParcel(parcel: Parcel): ContentInfo {
                return ContentInfo(parcel)
            }

            override fun newArray(size: Int): Array<ContentInfo?> {
                return arrayOfNulls(size)
            }
        }

        fun create(
            seriesDetail: SeriesDetailQuery.SeriesDetail,
            path: String,
            seriesDescription: SeriesDetailQuery.SeriesDescription?
        ): ContentInfo {
            val imageUrls = arrayListOf<String>()
            seriesDetail.Files()?.forEach {
                // Files without a URL are skipped, so images may be shorter than the file list.
                val fileUrl = it.Url() ?: return@forEach
                imageUrls.add(fileUrl)
            }

            return ContentInfo(
                id = seriesDetail.Id() ?: "",
                path = path,
                ixName = seriesDetail.IxName(),
                title = seriesDetail.Title() ?: "",
                text = seriesDescription?.Text() ?: seriesDetail.Text() ?: "",
                description = seriesDescription?.Description() ?: seriesDetail.Description() ?: "",
                isSeries = seriesDetail.ContentType()?.contains("SerieContainer") == true,
                url = seriesDescription?.Url() ?: "",
                images = imageUrls
            )
        }
    }
}
