/*
 * Binds one continue-watching entry: thumbnail, title texts, duration label and progress bar.
 * Clicking the whole row and clicking the dots button go to two separate callbacks, and each
 * receives the bound item.
 */
package selsano.view.ui.common.viewholder

import android.view.View
import android.view.ViewGroup
import selsano.view.R
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.TimeUtils
import selsano.view.util.helper.GlideApp
import kotlinx.android.synthetic.main.item_all_continue_watching.view.*

class AllContinueWatchViewHolder(
    parent: ViewGroup,
    private val videoCallbackForDots: (UserRemainingResponse) -> Unit,
    private val videoCallbackForContinueWatching: (UserRemainingResponse) -> Unit
) : BaseViewHolder(parent, R.layout.item_all_continue_watching) {

    fun bind(item: UserRemainingResponse) {
        GlideApp.with(itemView)
                .load(item.image)
                .into(itemView.imgThumbnail)



        // A null duration counts as 0, which hides the duration label.
        val duration = item.duration ?: 0
        if (duration != 0) {
            itemView.tvDuration.visibility = View.VISIBLE
            itemView.tvDuration.text = TimeUtils.formatDuration(duration)
        } else {
            itemView.tvDuration.visibility = View.GONE
        }

        itemView.tvChapterNumber.text = item.title
        itemView.tvVideoName.text = item.containerTitle

        // Listeners are set again on every bind, so they capture the item currently shown rather
        // than a position.
        itemView.setOnClickListener {
            videoCallbackForContinueWatching.invoke(item)
        }

        itemView.allContinueWatchingDots.setOnClickListener {
            videoCallbackForDots.invoke(item)
        }

        // The progress bar is updated only for a non-zero duration, using watchRatio converted
        // with toInt, or 0 when it is null.
        duration.apply {
            if (this != 0)
                itemView.sbDuration.progress = item.watchRatio?.toInt() ?: 0
        }

    }
}
