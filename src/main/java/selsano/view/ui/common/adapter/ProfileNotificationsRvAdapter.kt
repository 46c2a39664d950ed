/*
 * Lists notifications in holders created with onItemClick. A tap arrives as a position and is
 * resolved against itemList, which swapList refills in place.
 */
package selsano.view.ui.common.adapter

import android.view.ViewGroup
import selsano.view.data.model.internal.profile.Notification
import selsano.view.ui.base.adapter.BaseRvAdapter
import selsano.view.ui.common.viewholder.NotificationsViewHolder

/**
 * The profile's list of notifications; a tap reports the notification.
 */
class ProfileNotificationsRvAdapter(
    private var itemList: MutableList<Notification>,
    private var itemClickCallback: (Notification) -> Unit
) : BaseRvAdapter<NotificationsViewHolder>() {

    /**
     * There is one holder type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NotificationsViewHolder(parent, ::onItemClick)

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount() = itemList.size

    // The list is replaced in place and the whole list is redrawn.
    fun swapList(newItemList: List<Notification>) {
        itemList.clear()
        itemList.addAll(newItemList)

        notifyDataSetChanged()
    }

    fun onItemClick(position: Int) {
        // A negative position or one past the end, for example 5 in a list of 5, is ignored rather
        // than throwing.
        itemClickCallback(itemList.getOrNull(position) ?: return)
    }
}
