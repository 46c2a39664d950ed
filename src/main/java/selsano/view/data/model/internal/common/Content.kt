/*
 * Holds the fields one content card needs (id, title, links, image URLs, schedule text, label and
 * follow state) and carries them between Android components as a Parcelable. Instances are built
 * through the companion's create overloads. Each overload maps one query result or internal model
 * onto this shape and leaves the fields it does not map null. writeToParcel and CREATOR must
 * handle fields in the same order, so a new field needs the same position in both.
 */
package selsano.view.data.model.internal.common

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import selsano.view.data.model.internal.detail.ContentInfo
import selsano.view.data.model.internal.home.HomeSliderItem
import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.data.model.internal.search.SearchResult
import selsano.view.data.model.internal.tv_guide.EpgContent
import selsano.view.data.model.response.user.FollowedContentResponse
import selsano.view.data.remote.Def
import selsano.view.util.TimeUtils
import unnamed.GetHomePageQuery
import unnamed.GetNewsWithContainerQuery
import unnamed.GetVideoDetailQuery
import java.util.Calendar
import java.util.Locale

/**
 * id, path and isFollowed are var so callers can change them after construction; every other field
 * is fixed once created.
 */
data class Content(

    var id: String?,
    val title: String? = null,
    val originalName: String? = null,
    val url: String? = null,
    var path: String? = null,
    val images: MutableList<String>? = null,
    val day: String? = null,
    val time: String? = null,
    val label: String? = null,
    var isFollowed: Boolean? = null

) : Parcelable {

    /**
     * Writes the ten fields in constructor order. CREATOR reads them back in exactly this
     * sequence, so reordering either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(originalName)
        parcel.writeString(url)
        parcel.writeString(path)
        parcel.writeStringList(images)
        parcel.writeString(day)
        parcel.writeString(time)
        parcel.writeString(label)
        // A presence flag comes first, then the value when present
        val isFollowed = isFollowed
        if (isFollowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowed) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            // Reads fields in the order writeToParcel wrote them. For isFollowed, a 0 flag gives
            // null without reading further; otherwise the next int decides, so 1 then 0 gives
            // false. A null images list written by writeStringList comes back null from
            // createStringArrayList.
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
                )
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Unlike the other query overloads, images is never null here. It is empty when Files is
         * null, and entries whose file or Url is null are skipped through return@forEach.
         * Properties are matched by IxName on Day, Time and Label; if a name repeats, the last
         * value wins, and other names are ignored.
         */
        fun create(item: GetHomePageQuery.Content): Content {
            val images = mutableListOf<String>()
            var day: String? = null
            var time: String? = null
            var label: String? = null

            item.Files()?.forEach {
                images.add(it?.Url() ?: return@forEach)
            }

            item.Properties()?.forEach {
                when (it?.IxName()) {
                    "Day" -> {
                        day = it.Value()
                    }
                    "Time" -> {
                        time = it.Value()
                    }
                    "Label" -> {
                        label = it.Value()
                    }
                    else -> {

                    }
                }
            }

            return Content(
                id = item.Id(),
                title = item.Title(),
                originalName = item.OriginalName(),
                url = item.Url(),
                path = item.SelfPath(),
                images = images,
                day = day,
                time = time,
                label = label
            )
        }

        /**
         * Only Day and Time are taken from properties, so label stays null. A null Url becomes an
         * empty string, and path joins PathString, IxName and a trailing slash, so a/ and b give
         * a/b/.
         */
        fun create(item: GetVideoDetailQuery.ContainerContent): Content {
            val images = item.Files()?.mapNotNull { it?.Url() }?.toMutableList()
            var day: String? = null
            var time: String? = null
            val label: String? = null

            item.Properties()?.forEach {
                when (it?.IxName()) {
                    "Day" -> {
                        day = it.Value()
                    }
                    "Time" -> {
                        time = it.Value()
                    }
                    else -> {

                    }
                }
            }

            return Content(
                id = item.Id(),
                title = item.Title(),
                url = item.Url() ?: "",
                path = "${item.PathString()}${item.IxName()}/",
                images = images,
                day = day,
                time = time,
                label = label
            )
        }

        /**
         * Same mapping as the video detail overload, except that a null Url stays null here
         * instead of becoming an empty string.
         */
        fun create(item: GetNewsWithContainerQuery.ContainerContent): Content {
            val images = item.Files()?.mapNotNull { it?.Url() }?.toMutableList()
            var day: String? = null
            var time: String? = null
            val label: String? = null

            item.Properties()?.forEach {
                when (it?.IxName()) {
                    "Day" -> {
                        day = it.Value()
                    }
                    "Time" -> {
                        time = it.Value()
                    }
                    else -> {

                    }
                }
            }

            return Content(
                id = item.Id(),
                title = item.Title(),
                url = item.Url(),
                path = "${item.PathString()}${item.IxName()}/",
                images = images,
                day = day,
                time = time,
                label = label
            )
        }

        /**
         * Archive entries carry no schedule, so day and time stay null; images is null when Files
         * is null.
         */
        fun create(item: GetHomePageQuery.SeriesArchive): Content {
            return Content(
                id = item.Id(),
                title = item.Title(),
                url = item.Url(),
                path = item.SelfPath(),
                label = null,
                images = item.Files()?.mapNotNull { it?.Url() }?.toMutableList()
            )
        }

        /**
         * Same mapping as the series archive overload, applied to the programs archive type.
         */
        fun create(item: GetHomePageQuery.ProgramsArchive): Content {
            return Content(
                id = item.Id(),
                title = item.Title(),
                url = item.Url(),
                path = item.SelfPath(),
                label = null,
                images = item.Files()?.mapNotNull { it?.Url() }?.toMutableList()
            )
        }

        /**
         * Slider items carry no id. The container title fills both title and originalName, and a
         * missing container URL becomes an empty string.
         */
        fun create(homeSliderItem: HomeSliderItem): Content {
            return Content(
                id = null,
                title = homeSliderItem.containerTitle,
                originalName = homeSliderItem.containerTitle,
                url = homeSliderItem.containerUrl ?: "",
                path = homeSliderItem.containerPath,
                day = homeSliderItem.day,
                time = homeSliderItem.time,
            )
        }

        /**
         * images is copied into a new mutable list, so later changes to it do not touch
         * contentInfo.
         */
        fun create(contentInfo: ContentInfo): Content {
            return Content(
                id = contentInfo.id,
                title = contentInfo.title,
                url = contentInfo.url,
                images = contentInfo.images.toMutableList()
            )
        }

        fun create(epgContent: EpgContent): Content {
            var day: String? = null
            var time: String? = null

            // When createDefaultDate returns null, the block is skipped and day and time stay
            // null.
            TimeUtils.createDefaultDate(epgContent.formattedTime)?.also { date ->
                val calendar = Calendar.getInstance()
                // Calendar.getInstance uses the device's default time zone to split the date into
                // fields.
                calendar.time = date
                // Gives the full weekday name in Turkish, uppercased with Turkish case rules so
                // that dotted and dotless i convert correctly.
                day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale("tr"))?.uppercase(
                    Locale("tr")
                )
                // Joins the 24-hour hour and the minute with a dot, so a date at 21:05 gives
                // 21.05.
                time = "${DateFormat.format("HH", date)}.${DateFormat.format("mm", date)}"
            }

            return Content(
                id = null,
                title = epgContent.title,
                url = epgContent.url,
                images = epgContent.images?.toMutableList(),
                day = day,
                time = time
            )
        }

        /**
         * Search results supply the container URL as url, falling back to an empty string; images
         * stays null.
         */
        fun create(searchResult: SearchResult): Content {
            return Content(
                id = searchResult.id,
                title = searchResult.title,
                url = searchResult.containerUrl ?: "",
                path = searchResult.selfPath,
                day = searchResult.day,
                time = searchResult.time

            )
        }

        /**
         * Image URLs come from Def.getImagesFromFiles applied to the response files; path, day and
         * time stay null.
         */
        fun create(followedContentResponse: FollowedContentResponse): Content {
            return Content(
                id = followedContentResponse.id,
                title = followedContentResponse.title,
                url = followedContentResponse.url,
                images = Def.getImagesFromFiles(followedContentResponse.files)
            )
        }

        /**
         * Only id, title, URL and path are mapped, leaving images and the schedule fields null.
         */
        fun create(trailerContainer: TrailerContainer): Content {
            return Content(
                id = trailerContainer.id,
                title = trailerContainer.title,
                url = trailerContainer.url,
                path = trailerContainer.selfPath,
            )
        }
    }
}
