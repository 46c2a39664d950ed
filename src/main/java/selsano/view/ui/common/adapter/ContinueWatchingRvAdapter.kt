/*
 * Binds the user's started videos to horizontal holders. Each holder gets the click callback when
 * it is created and reports the bound item, so this adapter does no position lookup.
 */
package selsano.view.ui.common.adapter

import android.view.ViewGroup
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.ui.base.adapter.BaseRvAdapter
import selsano.view.ui.common.viewholder.HorizontalContinueWatchingViewHolder

/**
 * The strip of videos the user has started; the holders report the item itself.
 */
class ContinueWatchingRvAdapter(
    private var itemList: MutableList<UserRemainingResponse>,
    private var itemClickCallback: (UserRemainingResponse) -> Unit
) : BaseRvAdapter<HorizontalContinueWatchingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HorizontalContinueWatchingViewHolder(parent, itemClickCallback)

    override fun onBindViewHolder(holder: HorizontalContinueWatchingViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, which reads the same list that
        // swapList refills.
        holder.bind(itemList[position])
    }

    override fun getItemCount() = itemList.size

    // The list is replaced in place and the whole list is redrawn.
    fun swapList(newItemList: List<UserRemainingResponse>) {
        itemList.clear()
        itemList.addAll(newItemList)

        notifyDataSetChanged()
    }
}
