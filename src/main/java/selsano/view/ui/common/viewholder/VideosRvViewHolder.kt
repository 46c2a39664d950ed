/*
 * Shows a horizontally scrolling list of videos as a single row of an outer list. The layout's
 * root must be a RecyclerView, because init casts itemView to it. The inner adapter is created
 * once per holder, bind only swaps its data, and clicks go to the optional callback.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import selsano.view.R
import selsano.view.data.model.internal.common.Video
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.ui.common.adapter.HorizontalVideosRvAdapter

class VideosRvViewHolder(
    parent: ViewGroup,
    videoClickCallback: ((item: Video) -> Unit)?
) : BaseViewHolder(parent, R.layout.item_recyclerview) {
    init {
        (itemView as RecyclerView).layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        (itemView as RecyclerView).isNestedScrollingEnabled = false
        (itemView as RecyclerView).adapter =
            HorizontalVideosRvAdapter(arrayListOf()) { video -> videoClickCallback?.invoke(video) }
    }

    /**
     * This relies on the HorizontalVideosRvAdapter that init set on the view.
     */
    fun bind(items: List<Video>) {
        ((itemView as RecyclerView).adapter as HorizontalVideosRvAdapter).swapList(items)
    }


}
