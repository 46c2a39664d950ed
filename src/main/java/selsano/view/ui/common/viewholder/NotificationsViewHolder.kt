/*
 * Shows a notification's image and three text fields, and reports clicks by row position rather
 * than by item.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup

import selsano.view.R
import selsano.view.data.model.internal.profile.Notification
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.helper.GlideApp

import kotlinx.android.synthetic.main.notification_item.view.*

class NotificationsViewHolder(parent: ViewGroup,notificationClickCallback: ((Int) -> Unit)?) : BaseViewHolder(parent, R.layout.notification_item) {
    init {
        itemView.setOnClickListener {
            // Set once in init, the listener reads bindingAdapterPosition at click time, so it
            // follows moved rows; during removal it can pass RecyclerView.NO_POSITION, which is
            // -1.
            notificationClickCallback?.invoke(bindingAdapterPosition)
        }
    }

    fun bind(item: Notification) {
        GlideApp.with(itemView.context).load(item.imageUrl).into(itemView.imgNotification)
        itemView.tvNotificationContentName.text=item.title
        // spot goes into the title view, while title goes into the content-name view.
        itemView.tvNotificationTitle.text=item.spot
        itemView.tvNotificationInfo.text=item.message
    }
}
