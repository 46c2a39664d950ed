/*
 * Runs the contest as a timed quiz over contest.questions, with questionIndex and score as its
 * only state. start resets both. showQuestion renders the question at questionIndex, or the end
 * screen once the index is past the end. answer cancels the countdown, adds a point when the true
 * button was chosen and advances, so each question's CountDownTimer is stopped before the next one
 * is made.
 */
package selsano.view.ui.contest

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import selsano.view.R
import selsano.view.data.model.internal.contest.Contest
import selsano.view.databinding.FragmentContestBinding
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.util.extension.fromHtmlCompat
import selsano.view.util.helper.GlideApp

/**
 * The contest's quiz: its questions one by one, each with two answers and a countdown, then the end
 * screen with the score and "again". It is scored here from the contest's own questions: the form
 * lists a question's right answer first, and that one is shown on the true button.
 */
class ContestFragment : BaseFragment() {

    private lateinit var contest: Contest
    private var binding: FragmentContestBinding? = null
    private var timer: CountDownTimer? = null
    private var questionIndex = 0
    private var score = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance in onCreate, so the contest stays the same when the view
        // is recreated.
        contest = ContestFragmentArgs.fromBundle(requireArguments()).contest
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContestBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNav()
        // binding was just set in onCreateView, so it is non-null here.
        val binding = binding!!
        // The first image, if there is one, is the background; with no images, getOrNull passes
        // null to load.
        GlideApp.with(this).load(contest.images.getOrNull(0)).into(binding.backgroundImage)
        binding.imgBackButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.trueButton.setOnClickListener { answer(true) }
        binding.falseButton.setOnClickListener { answer(false) }
        binding.again.setOnClickListener { start() }
        start()
    }

    override fun onDestroyView() {
        timer?.cancel()
        // Cancelling keeps a pending tick or onFinish from running after the view is gone.
        binding = null
        super.onDestroyView()
    }

    private fun start() {
        questionIndex = 0
        score = 0
        showQuestion()
    }

    /** Shows the current question with a fresh countdown, or the end screen after the last one. */
    private fun showQuestion() {
        // This can be reached from a timer callback, so it does nothing without a view.
        val binding = binding ?: return
        val question = contest.questions.getOrNull(questionIndex)
        binding.blueScreen.isVisible = question != null
        binding.contestEndScreen.isVisible = question == null
        binding.point0.text = score.toString()
        if (question == null) {
            // Example: 5 questions with 3 true answers fills contest_end_info with 5 and 3.
            binding.contestEndInfo.text = getString(R.string.contest_end_info, contest.questions.size, score)
            return
        }
        binding.questionCount.text = (questionIndex + 1).toString()
        binding.allQuestioncount.text = "/${contest.questions.size}"
        binding.questionText.text = question.text.fromHtmlCompat()
        binding.trueButton.text = question.choices.getOrNull(0)?.value
        // The second choice, if any, goes on the false button; a missing choice gives null text,
        // which leaves the button empty.
        binding.falseButton.text = question.choices.getOrNull(1)?.value
        binding.progressBar.max = QUESTION_SECONDS
        timer = object : CountDownTimer(QUESTION_SECONDS * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 9400 ms left shows 10 and 1 ms shows 1; the bar's max is
                // QUESTION_SECONDS, so it empties as the count falls.
                val secondsLeft = ((millisUntilFinished + 999) / 1000).toInt()
                binding.lastTimeText.text = secondsLeft.toString()
                binding.progressBar.progress = secondsLeft
            }

            // Running out of time counts as a wrong answer.
            override fun onFinish() = answer(false)
        }.start()
    }

    private fun answer(trueChosen: Boolean) {
        timer?.cancel()
        // Only the true button scores; the false button and onFinish both pass false.
        if (trueChosen) score++
        questionIndex++
        showQuestion()
    }

    companion object {
        private const val QUESTION_SECONDS = 10
    }
}
