/*
 * Shows a horizontal row of trailer containers whose root view is itself a RecyclerView. Each bind
 * installs a new layout manager and a new adapter built from the given list. The inner list
 * therefore always reflects the most recent bind.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import selsano.view.R
import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.ui.root.home.adapter.HomeTrailersContainersRvAdapter

class HomeTrailersRvViewHolder(
    parent: ViewGroup,
    private val itemClickVideosWithIndexCallback: ((List<TrailerContainer>, Int) -> Unit)?
) : BaseViewHolder(parent, R.layout.item_recyclerview) {

    fun bind(itemList: List<TrailerContainer>) {
        (itemView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            adapter = HomeTrailersContainersRvAdapter(itemList) {
                // The callback receives the whole list captured by this bind, together with the
                // index passed by the inner adapter.
                itemClickVideosWithIndexCallback?.invoke(itemList, it)
            }
        }
    }
}
