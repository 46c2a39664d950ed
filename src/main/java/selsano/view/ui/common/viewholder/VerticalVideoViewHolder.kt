/*
 * Fills one vertical list row for a Video with a thumbnail, the title, the container title, and an
 * optional duration, type label and delete control. Clicks on the row and on the delete view send
 * the holder's current adapter position to the callbacks passed to the constructor, and the owning
 * adapter maps that position back to its item.
 */
package selsano.view.ui.common.viewholder

import android.view.View
import android.view.ViewGroup

import selsano.view.R
import selsano.view.data.model.internal.common.Video
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.TimeUtils
import selsano.view.util.helper.GlideApp
import kotlinx.android.synthetic.main.item_vertical_video_news_photogallery.view.*

class VerticalVideoViewHolder(
    parent: ViewGroup, private val showVideoType: Boolean,
    itemClickPositionCallback: (position: Int) -> Unit,
    private val showDeleteButton: Boolean,
    private val itemDeleteClickVideoCallback: (position: Int) -> Unit
) : BaseViewHolder(parent, R.layout.item_vertical_video_news_photogallery) {
    init {
        // The listener is set once and reads adapterPosition only at click time, so it stays
        // correct after the holder is rebound to another item.
        itemView.setOnClickListener { itemClickPositionCallback(adapterPosition) }
    }

    fun bind(item: Video) {
        // getOrNull(0) gives null for an empty images list instead of throwing.
        GlideApp.with(itemView).load(item.images.getOrNull(0)).into(itemView.imgThumbnail)
        itemView.tvTitle.text = item.title
        itemView.tvSubText.visibility = View.VISIBLE
        itemView.tvSubText.text = item.containerTitle

        // A null duration counts as 0, so both null and 0 hide the overlay, while a value such as
        // 95 is formatted by TimeUtils.formatDuration.
        if ((item.duration ?: 0) != 0) {
            itemView.tvImageSubtext.visibility = View.VISIBLE
            itemView.tvImageSubtext.text = TimeUtils.formatDuration(item.duration ?: 0)
        } else {
            itemView.tvImageSubtext.visibility = View.GONE
        }
        if (showVideoType) {
            itemView.tvContentType.visibility = View.VISIBLE
            itemView.tvContentType.text = item.videoType.getLabel(itemView.context)
        } else {
            itemView.tvContentType.visibility = View.GONE
        }

        // Both branches set visibility because a recycled view keeps the state from its previous
        // item.
        if (showDeleteButton) {
            itemView.tvDeleteItem.visibility = View.VISIBLE
        } else {
            itemView.tvDeleteItem.visibility = View.GONE
        }

        // The listener is attached even while the delete view is GONE, and it reports the position
        // at click time.
        itemView.tvDeleteItem.setOnClickListener {
            itemDeleteClickVideoCallback(
                adapterPosition
            )
        }

    }


}
