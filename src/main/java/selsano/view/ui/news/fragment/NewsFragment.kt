/*
 * Shows one news item, either from a news object and its container passed as navigation arguments
 * or by loading both from a news URL through the view model. onCreate chooses the mode and stores
 * it in shouldRequestData; onViewCreated then either binds the views at once or observes newsData
 * and errorMessage and starts the request. setViews fills the image, title, HTML body, dates and
 * container row from news and containerContent. The follow button changes the button state before
 * the view model answers and undoes it on failure. Clicks change the shared containerContent in
 * place: its follow flag and its path.
 */
package selsano.view.ui.news.fragment

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.makeramen.roundedimageview.RoundedImageView

import java.util.Date

import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.news.News
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.util.showToast
import selsano.view.util.TimeUtils
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.extension.setupAndLoadHtml
import selsano.view.util.helper.shareUrl
import selsano.view.util.helper.GlideApp

class NewsFragment : BaseFragment() {
    private val viewModel: NewsViewModel by viewModels()

    /**
     * In URL mode this stays uninitialized until newsData delivers, so code that runs before then
     * must check isInitialized.
     */
    private lateinit var news: News
    /**
     * Assigned only in URL mode.
     */
    private lateinit var newsUrl: String
    private var containerContent: Content? = null
    private var containerUrl: String? = null

    /**
     * True selects URL mode (fetch, then bind); false means news and containerContent are already
     * set and binding can happen in onViewCreated.
     */
    private var shouldRequestData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().apply {
            val newsParam = NewsFragmentArgs.fromBundle(this).news
            val containerParam = NewsFragmentArgs.fromBundle(this).container
            val newsUrlParam = NewsFragmentArgs.fromBundle(this).newsUrl

            when {
                // Object mode needs both a news and a container; a news without a container falls
                // through to the URL branch, or to the exception if no URL was given either.
                newsParam != null && containerParam != null -> {
                    shouldRequestData = false
                    news = newsParam
                    containerContent = containerParam
                    // A container without an id keeps whatever follow flag it arrived with.
                    containerParam.id?.let {
                        containerContent?.isFollowed = viewModel.isContentFollowed(it)
                    }
                }
                newsUrlParam != null -> {
                    shouldRequestData = true
                    newsUrl = newsUrlParam
                    containerUrl = NewsFragmentArgs.fromBundle(this).containerUrl
                }
                else -> {
                    // Thrown when the arguments hold neither a news and container pair nor a news
                    // URL.
                    throw IllegalArgumentException()
                }
            }
        }
        DmpHelper.dmpPageView(requireActivity(), "News", "Haberler")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNav()
        // The observers are bound to viewLifecycleOwner, so they are dropped with the view and set
        // up again if the view is recreated.
        if (shouldRequestData) {
            observeNewsData()
            observeError()
            showProgress()
            viewModel.getNewsData(newsUrl, containerUrl)
        } else {
            // Summaries and full news items are logged under different screen paths.
            if (news.isSummary) {
                logScreen("/ozet", news.title, news.url)
            } else {
                logScreen("/haber", news.title, news.url)
            }
            setViews()
        }
        // Listeners are attached in both modes, so in URL mode they can fire before any data has
        // arrived.
        setListeners()
    }

    private fun setViews() {
        // Loads the first image; getOrNull gives null for a missing or empty list instead of
        // throwing.
        GlideApp.with(this)
            .load(news.images?.getOrNull(0))
            .into(requireView().findViewById<ImageView>(R.id.imgNewsImage))

        requireView().findViewById<TextView>(R.id.tvNewsTitle).text = news.title
        requireView().findViewById<WebView>(R.id.webViewNews).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_16)
            setupAndLoadHtml(news.text, padding)
        }

        val modifiedDate = TimeUtils.createNewsDetailDate(modifiedDateString = news.modifiedDate)
        // A news item without a modified date shows the line empty.
        requireView().findViewById<TextView>(R.id.tvModifiedDate).text = modifiedDate?.let {
            getString(
                R.string.news_modified_date,
                DateFormat.format("dd.MM.yyyy - HH:mm", it)
            )
        }
        val startDate = TimeUtils.createDefaultDate(news.startDate)
        if (startDate != null) {
            val now = Date()
            // Converts the milliseconds elapsed into whole days, dropping any remainder; for
            // example, 36 hours after the start gives 1. A start date in the future gives 0 or a
            // negative count.
            val dayDifference = (((now.time - startDate.time) / 1000) / 60 / 60 / 24).toInt()
            requireView().findViewById<TextView>(R.id.tvStartDate).text =
                resources.getQuantityString(
                    R.plurals.news_start_date,
                    dayDifference,
                    dayDifference
                )
            requireView().findViewById<TextView>(R.id.tvStartDate).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvStartDate).visibility = View.GONE
        }


        val container = this.containerContent
        if (container == null) {
            requireView().findViewById<View>(R.id.lytContainer).visibility = View.GONE
        } else {
            // The container row uses the container's second image, not its first.
            GlideApp.with(this)
                .load(container.images?.getOrNull(1))
                .into(requireView().findViewById<RoundedImageView>(R.id.imgToolbarBackgroundImage))

            requireView().findViewById<TextView>(R.id.tvContentTitle).text = container.title
        }

        // A null follow flag shows as not followed, and the button can be pressed only when the
        // container has an id.
        requireView().findViewById<ImageButton>(R.id.imgBtnFollow).isActivated =
            this.containerContent?.isFollowed == true
        requireView().findViewById<ImageButton>(R.id.imgBtnFollow).isEnabled =
            this.containerContent?.id != null
    }

    private fun setListeners() {
        requireView().findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<ImageButton>(R.id.imgBtnShare).setOnClickListener {
            if (this::news.isInitialized) {
                // news.url is treated as a path and appended to the site host; a share tap before
                // the news has loaded does nothing.
                requireContext().shareUrl("https://www.tvchannel.example" + news.url, news.title.toString())
            }
        }
        requireView().findViewById<View>(R.id.lytContainer).setOnClickListener {
            // apply returns the same object, so the path is changed on the shared
            // containerContent; for example "series/a" becomes "series/a/". An empty or null path
            // is left as it is.
            containerContent?.let { content ->
                val navigateContent = content.apply {
                    // Content paths are expected to end with a slash
                    path?.takeIf { it.isNotEmpty() }?.let {
                        val lastChar = it.substring(it.length - 1)
                        if (lastChar != "/") {
                            content.path = path + "/"
                        }
                    }
                }
                navigateContentDetail(navigateContent)
            }
        }
        requireView().findViewById<ImageButton>(R.id.imgBtnFollow).setOnClickListener {
            containerContent?.let { content ->
                followContent(content)
            }
        }
    }

    private fun followContent(content: Content) {
        // With no logged-in user, the fragment goes to login and the follow state is not touched.
        val loggedInUser = viewModel.getLoggedInUser()
            ?: run {
                navigateLogin()
                return
            }

        // A null follow flag counts as not followed, so the tap requests a follow.
        val toFollow = content.isFollowed != true

        // The button is disabled while the request runs, to block repeated taps, and is switched
        // to the expected state at once.
        requireView().findViewById<ImageButton>(R.id.imgBtnFollow).isEnabled = false
        requireView().findViewById<ImageButton>(R.id.imgBtnFollow).isActivated = toFollow
        // A missing email is sent as an empty string; each tap observes a new result LiveData.
        viewModel.followContent(loggedInUser.email.orEmpty(), content)
            .observe(viewLifecycleOwner) { isSuccessful ->
                when {
                    isSuccessful -> {
                        // The model's flag changes only on success, so a failed call leaves it
                        // matching the reverted button.
                        content.isFollowed = toFollow
                        if (toFollow) {
                            showSuccessMessage(getString(R.string.success_follow_content_message))
                        }
                    }
                    else -> {
                        // Reverts the button to its state before the tap.
                        requireView().findViewById<ImageButton>(R.id.imgBtnFollow).isActivated =
                            !toFollow
                        requireContext().showToast(R.string.unexpected_error_msg)
                    }
                }
                // Re-enabled after both success and failure.
                requireView().findViewById<ImageButton>(R.id.imgBtnFollow).isEnabled = true
            }
    }

    private fun observeNewsData() {
        viewModel.newsData.observe(viewLifecycleOwner) {
            hideProgress()

            // The pair holds the news first and an optional container second; a null container
            // hides the container row in setViews.
            news = it.first
            // As in the object mode, the follow state of the fetched container is looked up locally.
            containerContent = it.second?.apply { id?.let { id -> isFollowed = viewModel.isContentFollowed(id) } }

            logScreen("haber", news.title, news.url)

            setViews()
        }
    }

    private fun observeError() {
        // A failed load hides the progress indicator and shows the message, but news stays
        // uninitialized and the views are not filled.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            hideProgress()
            showMessage(it)
        }
    }

    private fun navigateContentDetail(content: Content) {
        val action = NewsFragmentDirections.toContentDetailFragment(content)
        safeNavigate(findNavController(), action)
    }

    private fun navigateLogin() {
        val action = NewsFragmentDirections.actionNewsFragmentToLoginFragment()
        safeNavigate(findNavController(), action)
    }
}
