package selsano.view.ui.common.viewholder

import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import selsano.view.R
import selsano.view.data.model.internal.common.Video
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.TimeUtils
import selsano.view.util.helper.GlideApp

import kotlinx.android.synthetic.main.item_horizontal_small_video.view.*

class HorizontalSmallVideoViewHolder(val parent: ViewGroup) : BaseViewHolder(parent, R.layout.item_horizontal_small_video)  {
    // Binds one row of the next-videos strip; position is compared against nextVideoIndex, so the
    // row one before it (the last row when the next index wrapped to the first) gets the playing label.
    fun bind(
        video: Video,
        position: Int,
        nextVideoIndex: Int,
        itemClickCallback: ((Video) -> Unit)?,
    ) {
        GlideApp.with(itemView).load(video.images.getOrNull(0)).into(itemView.imgThumbnail)

        // SETTING VIDEO TITLE
        itemView.tvTitle.text = video.title

        // SHOW NEXT VIDEO LABEL FOR THE FOLLOWING VIDEO, PLAYING LABEL FOR THE ONE BEFORE IT
        if (position == nextVideoIndex) {
            // Every branch sets visibility, because recycled rows keep the state of the row they
            // showed before.
            itemView.tvNextVideoLabel.isVisible = true
            itemView.tvNextVideoLabel.text = parent.context.getString(R.string.next_video_label)
        }
        else if (position == nextVideoIndex - 1 || (nextVideoIndex == 0 && position == bindingAdapter?.itemCount?.minus(1))) {
            itemView.tvNextVideoLabel.isVisible = true
            itemView.tvNextVideoLabel.text = parent.context.getString(R.string.playing_video_label)
        }
        else {
            itemView.tvNextVideoLabel.isGone = true
        }


        // DURATION
        val videoDuration = video.duration ?: 0
        // A null or zero duration hides the label instead of showing a formatted zero.
        if (videoDuration != 0) {
            itemView.tvDuration.isVisible = true
            itemView.tvDuration.text = TimeUtils.formatDuration(videoDuration)
        } else
            itemView.tvDuration.isGone = true

        // CONTENT TITLE
        itemView.tvContentTitle.text = video.containerTitle

        // CLICK LISTENER
        itemView.setOnClickListener {
            itemClickCallback?.invoke(video)
        }
    }
}
