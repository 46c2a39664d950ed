/*
 * Feeds a horizontal RecyclerView list from a NextVideosData: the row count is the size of its
 * nextVideos list, and each row gets a new HorizontalSmallVideoViewHolder bound to the video at
 * its position.
 */
package selsano.view.ui.video.adapter

import android.view.ViewGroup
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.video.NextVideosData
import selsano.view.ui.base.adapter.BaseRvAdapter
import selsano.view.ui.common.viewholder.HorizontalSmallVideoViewHolder

class HorizontalSmallVideosRvAdapter(
    private var nextVideosData: NextVideosData,
    private val itemClickDetailCallback: ((video: Video) -> Unit)? = null
) : BaseRvAdapter<HorizontalSmallVideoViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): HorizontalSmallVideoViewHolder {
        return HorizontalSmallVideoViewHolder(parent)
    }

    override fun onBindViewHolder(holder: HorizontalSmallVideoViewHolder, position: Int) {
        // Every row also receives its own position, the shared nextVideoIndex and the optional
        // click callback, which is passed through even when null.
        holder.bind(
            nextVideosData.nextVideos[position],
            position,
            nextVideosData.nextVideoIndex,
            itemClickDetailCallback
        )
    }

    override fun getItemCount(): Int {
        return nextVideosData.nextVideos.size
    }

    /**
     * Replaces the whole data object and calls notifyDataSetChanged, so every visible row is
     * rebound; no per-item change is worked out.
     */
    fun setData(nextVideosData: NextVideosData) {
        this.nextVideosData = nextVideosData
        notifyDataSetChanged()
    }
}
