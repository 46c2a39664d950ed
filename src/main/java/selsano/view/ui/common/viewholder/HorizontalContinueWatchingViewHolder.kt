/*
 * Binds one continue-watching card: thumbnail, title, container title, duration and watch
 * progress. Taps pass the bound item itself, not a position, to the callback. Duration and
 * progress are filled only when a non-zero duration is present.
 */
package selsano.view.ui.common.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.makeramen.roundedimageview.RoundedImageView
import selsano.view.R
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.TimeUtils
import selsano.view.util.helper.GlideApp

class HorizontalContinueWatchingViewHolder(
    parent: ViewGroup,
    private val videoCallback: (UserRemainingResponse) -> Unit
) : BaseViewHolder(parent, R.layout.item_horizontal_continue_watching) {

    fun bind(item: UserRemainingResponse) {
        GlideApp
            .with(itemView)
            .load(item.image)
            .into(itemView.findViewById<RoundedImageView>(R.id.imgThumbnail))

        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title

        itemView.findViewById<TextView>(R.id.tvSubTitle).text = item.containerTitle

        // A null or zero duration hides the duration text. In that case the progress bar is not
        // updated.
        item.duration?.takeIf { it != 0 }?.let { duration ->
            itemView.findViewById<TextView>(R.id.tvDuration).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvDuration).text = TimeUtils.formatDuration(duration)
            // A null watchRatio shows 0. Any fraction is dropped, so 42.7 is shown as 42.
            itemView.findViewById<LinearProgressIndicator>(R.id.sbDuration).progress =
                item.watchRatio?.toInt() ?: 0
        } ?: run {
            itemView.findViewById<TextView>(R.id.tvDuration).visibility = View.GONE
        }

        // The listener is replaced on each bind so that it captures the item currently shown.
        itemView.setOnClickListener {
            videoCallback.invoke(item)
        }
    }
}
