/*
 * Hosts a horizontal RecyclerView of small video rows as one row of an outer list. The inner
 * adapter is created once in init with empty data and replaced data flows in through bind, so one
 * adapter serves every reuse of this holder. Clicks from inner rows are forwarded to
 * videoClickCallback.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import selsano.view.R
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.video.NextVideosData
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.ui.video.adapter.HorizontalSmallVideosRvAdapter

class NextVideosRvViewHolder(parent: ViewGroup, videoClickCallback: ((Video) -> Unit)?): BaseViewHolder(parent, R.layout.item_recyclerview) {
    init {
        // RecyclerView ayarları
        with(itemView as RecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            // The adapter starts with an empty list and index -1, so nothing shows until bind
            // supplies data.
            adapter = HorizontalSmallVideosRvAdapter(NextVideosData(emptyList(), -1)) {
                videoClickCallback?.invoke(it)
            }
        }
    }

    /**
     * Passes the data to the existing adapter, then scrolls so the row at nextVideoIndex is
     * brought into view.
     */
    fun bind(nextVideosData: NextVideosData) {
        // The cast relies on the item_recyclerview layout root being the RecyclerView set up in
        // init.
        val itemView = itemView as RecyclerView
        (itemView.adapter as HorizontalSmallVideosRvAdapter).setData(nextVideosData)
        (itemView.scrollToPosition(nextVideosData.nextVideoIndex))
    }

}
