/*
 * Shows Content items in a horizontal list that is the item's root view, with item clicks and
 * follow clicks passed to optional callbacks. The adapter is built once, empty, in init, and bind
 * only swaps its list.
 */
package selsano.view.ui.root.home.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.ui.common.adapter.HorizontalContentsRvAdapter

class HorizontalContentsViewHolder(
    parent: ViewGroup,
    contentClickCallback: ((Content) -> Unit)?,
    contentFollowClickCallback: ((Content) -> Unit)?
) : BaseViewHolder(parent, R.layout.item_recyclerview) {

    /**
     * Setting up the layout manager and adapter here, not in bind, keeps one adapter per holder
     * across rebinds.
     */
    init {
        (itemView as RecyclerView).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        (itemView as RecyclerView).isNestedScrollingEnabled = false
        (itemView as RecyclerView).adapter = HorizontalContentsRvAdapter(
            mutableListOf(),
            { contentClickCallback?.invoke(it) }
        ) {
            contentFollowClickCallback?.invoke(it)
        }
    }

    /**
     * Casts the root view and its adapter back to the types set in init before swapping in the new
     * items.
     */
    fun bind(items: List<Content>) {
        ((itemView as RecyclerView).adapter as HorizontalContentsRvAdapter).swapList(items)
    }
}
