/*
 * Shows a video thumbnail, title and optional duration label, and reports the clicked position.
 */
package selsano.view.ui.contentdetail.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView

import selsano.view.R
import selsano.view.data.model.internal.common.Video
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.TimeFormat
import selsano.view.util.helper.GlideApp

class HighlightedVideoViewHolder(parent: ViewGroup, itemClickPositionCallback: (Int) -> Unit) : BaseViewHolder(parent, R.layout.item_highlighted_video) {

    init {
        itemView.setOnClickListener { itemClickPositionCallback(adapterPosition) }
    }

    fun bind(item: Video) {
        GlideApp.with(itemView)
            .load(item.images.getOrNull(0))
            .into(itemView.findViewById<RoundedImageView>(R.id.imgThumbnail))

        // The label is shown or hidden on every bind because holders are reused, so an earlier
        // video's duration must not linger when this one has none.
        item.duration?.let { duration ->
            itemView.findViewById<TextView>(R.id.tvDuration).visibility = View.VISIBLE
            // The duration is multiplied by 1000 as a Long before formatting, so 90 becomes 90000,
            // and large values cannot overflow an Int.
            itemView.findViewById<TextView>(R.id.tvDuration).text = TimeFormat.calculateTime(duration * 1000L)
        } ?: run {
            itemView.findViewById<TextView>(R.id.tvDuration).visibility = View.GONE
        }
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title

    }

}
