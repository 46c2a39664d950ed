/*
 * Builds the notifications section of the profile list. The header text, the "all" tap and the
 * nested list are set up once, when the holder is created. After that, bind only passes a new
 * notification list to the existing nested adapter. Either callback may be null, and then the
 * matching taps do nothing.
 */
package selsano.view.ui.root.profile.fragment.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import selsano.view.R
import selsano.view.data.model.internal.profile.Notification
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.ui.common.adapter.ProfileNotificationsRvAdapter

class ProfileNotificationsViewHolder(
    parent: ViewGroup,
    allClickCallback: (() -> Unit)?,
    notificationClickCallback: ((Notification) -> Unit)?
) : BaseViewHolder(parent, R.layout.item_profile_notifications) {

    init {
        // set data to views
        itemView.findViewById<AppCompatTextView>(R.id.tvSectionHeader).text = itemView.context.getString(R.string.profile_tab_notifications)

        // set listeners
        itemView.findViewById<AppCompatTextView>(R.id.tvAll).setOnClickListener { allClickCallback?.invoke() }
        with(itemView.findViewById<RecyclerView>(R.id.rvContents)) {
            layoutManager = LinearLayoutManager(itemView.context)
            isNestedScrollingEnabled = false
            // The adapter starts with an empty list. bind casts it back, so it must stay a
            // ProfileNotificationsRvAdapter.
            adapter = ProfileNotificationsRvAdapter(mutableListOf()) { notificationClickCallback?.invoke(it) }
        }
    }

    fun bind(items: List<Notification>) {
        with(itemView.findViewById<RecyclerView>(R.id.rvContents)) {
            (adapter as ProfileNotificationsRvAdapter).swapList(items)
        }
    }
}
