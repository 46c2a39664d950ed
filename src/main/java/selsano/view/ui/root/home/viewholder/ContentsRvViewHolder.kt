/*
 * Binds a list of Content into the item's root view, used as a horizontal RecyclerView, and
 * forwards item clicks and follow clicks to the optional callbacks given at construction.
 */
package selsano.view.ui.root.home.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.ui.root.home.adapter.ContentsRvAdapter

class ContentsRvViewHolder(
    parent: ViewGroup,
    private val isSeries: Boolean,
    private val itemClickCallback: ((Content) -> Unit)?,
    private val contentFollowClickCallback: ((Content) -> Unit)?
) : BaseViewHolder(parent, R.layout.item_recyclerview) {

    /**
     * Each call creates a new layout manager and a new ContentsRvAdapter over the given list, so
     * rebinding replaces the whole inner list; a null callback makes that kind of click do
     * nothing.
     */
    fun bind(contents: List<Content>) {
        (itemView as RecyclerView).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        (itemView as RecyclerView).adapter = ContentsRvAdapter(
            contents,
            isSeries,
            { content -> itemClickCallback?.invoke(content) }
        ) { contentToFollow ->
            contentFollowClickCallback?.invoke(contentToFollow)
        }
    }

}
