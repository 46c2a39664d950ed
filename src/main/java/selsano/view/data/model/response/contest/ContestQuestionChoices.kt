package selsano.view.data.model.response.contest

import com.google.gson.annotations.SerializedName

/**
 * One answer choice of a contest question.
 */
data class ContestQuestionChoices(
    @SerializedName("id") val id: String?,
    @SerializedName("value") val value: String?
)
