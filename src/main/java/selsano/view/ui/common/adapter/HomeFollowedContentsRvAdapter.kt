/*
 * Shows followed contents in a strip. Holders are given onItemClick and report a position, which
 * is looked up in the current list, so a tap reports the content bound there now.
 */
package selsano.view.ui.common.adapter

import android.view.ViewGroup
import selsano.view.data.model.internal.common.Content
import selsano.view.ui.base.adapter.BaseRvAdapter
import selsano.view.ui.common.viewholder.HomeFollowedContentViewHolder

/**
 * The home screen's strip of the user's followed contents; a tap reports the content.
 */
class HomeFollowedContentsRvAdapter(
    private var itemList: MutableList<Content>,
    private var itemClickCallback: (Content) -> Unit
) : BaseRvAdapter<HomeFollowedContentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HomeFollowedContentViewHolder(parent, ::onItemClick)

    override fun onBindViewHolder(holder: HomeFollowedContentViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount() = itemList.size

    // The list is replaced in place and the whole list is redrawn.
    fun swapList(newItemList: List<Content>) {
        itemList.clear()
        itemList.addAll(newItemList)

        notifyDataSetChanged()
    }

    fun onItemClick(position: Int) {
        // A position outside the list, such as -1 or one left from before a swapList, reports
        // nothing rather than throwing.
        itemClickCallback(itemList.getOrNull(position) ?: return)
    }
}
