/*
 * Binds a large content card with image, title, optional label, day and time, and a follow toggle.
 * Both click listeners are set once in init and report the adapter position. The follow button
 * flips its own activated state at once, before the callback runs. bind later sets that state from
 * isFollowed.
 */
package selsano.view.ui.common.viewholder

import android.view.View
import android.view.ViewGroup
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.helper.GlideApp
import kotlinx.android.synthetic.main.item_big_content.view.*

class BigContentViewHolder(
    parent: ViewGroup,
    private val imageIndex: Int,
    itemClickPositionCallback: (Int) -> Unit,
    contentFollowClickCallback: (Int) -> Unit
) : BaseViewHolder(parent, R.layout.item_big_content) {


    init {
        itemView.setOnClickListener {
            itemClickPositionCallback.invoke(adapterPosition)
        }
        itemView.imgBtnFollow.setOnClickListener {
            itemView.imgBtnFollow.isActivated = !itemView.imgBtnFollow.isActivated
            contentFollowClickCallback.invoke(adapterPosition)
        }
    }


    fun bind(content: Content) {
        // Fall back to the first image when the requested index is not available
        val images = content.images
        // With an empty image list the fallback index 0 is still missing, so getOrNull yields null
        // for load.
        val imageIndex = if (images != null && images.size > imageIndex) imageIndex else 0

        GlideApp.with(itemView)
                .load(content.images?.getOrNull(imageIndex))
                .into(itemView.imgContent)

        itemView.tvTitle.text = content.title

        // The label is shown only when it is neither null nor empty.
        if (!content.label.isNullOrEmpty()) {
            itemView.tvLabel.visibility = View.VISIBLE
            itemView.tvLabel.text = content.label
        } else {
            itemView.tvLabel.visibility = View.GONE
        }

        // Missing parts become empty strings; day "Mon" with a null time gives "Mon " with a
        // trailing space.
        itemView.tvDate.text = "${content.day ?: ""} ${content.time ?: ""}"

        // When the follow state is unknown the button shows inactive and is disabled, so its click
        // callback cannot fire.
        if (content.isFollowed != null) {
            itemView.imgBtnFollow.isActivated = content.isFollowed == true
            itemView.imgBtnFollow.isEnabled = true
        } else {
            itemView.imgBtnFollow.isActivated = false
            itemView.imgBtnFollow.isEnabled = false
        }
    }
}
