/*
 * Fills a video card with its first image, title, duration and click handler, and sets every view
 * again on each bind so a reused holder keeps nothing from its previous item.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import selsano.view.R
import selsano.view.data.model.internal.common.Video
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.TimeUtils
import selsano.view.util.helper.GlideApp

import kotlinx.android.synthetic.main.item_horizontal_video.view.*

class HorizontalVideoViewHolder(parent: ViewGroup):BaseViewHolder(parent, R.layout.item_horizontal_video) {
    fun bind(
        item: Video,
        itemClickCallback: ((Video) -> Unit)?
    ) {
        // IMAGE
        GlideApp.with(itemView).load(item.images.getOrNull(0)).into(itemView.imgThumbnail)

        // SETTING VIDEO TITLE
        itemView.tvTitle.text = item.title

        // DURATION
        val videoDuration = item.duration ?: 0
        // A null duration becomes 0 and hides the label, so a recycled row that showed a duration
        // does not keep it.
        if (videoDuration != 0) {
            itemView.tvDuration.isVisible = true
            itemView.tvDuration.text = TimeUtils.formatDuration(videoDuration)
        } else
            itemView.tvDuration.isGone = true

        // CLICK LISTENER
        itemView.setOnClickListener {
            // The lambda captures this bind's item, so a click reports the video bound last.
            itemClickCallback?.invoke(item)
        }
    }
}
