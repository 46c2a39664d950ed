/*
 * Shows one photo gallery as a list row with a thumbnail, title and image-count label, where a
 * missing image list counts as zero, and reports row clicks by adapter position.
 */
package selsano.view.ui.contentdetail.viewholder

import android.view.ViewGroup

import selsano.view.R
import selsano.view.data.model.internal.photogallery.PhotoGallery
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.helper.GlideApp

import kotlinx.android.synthetic.main.item_vertical_video_news_photogallery.view.*

class PhotoGalleryViewHolder(
    parent: ViewGroup,
    itemClickPositionCallback: (Int) -> Unit
) : BaseViewHolder(parent, R.layout.item_vertical_video_news_photogallery) {

    init {
        // Position is read when clicked, not when bound, so it follows moves; it is NO_POSITION
        // while the row has no position.
        itemView.setOnClickListener { itemClickPositionCallback(adapterPosition) }
    }

    fun bind(item: PhotoGallery) {

        GlideApp.with(itemView)
            .load(item.images?.getOrNull(0))
            .into(itemView.imgThumbnail)

        itemView.tvTitle.text = item.title

        itemView.tvImageSubtext.text = itemView.context.getString(
            R.string.photo_count_label,
            item.images?.size ?: 0
        )
    }
}
