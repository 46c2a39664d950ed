/*
 * Shows one actor's detail screen. The Actor comes from the navigation arguments in onCreate, and
 * onViewCreated logs the screen, hides the bottom bar and fills the views. The first image is
 * loaded twice, once blurred into the header and once into the rounded portrait, and the actor's
 * text is rendered in a padded WebView.
 */
package selsano.view.ui.actor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import jp.wasabeef.glide.transformations.BlurTransformation
import selsano.view.R
import selsano.view.data.model.internal.actor.Actor
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.util.extension.setupAndLoadHtml
import selsano.view.util.helper.GlideApp

class ActorFragment : BaseFragment() {
    private lateinit var actor: Actor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = requireArguments()
        // Reading the argument in onCreate makes actor ready before onViewCreated uses it.
        // fromBundle throws if the argument is missing or null.
        actor = ActorFragmentArgs.fromBundle(bundle).actor
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_actor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreen(arrayOf("oyuncu", actor.title, actor.url))

        hideBottomNav()

        setViews()
        setListeners()
    }

    private fun setViews() {
        // getOrNull(0) gives null instead of throwing when images is empty. BlurTransformation(25,
        // 3) blurs with radius 25 after downsampling the image by 3.
        GlideApp.with(this)
            .load(actor.images.getOrNull(0))
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
            .into(requireView().findViewById<ImageView>(R.id.imgHeader))

        GlideApp.with(this)
            .load(actor.images.getOrNull(0))
            .into(requireView().findViewById<RoundedImageView>(R.id.imgActor))

        requireView().findViewById<TextView>(R.id.tvActorTitle).text = actor.title
        requireView().findViewById<TextView>(R.id.tvActorSubText).text = actor.description

        // The spacing_16 dimension is resolved to pixels for the current screen density before it
        // is passed as the WebView padding.
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_16)
        requireView().findViewById<WebView>(R.id.webViewActorInfo).setupAndLoadHtml(actor.text, padding)
    }

    private fun setListeners() {
        requireView().findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
            // activity is null once the fragment is detached, and the tap then does nothing.
            activity?.onBackPressed()
        }
    }
}
