/*
 * Plays one trailer at a time inside a vertical list, using a single ExoPlayer and PlayerView that
 * play moves into the holder at the snapped position. setFragment has to run first, once the
 * fragment's view exists, because play does nothing without a player. The first trailer starts
 * from onLayout at the position last given to scrollToPosition, and later ones start from
 * onScrollStateChanged when scrolling settles. playingHolder and playingPosition record which
 * holder has the player.
 */
package selsano.view.ui.trailers.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView

import com.takusemba.multisnaprecyclerview.OnSnapListener

import selsano.view.data.model.internal.home.TrailerItem
import selsano.view.data.remote.BackendOverride
import selsano.view.ui.trailers.viewholder.TrailerPlayerViewHolder
import selsano.view.util.ExoPlayerUtil

/**
 * The trailers screen's vertical list: snaps a trailer to the top (the last one at the list's end)
 * and plays the snapped one's stream in a single player moved into its holder, with the spinner
 * while buffering and the thumbnail hidden once playing. The fragment's view lifecycle pauses, resumes and releases it.
 */
class TrailersPlayerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val snapHelper = object : LinearSnapHelper() {
        // Scrolls by the target's top offset, so the snapped item's top lines up with the list's
        // top; the x distance is 0.
        override fun calculateDistanceToFinalSnap(lm: LayoutManager, target: View) = intArrayOf(0, lm.getDecoratedTop(target))

        override fun findSnapView(lm: LayoutManager): View? =
            if (!canScrollVertically(1)) lm.getChildAt(lm.childCount - 1)
            else (0 until lm.childCount).mapNotNull { lm.getChildAt(it) }.minByOrNull { Math.abs(lm.getDecoratedTop(it)) }
    }.also { it.attachToRecyclerView(this) }
    private var pendingPosition = 0
    private var videoList: List<TrailerItem> = emptyList()
    private var onSnapListener: OnSnapListener? = null
    private var player: ExoPlayer? = null
    private var playerView: PlayerView? = null
    private var playingHolder: TrailerPlayerViewHolder? = null
    private var playingPosition = NO_POSITION

    fun setFragment(fragment: Fragment) {
        val exoPlayer = ExoPlayerUtil.createExoPlayer(context, DefaultTrackSelector(context))
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // playingHolder is read when the state changes, so the spinner shows on the holder
                // that has the player now.
                playingHolder?.progressBar?.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The thumbnail stays until frames actually play; play shows it again on the
                // holder being left.
                if (isPlaying) playingHolder?.thumbnail?.visibility = View.GONE
            }
        })
        player = exoPlayer
        playerView = PlayerView(context).apply {
            useController = false
            player = exoPlayer
        }
        // viewLifecycleOwner throws when the fragment has no view, which is why setFragment has to
        // run after onCreateView.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> exoPlayer.pause()
                Lifecycle.Event.ON_RESUME -> exoPlayer.play()
                Lifecycle.Event.ON_DESTROY -> {
                    exoPlayer.release()
                    // With player null, later play calls return false, so a released player is
                    // never prepared again.
                    player = null
                }
                else -> Unit
            }
        })
    }

    fun setVideoList(list: List<TrailerItem>) {
        videoList = list
    }

    fun setOnSnapListener(listener: OnSnapListener) {
        onSnapListener = listener
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // Kept for onLayout, which starts this item while nothing is playing yet.
        pendingPosition = position
    }

    /** Starts the trailer scrolled to after the first layout, where no snap is reported. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Retried on every layout until play succeeds, because the holder may not be laid out on
        // the first pass.
        if (playingPosition == NO_POSITION) play(pendingPosition)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val position = layoutManager?.takeIf { state == SCROLL_STATE_IDLE }
            ?.let { snapHelper.findSnapView(it) }?.let { getChildAdapterPosition(it) } ?: return
        // The listener hears only about a snap that moved the player; settling on the same item
        // again does nothing.
        if (position != playingPosition && play(position)) onSnapListener?.snapped(position)
    }

    /** Moves the player into the holder at [position] and plays its trailer's stream; false while that holder is not laid out. */
    private fun play(position: Int): Boolean {
        val exoPlayer = player ?: return false
        // No player, no laid-out holder, or a position outside videoList each return false before
        // anything changes.
        val holder = findViewHolderForAdapterPosition(position) as? TrailerPlayerViewHolder ?: return false
        if (position !in videoList.indices) return false

        playingHolder?.apply {
            thumbnail.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
        (playerView?.parent as? ViewGroup)?.removeView(playerView)
        // Index 0 puts the video first in the container's child order, below any other children
        // there.
        holder.container.addView(playerView, 0)
        playingHolder = holder
        playingPosition = position

        // The URL goes through BackendOverride.rewrite before parsing; setting a new item replaces
        // the previous one in the same player.
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(BackendOverride.rewrite(videoList[position].videoUrl))))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        return true
    }
}
