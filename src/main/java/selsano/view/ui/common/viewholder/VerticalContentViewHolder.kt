/*
 * Shows a content image and title with a follow button. Listeners are set once in init and report
 * the holder's position, while bind sets the button's state from the item each time.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup

import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.helper.GlideApp

import kotlinx.android.synthetic.main.item_vertical_content.view.*

class VerticalContentViewHolder(
    parent: ViewGroup,
    itemClickPositionCallback:(Int)->Unit,
    contentFollowClickPositionCallback:(Int)->Unit,
) : BaseViewHolder(parent,R.layout.item_vertical_content){
    init {
        itemView.setOnClickListener {
            itemClickPositionCallback(adapterPosition)
        }
        itemView.imgBtnFollow.setOnClickListener {
            // The button flips locally before the callback, so its look changes at once; the next
            // bind sets it from isFollowed again.
            itemView.imgBtnFollow.isActivated = !itemView.imgBtnFollow.isActivated
            contentFollowClickPositionCallback(adapterPosition)
        }
    }

    fun bind(content: Content) {
        // The third image is used; with fewer than three images or a null list, Glide is given
        // null.
        GlideApp.with(itemView).load(content.images?.getOrNull(2)).into(itemView.imgToolbarBackgroundImage)
        itemView.tvContentTitle.text=content.title
        content.isFollowed?.let {
            itemView.imgBtnFollow.isActivated=it
            itemView.imgBtnFollow.isEnabled=true
        } ?: run {
            itemView.imgBtnFollow.isActivated=false
            itemView.imgBtnFollow.isEnabled=false

        }

    }
}
