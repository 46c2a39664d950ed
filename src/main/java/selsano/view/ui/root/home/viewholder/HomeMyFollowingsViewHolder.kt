/*
 * Shows a titled home section with an "all" button and a horizontal list of followed Content. The
 * inner list, its layout manager and adapter are set up once when the holder is created, starting
 * empty. bind then only swaps items into that same adapter, so it depends on init having run
 * first.
 */
package selsano.view.ui.root.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.ui.common.adapter.HomeFollowedContentsRvAdapter
import kotlinx.android.synthetic.main.item_home_my_followings.view.*

class HomeMyFollowingsViewHolder(
    parent: ViewGroup,
    allClickCallback: (() -> Unit)?,
    contentClickCallback: ((Content) -> Unit)?
) : BaseViewHolder(parent, R.layout.item_home_my_followings) {

    init {
        itemView.tvSectionHeader.text = itemView.context.getString(R.string.home_section_title_my_followings)
        itemView.tvAll.setOnClickListener {
            allClickCallback?.invoke()
        }

        itemView.rvContents.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // The inner list does not take part in nested scrolling with the list that contains this
        // section.
        itemView.rvContents.isNestedScrollingEnabled = false
        itemView.rvContents.adapter = HomeFollowedContentsRvAdapter(mutableListOf()) {
            contentClickCallback?.invoke(it)
        }
    }

    // The cast holds because init installed a HomeFollowedContentsRvAdapter; new items go through
    // swapList instead of a new adapter.
    fun bind(items: List<Content>) {
        (itemView.rvContents.adapter as HomeFollowedContentsRvAdapter).swapList(items)
    }
}
