/*
 * Shows one photo gallery: a pager of photos, a blurred background of the current photo, a
 * position counter, a view count, a title, the age in days and a description that can be expanded
 * and collapsed. The gallery either arrives whole in the navigation arguments or is fetched by URL
 * through the view model, in which case setViews runs only once the LiveData delivers it. The
 * photoGallery field and the two bottom-content flags are shared by the view setup, the animations
 * and the listeners. onCreate must choose the mode before onViewCreated, and the listeners are
 * attached in both modes.
 */
package selsano.view.ui.photogallery.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import java.text.NumberFormat
import java.util.Date
import java.util.Locale

import androidx.viewpager.widget.ViewPager

import jp.wasabeef.glide.transformations.BlurTransformation

import selsano.view.R
import selsano.view.data.model.internal.photogallery.PhotoGallery
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.photogallery.adapter.PhotoGalleryVpAdapter
import selsano.view.util.TimeUtils
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.extension.getCompatColor
import selsano.view.util.helper.GlideApp
import selsano.view.util.helper.shareUrl

class PhotoGalleryFragment : BaseFragment() {

    /**
     * True only when the description is at least the preview length. When false, the full text is
     * shown and the content counts as expanded, so taps never animate.
     */
    private var isBottomContentExpandable = false
    private var isBottomContentExpanded = false
    /**
     * Set in onCreate in argument mode, or by the observer in URL mode. Reading it before then
     * throws, which is why the share listener checks isInitialized.
     */
    private lateinit var photoGallery: PhotoGallery
    /**
     * Assigned only in URL mode; read only when shouldRequestData is true.
     */
    private lateinit var photoGalleryUrl: String
    private var shouldRequestData = false

    private val viewModel: PhotoGalleryViewModel by viewModels()
    /**
     * Read from resources on first use, so the fragment must be attached by then.
     */
    private val descriptionPreviewCharCount: Int by lazy {
        resources.getInteger(R.integer.photogallery_description_preview_char_count)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the args carry both values, the gallery object wins. If they carry neither,
        // requireNotNull throws IllegalArgumentException.
        val args = PhotoGalleryFragmentArgs.fromBundle(requireArguments())
        val photoGalleryFromArgs = args.photoGallery
        val photoGalleryUrlFromArgs = args.photoGalleryUrl

        if (photoGalleryFromArgs != null) {
            // Safe Args object hold a list of photo url's
            // So we don't need to request related data from the Api
            shouldRequestData = false
            photoGallery = photoGalleryFromArgs
        } else {
            // Otherwise only the url is given and the data has to be requested from the Api
            requireNotNull(photoGalleryUrlFromArgs)
            shouldRequestData = true
            photoGalleryUrl = photoGalleryUrlFromArgs
        }
        // Records one page-view event per fragment creation, in either mode.
        DmpHelper.dmpPageView(requireActivity(), "PhotoGallery", "Fotoğraf Galerisi")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photogallery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNav()
        // Both observers are bound to viewLifecycleOwner and both hide the progress indicator, so
        // the spinner clears on success and on failure.
        if (shouldRequestData) {
            observePhotoGallery()
            observeError()
            showProgress()
            viewModel.getPhotoGallery(photoGalleryUrl = photoGalleryUrl)
        } else {
            // The first screen log uses image 0; later pages are logged by onPageSelected.
            logScreen("fotograf-galeri", photoGallery.title, photoGallery.images?.getOrNull(0))
            setViews()
        }
        setListeners()
    }

    private fun setViews() {
        // A null description counts as length 0. With a preview count of 100, a 100-character
        // description is expandable and a 99-character one is not.
        isBottomContentExpandable = (photoGallery.description?.length ?: 0) >= descriptionPreviewCharCount
        if (isBottomContentExpandable) {
            requireView().findViewById<LinearLayout>(R.id.lnrLytBottomContent).setOnClickListener {
                if (isBottomContentExpanded) {
                    shrinkBottomContent()
                } else {
                    expandBottomContent()
                }
            }
        }
        // The adapter's callback collapses the description, but only if it is expandable and
        // currently expanded.
        requireView().findViewById<ViewPager>(R.id.vpPhotos).adapter =
            PhotoGalleryVpAdapter(photoGallery.images.orEmpty()) {
                if (isBottomContentExpandable && isBottomContentExpanded) {
                    shrinkBottomContent()
                }
            }
        requireView().findViewById<TextView>(R.id.tvGalleryViewCount).text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(photoGallery.hit)

        // Page 0 is shown first, so the counter and background are filled before any page change
        // fires.
        updateViewBySelectedPhoto(0)

        requireView().findViewById<TextView>(R.id.tvPhotoGalleryTitle).text = photoGallery.title
        val startDate = TimeUtils.createDefaultDate(date = photoGallery.startDate)
        if (startDate != null) {
            // Integer division truncates, so a gallery started 36 hours ago gives 129600 s and
            // shows 1 day.
            val diffInSeconds = (Date().time - startDate.time) / 1000
            val diffInDays = (diffInSeconds / 60 / 60 / 24).toInt()
            requireView().findViewById<TextView>(R.id.tvStartDate).text =
                resources.getQuantityString(R.plurals.news_start_date, diffInDays, diffInDays)
            requireView().findViewById<TextView>(R.id.tvStartDate).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvStartDate).visibility = View.GONE
        }
        // Runs after the date block and decides the final visibility of the date. A collapsed
        // preview hides the date; the full text shows it.
        if (isBottomContentExpandable) {
            isBottomContentExpanded = false
            setDescriptionPreviewText()
            requireView().findViewById<TextView>(R.id.tvStartDate).visibility = View.GONE
        } else {
            isBottomContentExpanded = true
            requireView().findViewById<TextView>(R.id.tvPhotoGalleryText).text = photoGallery.description
            requireView().findViewById<TextView>(R.id.tvStartDate).visibility = View.VISIBLE
        }
    }

    private fun setListeners() {
        requireView().findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<ImageButton>(R.id.imgBtnShare).setOnClickListener {
            // The gallery url is appended to the portal host as it is, so it is expected to start
            // with a slash. In URL mode a tap before the data arrives does nothing.
            if (this::photoGallery.isInitialized) {
                requireContext().shareUrl(
                    url = "https://www.photo-portal.example${photoGallery.url}",
                    title = photoGallery.title.toString()
                )
            }
        }

        requireView().findViewById<ViewPager>(R.id.vpPhotos).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Each selected page logs its own image, then refreshes the counter and background
                // for that position.
                logScreen("fotograf-galeri", photoGallery.title, photoGallery.images?.getOrNull(position))
                updateViewBySelectedPhoto(position)
                requireView().findViewById<ViewPager>(R.id.vpPhotos).adapter?.count
            }
        })
    }

    /**
     * The counter is 1-based: position 2 in a five-image gallery is formatted with 3 and 5. A null
     * image list gives a total of 0.
     */
    private fun updateViewBySelectedPhoto(photoPosition: Int) {
        requireView().findViewById<TextView>(R.id.tvPhotoCounter).text =
            getString(
                R.string.photo_count_placeholder,
                photoPosition + 1,
                photoGallery.images?.size ?: 0
            )

        // The current background drawable is the placeholder, so the cross-fade runs from the
        // previous blurred photo instead of from an empty view. A position past the list loads
        // null.
        GlideApp.with(this)
            .load(photoGallery.images?.getOrNull(photoPosition))
            .transform(BlurTransformation(30, 6))
            .placeholder(requireView().findViewById<ImageView>(R.id.imgBackground).drawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(requireView().findViewById<ImageView>(R.id.imgBackground))
    }

    /**
     * The flag flips before the 100 ms animation, so a second tap during it shrinks instead. Each
     * frame shows a longer prefix, from the preview length up to the full length, and the date
     * appears only when the animation ends.
     */
    private fun expandBottomContent() {
        isBottomContentExpanded = true
        // Example: with a preview of 100 and a 250-character description, the visible text grows
        // from 100 to 250 characters.
        ValueAnimator.ofInt(descriptionPreviewCharCount, photoGallery.description?.length ?: 0).run {
            duration = 100
            addUpdateListener { animation ->
                val descriptionLength = animation.animatedValue as Int
                requireView().findViewById<TextView>(R.id.tvPhotoGalleryText).text =
                    photoGallery.description?.take(descriptionLength)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    requireView().findViewById<TextView>(R.id.tvStartDate).visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * This mirrors expandBottomContent. The date is hidden at the start, the prefix shrinks back
     * to the preview length, and at the end the plain cut text is replaced by the styled preview.
     */
    private fun shrinkBottomContent() {
        isBottomContentExpanded = false
        val animator = ValueAnimator.ofInt(photoGallery.description?.length ?: 0, descriptionPreviewCharCount)
        animator.apply {
            duration = 100
            // Two listeners are registered; the first handles start and the second handles end.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    requireView().findViewById<TextView>(R.id.tvStartDate).visibility = View.GONE
                }
            })
            addUpdateListener { animation ->
                requireView().findViewById<TextView>(R.id.tvPhotoGalleryText).text =
                    photoGallery.description?.take(animation.animatedValue as Int)
            }
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animation: Animator) {
                }

                // Without this, the collapsed text would end without the read-more suffix and its
                // color.
                override fun onAnimationEnd(animation: Animator) {
                    setDescriptionPreviewText()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Builds the collapsed text: the first descriptionPreviewCharCount characters followed by the
     * read-more suffix.
     */
    private fun setDescriptionPreviewText() {
        val readMoreString = getString(R.string.readmore_suffix)
        val descriptionWithSuffix = "${photoGallery.description?.take(descriptionPreviewCharCount)}$readMoreString"
        val spannableString = SpannableString(descriptionWithSuffix)
        // The span is placed at the first occurrence of the suffix text, and it colors only the
        // suffix.
        val index = descriptionWithSuffix.indexOf(readMoreString)

        spannableString.setSpan(
            ForegroundColorSpan(requireContext().getCompatColor(R.color.cornflowerBlue)),
            index,
            index + readMoreString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        requireView().findViewById<TextView>(R.id.tvPhotoGalleryText).text = spannableString
    }

    private fun observePhotoGallery() {
        // Each emission logs the first image, stores the gallery and rebuilds all views, including
        // the adapter and the click listener.
        viewModel.photoGallery.observe(viewLifecycleOwner) { fetchedPhotoGallery ->
            logScreen("fotograf-galeri", fetchedPhotoGallery.title, fetchedPhotoGallery.images?.getOrNull(0))
            hideProgress()
            photoGallery = fetchedPhotoGallery
            setViews()
        }
    }

    private fun observeError() {
        // On error, photoGallery stays unset, so setViews never runs and the views stay empty.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            hideProgress()
            showMessage(errorMessage)
        }
    }
}
