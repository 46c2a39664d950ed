/*
 * Holds one answer choice for a question as an id and a value, and writes both to a Parcel in that
 * order so the creator can read them back.
 */
package selsano.view.data.model.internal.contest

import android.os.Parcel
import android.os.Parcelable

data class QuestionChoice(
    val id: String,
    val value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionChoice> = object : Parcelable.Creator<QuestionChoice> {
            // Reads id then value, the order writeToParcel uses; a null string read throws at the
            // non-null assertion.
            override fun createFromParcel(parcel: Parcel): QuestionChoice {
                return QuestionChoice(
                    id = parcel.readString()!!,
                    value = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<QuestionChoice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.value)
    }
}
