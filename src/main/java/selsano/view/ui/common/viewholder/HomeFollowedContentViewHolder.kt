/*
 * Binds one followed-content tile on the home screen by loading its image and setting its title.
 * Taps report the adapter position to the callback given at construction.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.ImageIndexes
import selsano.view.util.helper.GlideApp

class HomeFollowedContentViewHolder(
    parent: ViewGroup,
    itemClickPositionCallback: (Int) -> Unit
) : BaseViewHolder(parent, R.layout.item_home_followed_content) {

    init {
        itemView.setOnClickListener {
            // The position is read when the tap happens, so it stays correct after items move.
            itemClickPositionCallback.invoke(adapterPosition)
        }
    }

    fun bind(content: Content) {
        GlideApp
            .with(itemView)
            .load(content.images?.getOrNull(ImageIndexes.HOME_MY_FOLLOWINGS))
            .into(itemView.findViewById<RoundedImageView>(R.id.imgThumbnail))

        itemView.findViewById<TextView>(R.id.tvTitle).text = content.title
    }
}
