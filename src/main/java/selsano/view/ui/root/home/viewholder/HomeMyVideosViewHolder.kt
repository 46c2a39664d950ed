/*
 * Reuses the followings section layout with a "my videos" title and a horizontal list of Video
 * items. Setup happens once in init with an empty HorizontalVideosRvAdapter, and later binds only
 * swap that adapter's list. Taps on "all" and on a video go to the optional callbacks, which may
 * be null.
 */
package selsano.view.ui.root.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import selsano.view.R
import selsano.view.data.model.internal.common.Video
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.ui.common.adapter.HorizontalVideosRvAdapter
import kotlinx.android.synthetic.main.item_home_my_followings.view.*

class HomeMyVideosViewHolder(
    parent: ViewGroup,
    allClickCallback: (() -> Unit)?,
    videoClickCallback: ((Video) -> Unit)?
) : BaseViewHolder(parent, R.layout.item_home_my_followings) {

    init {
        itemView.tvSectionHeader.text = itemView.context.getString(R.string.home_section_title_my_videos)
        itemView.tvAll.setOnClickListener {
            allClickCallback?.invoke()
        }

        itemView.rvContents.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        itemView.rvContents.isNestedScrollingEnabled = false
        // The adapter starts with an empty mutable list, so the section shows no videos until bind
        // is called.
        itemView.rvContents.adapter = HorizontalVideosRvAdapter(mutableListOf()) {
            videoClickCallback?.invoke(it)
        }
    }

    // Relies on the adapter type set in init; a different adapter here would make the cast throw.
    fun bind(items: List<Video>) {
        (itemView.rvContents.adapter as HorizontalVideosRvAdapter).swapList(items)
    }
}
