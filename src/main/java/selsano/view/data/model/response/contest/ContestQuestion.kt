/*
 * One contest question with its title, timing, media and image paths, and answer choices.
 */
package selsano.view.data.model.response.contest

data class ContestQuestion(
    val id: String,
    val title: String,
    val rightAnswerPercentage: Float,
    val duration: Long,
    val mediaPath: String,
    val imagePath: String,
    val choices: List<ContestQuestionChoices>
)
