/*
 * Shows one question from a contest with its first two choices, and collapses the row to zero size
 * when the contest has no questions.
 */
package selsano.view.ui.contentdetail.viewholder

import android.view.ViewGroup
import android.widget.TextView

import selsano.view.R
import selsano.view.data.model.internal.contest.Contest
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.extension.fromHtmlCompat

class ContestQuestionViewHolder(parent: ViewGroup, itemClickPositionCallback: (Int) -> Unit) : BaseViewHolder(parent, R.layout.item_contest_question) {

    init {
        itemView.setOnClickListener { itemClickPositionCallback(adapterPosition) }
    }

    fun bind(contest: Contest) {
        if (contest.questions.isNotEmpty()) {
            // A question is picked at random on every bind, so rebinding the same contest can show
            // a different one. With 3 questions the range is 0..2.
            val randomQuestion = contest.questions[(0..contest.questions.lastIndex).random()]
            itemView.findViewById<TextView>(R.id.tvQuestionText).text = randomQuestion.text.fromHtmlCompat()
            if (randomQuestion.choices.isNotEmpty()) {
                // The first choice goes to the right label and the second to the left. A missing
                // choice leaves its label untouched.
                itemView.findViewById<TextView>(R.id.tvChoiceRight).text = randomQuestion.choices[0].value
            }
            if (randomQuestion.choices.size >= 2 ) {
                itemView.findViewById<TextView>(R.id.tvChoiceLeft).text = randomQuestion.choices[1].value
            }
        } else itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
    }

}
