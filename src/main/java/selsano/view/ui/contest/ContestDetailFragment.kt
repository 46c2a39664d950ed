/*
 * Shows one contest passed in as a navigation argument: a banner image, title, description and
 * rules, plus a back button and a button that opens the contest screen with the same contest.
 * onCreate reads the argument into contest before any view exists. onViewCreated then fills the
 * views and sets the listeners, and both steps look views up through requireView(), so they only
 * work once the layout is inflated.
 */
package selsano.view.ui.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import selsano.view.R
import selsano.view.data.model.internal.contest.Contest
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.util.extension.fromHtmlCompat
import selsano.view.util.helper.GlideApp
import selsano.view.util.helper.GlideRequests

class ContestDetailFragment : BaseFragment() {

    private var contestId: String? = null
    private var contestTitle: String? = null
    private var contestDescription: String? = null
    private var contestText: String? = null
    private var imgUrl: String? = null

    /**
     * Set in onCreate from the navigation arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contest:Contest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws IllegalArgumentException if the contest argument is absent or null, so
        // a fragment opened without it fails here.
        val safeArgs = ContestDetailFragmentArgs.fromBundle(requireArguments())
        contest = safeArgs.contest
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contest_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        setListeners()
    }
    private fun setViews(){
        // Glide requests are tied to this fragment, so loads follow its lifecycle.
        val glideRequests:GlideRequests=GlideApp.with(this)
        // A contest without images leaves the banner empty.
        glideRequests.load(contest.images.getOrNull(0)).into(requireView().findViewById<ImageView>(R.id.imgBanner))
        requireView().findViewById<TextView>(R.id.tvContestTitle).text=contest.title
        requireView().findViewById<TextView>(R.id.tvContestDesc).text=contest.description
        // Only the rules go through fromHtmlCompat; the title and description are shown as plain
        // strings.
        requireView().findViewById<TextView>(R.id.tvRules).text=contest.rules.fromHtmlCompat()
    }

    private fun setListeners(){

        requireView().findViewById<ImageView>(R.id.imgBackButton).setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<LinearLayout>(R.id.startContestButton).setOnClickListener {
            // Hands the same contest object on as the contest screen's argument.
            safeNavigate(findNavController(), ContestDetailFragmentDirections.actionContestDetailFragmentToContestFragment(contest))
        }
    }
}
