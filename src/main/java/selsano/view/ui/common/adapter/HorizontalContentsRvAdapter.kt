/*
 * Binds contents to horizontal holders that have two actions, opening and following. Both
 * callbacks are bound to this adapter, so a holder reports only a position, and the content is
 * read from itemList at tap time.
 */
package selsano.view.ui.common.adapter

import android.view.ViewGroup
import selsano.view.data.model.internal.common.Content
import selsano.view.ui.base.adapter.BaseRvAdapter
import selsano.view.ui.common.viewholder.HorizontalContentViewHolder

/**
 * A horizontal strip of contents with follow buttons; the holders report positions, which are
 * looked up in the current list.
 */
class HorizontalContentsRvAdapter(
    private var itemList: MutableList<Content>,
    private var itemClickCallback: (Content) -> Unit,
    private var followClickCallback: (Content) -> Unit
) : BaseRvAdapter<HorizontalContentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HorizontalContentViewHolder(parent, ::onItemClick, ::onFollowClick)

    override fun onBindViewHolder(holder: HorizontalContentViewHolder, position: Int) {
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
        // getOrNull turns a stale or -1 position into no call; with three items, position 3
        // reports nothing.
        itemClickCallback(itemList.getOrNull(position) ?: return)
    }

    fun onFollowClick(position: Int) {
        // Uses the same lookup as a tap, so the follow action gets the content shown at that
        // position now.
        followClickCallback(itemList.getOrNull(position) ?: return)
    }
}
