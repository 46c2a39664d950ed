/*
 * Builds a parcelable contest model from a SeriesDetailQuery contest detail and carries it, with
 * its questions and their choices, across an Android Parcel. The factory turns nullable text
 * fields into empty strings and keeps only the first form page's questions. Writing and reading
 * must follow the same order: five strings, a question count followed by each Question's own
 * record, the image string list, then rules. Question and QuestionChoice supply the nested parcel
 * code, so a change to their layouts changes this one too.
 */
package selsano.view.data.model.internal.contest

import android.os.Parcel
import android.os.Parcelable
import unnamed.SeriesDetailQuery

data class Contest(
    val id: String,
    val id2: String,
    val title: String,
    val url: String,
    val description: String,
    val questions: List<Question>,
    val images: List<String>,
    val rules: String
) : Parcelable {
    companion object {
        fun create(item: SeriesDetailQuery.ContestDetail): Contest {
            return Contest(
                id = item.Id(),
                // id of the first form page, empty when there is none
                id2 = item.FormPages()?.firstOrNull()?.let { it.Id()!! } ?: "",
                title = item.Title() ?: "",
                url = item.Url() ?: "",
                description = item.Description() ?: "",
                images = mutableListOf<String>().apply {
                    // Files with no URL are skipped, so images can be shorter than the files list;
                    // a null files list gives an empty list.
                    item.Files()
                        ?.forEach {
                            it.Url()?.let { it1 -> add(it1) }
                        }
                },
                questions = mutableListOf<Question>().apply {
                    // Only the first form page is read; a null or empty page list yields no
                    // questions, and questions on later pages are dropped.
                    item.FormPages()
                        ?.takeIf { it.isNotEmpty() }
                        ?.get(0)
                        ?.Questions()?.forEach {
                            add(
                                Question(
                                    id = it.Id(),
                                    text = it.Title() ?: "",
                                    description = it.Description(),
                                    choices = mutableListOf<QuestionChoice>().apply {
                                        // A question whose choices are null gets an empty choice
                                        // list.
                                        it.Choices()
                                            ?.forEach {
                                                add(
                                                    QuestionChoice(
                                                        id = it.Id(),
                                                        value = it.Value()
                                                    )
                                                )
                                            }
                                    }
                                )
                            )
                        }
                },
                rules = item.Text() ?: ""
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Contest> = object : Parcelable.Creator<Contest> {
            // Reads values in the order writeToParcel wrote them; Kotlin evaluates named arguments
            // in source order, so questions are read before images, and rules last.
            override fun createFromParcel(parcel: Parcel): Contest {
                return Contest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    questions = mutableListOf<Question>().apply {
                        // The count tells how many nested Question records follow; for example, 2
                        // means two calls to Question.CREATOR, each consuming its own strings and
                        // choices.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(Question.CREATOR.createFromParcel(parcel))
                        }
                    },
                    images = parcel.createStringArrayList()!!,
                    rules = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Contest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.id2)
        dest.writeString(this.title)
        dest.writeString(this.url)
        dest.writeString(this.description)
        // The count goes first so the reader knows how many questions to read; with 2 questions of
        // 3 choices each, this writes 2, then for each question 3 strings, the number 3 and 6
        // choice strings.
        dest.writeInt(this.questions.size)
        this.questions.forEach { it.writeToParcel(dest, flags) }
        // Images go after the questions and rules go last, matching the read order in
        // createFromParcel.
        dest.writeStringList(this.images)
        dest.writeString(this.rules)
    }
}
