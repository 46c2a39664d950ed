/*
 * Carries one remaining-watch item as an Android Parcelable so it can pass between components.
 * writeToParcel flattens the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Strings are written directly, while
 * duration, watchRatio and contentDuration each get a presence flag first.
 */
package selsano.view.data.model.internal.home

import android.os.Parcel
import android.os.Parcelable

data class UserRemainingResponse(
    val contentId: String?,
    val title: String?,
    val orgTitle: String?,
    val containerTitle: String?,
    val url: String?,
    val duration: Int?,
    val watchRatio: Double?,
    val contentDuration: Int?,
    val formattedDuration: String?,
    val mediaFile: String?,
    val containerId: String?,
    val containerUrl: String?,
    val containerSelfPath: String?,
    val image: String?
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Order must match the Parcel constructor exactly, because moving or dropping one write shifts
     * every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
        parcel.writeString(title)
        parcel.writeString(orgTitle)
        parcel.writeString(containerTitle)
        parcel.writeString(url)
        // For duration = 90 this writes 1 then 90; for null it writes only 0, so the reader skips
        // the value.
        parcel.writeInt(duration?.let { 1 } ?: 0)
        duration?.let { parcel.writeInt(it) }
        parcel.writeInt(watchRatio?.let { 1 } ?: 0)
        watchRatio?.let { parcel.writeDouble(it) }
        parcel.writeInt(contentDuration?.let { 1 } ?: 0)
        contentDuration?.let { parcel.writeInt(it) }
        parcel.writeString(formattedDuration)
        parcel.writeString(mediaFile)
        parcel.writeString(containerId)
        parcel.writeString(containerUrl)
        parcel.writeString(containerSelfPath)
        parcel.writeString(image)
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserRemainingResponse> {
        override fun createFromParcel(parcel: Parcel): UserRemainingResponse {
            return UserRemainingResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserRemainingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
