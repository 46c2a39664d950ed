/*
 * Shows one ContentInfo passed as a navigation argument: a blurred header image, a second image,
 * the title, and HTML text in a web view, plus a back button. The argument is read in onCreate,
 * and views are filled only in onViewCreated, once requireView has a view to return.
 */
package selsano.view.ui.contentinfo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.BlurTransformation

import selsano.view.R
import selsano.view.data.model.internal.detail.ContentInfo
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.util.extension.setupAndLoadHtml
import selsano.view.util.helper.GlideApp

import kotlinx.android.synthetic.main.fragment_content_info.view.*

class ContentInfoFragment : BaseFragment() {

    // Set in onCreate before any view callback reads it; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var contentInfo: ContentInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws if the argument is missing or null, so a bad navigation fails here
        // rather than later.
        contentInfo = ContentInfoFragmentArgs.fromBundle(requireArguments()).contentInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_content_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreen("hikaye", contentInfo.title, contentInfo.url)
        hideBottomNav()
        setViews()
        setListeners()
    }

    private fun setViews() {

        // Glide bound to this fragment pauses these loads when it stops and clears them when it is
        // destroyed.
        GlideApp.with(this)
            .load(contentInfo.images.getOrNull(2))
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
            .into(requireView().imgHeader)

        GlideApp.with(this)
            .load(contentInfo.images.getOrNull(4))
            .into(requireView().imgSeries)

        requireView().tvSeriesTitle.text = contentInfo.title

        val webViewPadding = resources.getDimensionPixelSize(R.dimen.spacing_16)
        requireView().webViewSeriesInfo.setupAndLoadHtml(contentInfo.text, webViewPadding)
    }

    private fun setListeners() {
        requireView().imgBtnBack.setOnClickListener {
            // activity is null once detached, so a late click does nothing.
            activity?.onBackPressed()
        }
    }
}
