/*
 * Shows continue-watching entries in a RecyclerView, with one AllContinueWatchViewHolder per row.
 * Each holder gets both callbacks, which receive the row's item on a dot tap or a video tap. The
 * backing list is the caller's own mutable list, so removals here also change the caller's list.
 */
package selsano.view.ui.continue_watching

import android.view.ViewGroup

import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.ui.base.adapter.BaseRvAdapter
import selsano.view.ui.common.viewholder.AllContinueWatchViewHolder

class AllContinueRecyclerViewAdapter(
    private var itemList: MutableList<UserRemainingResponse>,
    private val dotCallBack: (item: UserRemainingResponse) -> Unit,
    private val videoCallBack: (item: UserRemainingResponse) -> Unit
) : BaseRvAdapter<AllContinueWatchViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AllContinueWatchViewHolder {
        return AllContinueWatchViewHolder(parent, dotCallBack, videoCallBack)
    }

    override fun onBindViewHolder(
        holder: AllContinueWatchViewHolder, position: Int
    ) = holder.bind(itemList[position])

    override fun getItemCount() = itemList.size

    /**
     * Drops the entry and animates its row out, then rebinds the rows from that position onward so
     * their positions match the shortened list.
     */
    fun removeItem(position: Int) {
        itemList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemList.size)
    }
}
