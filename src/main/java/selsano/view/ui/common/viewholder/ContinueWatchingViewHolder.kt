/*
 * Builds the home screen's continue-watching section: a fixed header title, a horizontal inner
 * list and an "all" link. The inner adapter is created once in init with an empty list. Each bind
 * call then swaps new items into that same adapter, so the view holder must be constructed before
 * bind is called.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import selsano.view.R
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.ui.common.adapter.ContinueWatchingRvAdapter
import kotlin.reflect.KFunction1

class ContinueWatchingViewHolder(
    parent: ViewGroup,
    clickCallBack: (() -> Unit)?,
    videoCallback: KFunction1<UserRemainingResponse, Unit>
) : BaseViewHolder(parent, R.layout.item_home_continue_watching) {

    init {
        itemView.findViewById<AppCompatTextView>(R.id.tvSectionHeader).text =
            itemView.context.getString(R.string.home_section_title_continue_watch)

        itemView.findViewById<RecyclerView>(R.id.rvContinueWatching).layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        itemView.findViewById<RecyclerView>(R.id.rvContinueWatching).isNestedScrollingEnabled = false
        // The adapter starts empty and is reused for the life of the holder; item taps go straight
        // from the adapter to videoCallback.
        itemView.findViewById<RecyclerView>(R.id.rvContinueWatching).adapter = ContinueWatchingRvAdapter(
            mutableListOf(),
            videoCallback
        )
        itemView.findViewById<AppCompatTextView>(R.id.tvAll).setOnClickListener {
            // A null clickCallBack leaves the link tappable but with no effect.
            clickCallBack?.invoke()
        }
    }

    /**
     * The cast holds because init always installs this adapter type on the inner list.
     */
    fun bind(items: List<UserRemainingResponse>) {
        (itemView.findViewById<RecyclerView>(R.id.rvContinueWatching).adapter as ContinueWatchingRvAdapter)
            .swapList(items)
    }
}
