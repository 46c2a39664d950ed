/*
 * Builds the navigation actions that leave the continue-watching list screen. The companion
 * functions are the only way to get them, since the class and its action type are private. Two
 * functions pass through to graph-wide actions. The third wraps the video screen arguments in a
 * data class that implements NavDirections, and the navigation library reads its actionId and
 * arguments when it navigates.
 */
package selsano.view.ui.continue_watching

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import selsano.view.MainNavigationGraphDirections
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video

class AllContinueWatchingFragmentDirections private constructor() {
  private data class ActionAllContinueWatchingFragmentToVideoFragment(
    val content: Content?,
    val video: Video,
    val episodes: Array<Video>?,
    val specialClips: Array<Video>?,
    val trailers: Array<Video>?,
    val duration: Int = 0
  ) : NavDirections {
    /**
     * The destination action in the navigation graph; the arguments below must match what that
     * destination declares under the same keys.
     */
    override val actionId: Int = R.id.action_allContinueWatchingFragment_to_videoFragment

    /**
     * A getter, so a new Bundle is built from the stored fields each time arguments is read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // Checks at runtime how Content can be stored, choosing Parcelable first, then Serializable;
      // if it is neither, reading arguments throws. A null content is still stored, as a null
      // value under "content".
      if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
        result.putParcelable("content", this.content as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
        result.putSerializable("content", this.content as Serializable?)
      } else {
        throw UnsupportedOperationException(Content::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
        result.putParcelable("video", this.video as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
        result.putSerializable("video", this.video as Serializable)
      } else {
        throw UnsupportedOperationException(Video::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The three optional lists go in as parcelable arrays, and a null array stays null in the
      // Bundle.
      result.putParcelableArray("episodes", this.episodes as Array<Parcelable>?)
      result.putParcelableArray("specialClips", this.specialClips as Array<Parcelable>?)
      result.putParcelableArray("trailers", this.trailers as Array<Parcelable>?)
      // Always written, so the receiving side sees 0 when the caller left duration out.
      result.putInt("duration", this.duration)
      return result
    }
  }

  companion object {
    fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

    fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()

    fun actionAllContinueWatchingFragmentToVideoFragment(
      content: Content?,
      video: Video,
      episodes: Array<Video>?,
      specialClips: Array<Video>?,
      trailers: Array<Video>?,
      duration: Int = 0
    ): NavDirections = ActionAllContinueWatchingFragmentToVideoFragment(content, video, episodes,
        specialClips, trailers, duration)
  }
}
