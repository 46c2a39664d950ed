/*
 * Shows one archive item as an image and a title. The click listener is set once in init and
 * reports the holder's adapter position, not the item.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.helper.GlideApp
import kotlinx.android.synthetic.main.item_archive.view.*

class ArchiveViewHolder(
    parent: ViewGroup,
    private val imageIndex: Int,
    itemClickPositionCallback: (Int) -> Unit
) : BaseViewHolder(parent, R.layout.item_archive) {


    init {
        itemView.setOnClickListener {
            itemClickPositionCallback.invoke(adapterPosition)
        }
    }


    // imageIndex picks which of the content's images to show; when the list is null or too short,
    // load receives null.
    fun bind(item: Content) {
        //load image
        GlideApp.with(itemView)
                .load(item.images?.getOrNull(imageIndex))
                .into(itemView.imgArchiveImage)

        //load title
        itemView.txtArchiveText.text = item.title
    }
}
