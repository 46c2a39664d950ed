/*
 * Holds one contest question with its choices and writes it to or reads it from a Parcel as three
 * strings, a choice count, then each QuestionChoice's own record.
 */
package selsano.view.data.model.internal.contest

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val id: String,
    val text: String,
    val description: String,
    val choices: List<QuestionChoice>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
            // Reads id, text and description in write order, then uses the count to read that many
            // QuestionChoice records; a null string read throws at the non-null assertion.
            override fun createFromParcel(parcel: Parcel): Question {
                return Question(
                    id = parcel.readString()!!,
                    text = parcel.readString()!!,
                    description = parcel.readString()!!,
                    choices = mutableListOf<QuestionChoice>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(QuestionChoice.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.text)
        dest.writeString(this.description)
        // The count must come before the choices, since createFromParcel reads it to know how many
        // choice records follow.
        dest.writeInt(this.choices.size)
        this.choices.forEach { it.writeToParcel(dest, flags) }
    }
}
