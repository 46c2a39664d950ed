/*
 * Binds videos to horizontal holders. Unlike the other strips, the click callback is handed over
 * on every bind, together with the video, rather than once when the holder is created.
 */
package selsano.view.ui.common.adapter

import android.view.ViewGroup
import selsano.view.data.model.internal.common.Video
import selsano.view.ui.base.adapter.BaseRvAdapter
import selsano.view.ui.common.viewholder.HorizontalVideoViewHolder

/**
 * A horizontal strip of videos (saved videos, a content's clips); a tap reports the video.
 */
class HorizontalVideosRvAdapter(
    private var itemList: MutableList<Video>,
    private var itemClickCallback: (Video) -> Unit
) : BaseRvAdapter<HorizontalVideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HorizontalVideoViewHolder(parent)

    override fun onBindViewHolder(holder: HorizontalVideoViewHolder, position: Int) {
        // Passing the video along with the callback lets the holder report it directly, with no
        // position lookup here.
        holder.bind(itemList[position], itemClickCallback)
    }

    override fun getItemCount() = itemList.size

    // The list is replaced in place and the whole list is redrawn.
    fun swapList(newItemList: List<Video>) {
        itemList.clear()
        itemList.addAll(newItemList)

        notifyDataSetChanged()
    }
}
