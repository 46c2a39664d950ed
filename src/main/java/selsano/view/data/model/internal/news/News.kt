/*
 * Holds one news article as a Parcelable and builds it from four query result item types. Each
 * create overload copies the text fields and gathers the Url of every file into images. Only the
 * SeriesDetailQuery.Summary overload sets isSummary to true. writeToParcel and the Parcel
 * constructor, reached through CREATOR, must keep the same field order.
 */
package selsano.view.data.model.internal.news

import android.os.Parcel
import android.os.Parcelable
import unnamed.GetNewsDataQuery
import unnamed.GetNewsWithContainerQuery
import unnamed.SeriesDetailQuery

data class News(
    val title: String?,
    val url: String?,
    val text: String?,
    val description: String?,
    val startDate: String?,
    val modifiedDate: String?,
    val images: List<String>?,
    val isSummary: Boolean = false
) : Parcelable {
    /**
     * Reads in write order, and the final int turns back into isSummary, with any nonzero value
     * meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(text)
        parcel.writeString(description)
        parcel.writeString(startDate)
        parcel.writeString(modifiedDate)
        // The list is written with its size first, so createStringArrayList rebuilds it, and a
        // null list comes back as null.
        parcel.writeStringList(images)
        parcel.writeInt(if (isSummary) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<News> = object : Parcelable.Creator<News> {
            override fun createFromParcel(parcel: Parcel): News {
                return News(parcel)
            }

            override fun newArray(size: Int): Array<News?> {
                return arrayOfNulls(size)
            }
        }

        fun create(item: SeriesDetailQuery.New): News {
            val title: String? = item.Title()
            val url: String? = item.Url()
            val description: String? = item.Description()
            val startDate: String? = item.StartDate()
            val modifiedDate: String = item.ModifiedDate()
            val text: String? = item.Text()
            val images: ArrayList<String> = arrayListOf()
            // Files with Url values a, null and b give images [a, b], while a null Files leaves
            // images empty, never null.
            item.Files()?.forEach { image ->
                image.Url()?.let { images.add(it) }
            }
            return News(title, url, text, description, startDate, modifiedDate, images)
        }

        fun create(item: SeriesDetailQuery.Summary): News {
            val title: String? = item.Title()
            val url: String? = item.Url()
            val description: String? = item.Description()
            val startDate: String? = item.StartDate()
            val modifiedDate: String = item.ModifiedDate()
            val text: String? = item.Text()
            val images: ArrayList<String> = arrayListOf()
            item.Files()?.forEach { image ->
                image.Url()?.let { images.add(it) }
            }
            // Same mapping as the New overload; the only difference is that this result is flagged
            // as a summary.
            return News(title, url, text, description, startDate, modifiedDate, images, isSummary = true)
        }

        /**
         * Passes the query fields straight through, with text placed before description to match
         * the constructor's parameter order.
         */
        fun create(item: GetNewsDataQuery.News): News {
            val images: ArrayList<String> = arrayListOf()
            item.Files()?.forEach { image ->
                image.Url()?.let { images.add(it) }
            }
            return News(item.Title(), item.Url(), item.Text(), item.Description(), item.StartDate(), item.ModifiedDate(), images)
        }
        /**
         * Same mapping as the GetNewsDataQuery overload, applied to the container variant of the
         * news query.
         */
        fun create(item: GetNewsWithContainerQuery.News): News {
            val images: ArrayList<String> = arrayListOf()
            item.Files()?.forEach { image ->
                image.Url()?.let { images.add(it) }
            }
            return News(item.Title(), item.Url(), item.Text(), item.Description(), item.StartDate(), item.ModifiedDate(), images)
        }
    }
}
