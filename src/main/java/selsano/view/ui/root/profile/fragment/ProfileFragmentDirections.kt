/*
 * Builds the navigation actions the profile screen can fire, each one a NavDirections that pairs a
 * destination id with a Bundle of arguments. Callers reach them only through the companion
 * factories, because the outer constructor and both argument-carrying classes are private. Actions
 * without arguments use ActionOnlyNavDirections, and the live and search actions are delegated to
 * MainNavigationGraphDirections. The argument bundles are built anew each time arguments is read,
 * not when the action is created.
 */
package selsano.view.ui.root.profile.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays
import selsano.view.MainNavigationGraphDirections
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video

class ProfileFragmentDirections private constructor() {
  private data class ToContentDetailFragment(
    val content: Content
  ) : NavDirections {
    public override val actionId: Int = R.id.toContentDetailFragment

    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        // The check runs on the Content class at run time and prefers Parcelable over
        // Serializable. If Content implements neither, the exception is thrown when arguments is
        // read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
          __result.putParcelable("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
          __result.putSerializable("content", this.content as Serializable)
        } else {
          throw UnsupportedOperationException(Content::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
      }
  }

  /**
   * hashCode and toString are written by hand so that the three Video arrays count by their
   * contents rather than by identity. Only video is required, while content and the arrays may be
   * null.
   */
  private data class ToVideoFragment(
    val content: Content?,
    val video: Video,
    val episodes: Array<Video>?,
    val specialClips: Array<Video>?,
    val trailers: Array<Video>?,
    val duration: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toVideoFragment

    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
          // content is nullable here, so a null content is stored as a null value under the
          // "content" key.
          __result.putParcelable("content", this.content as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
          __result.putSerializable("content", this.content as Serializable?)
        } else {
          throw UnsupportedOperationException(Content::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
          __result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
          __result.putSerializable("video", this.video as Serializable)
        } else {
          throw UnsupportedOperationException(Video::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null arrays are stored as null entries, so the receiving side sees the key with no array
        // behind it.
        __result.putParcelableArray("episodes", this.episodes as Array<Parcelable>?)
        __result.putParcelableArray("specialClips", this.specialClips as Array<Parcelable>?)
        __result.putParcelableArray("trailers", this.trailers as Array<Parcelable>?)
        __result.putInt("duration", this.duration)
        return __result
      }

    override fun hashCode(): Int {
      var __result = 0
      // Fields are folded in declaration order with the usual factor of 31, and null counts as 0.
      // For example, with content and all arrays null, video hash v and duration 5, the result is
      // v·31⁴ + 5.
      __result = 31 * __result + (content?.hashCode() ?: 0)
      __result = 31 * __result + (video.hashCode())
      __result = 31 * __result + (episodes?.contentHashCode() ?: 0)
      __result = 31 * __result + (specialClips?.contentHashCode() ?: 0)
      __result = 31 * __result + (trailers?.contentHashCode() ?: 0)
      __result = 31 * __result + duration
      return __result
    }

    /**
     * Arrays.toString prints the elements of each array, or the text null for a null array.
     */
    override fun toString(): String =
        "ToVideoFragment(content=${content}, video=${video}, episodes=${Arrays.toString(episodes)}, specialClips=${Arrays.toString(specialClips)}, trailers=${Arrays.toString(trailers)}, duration=${duration})"
  }

  companion object {
    public fun toContentDetailFragment(content: Content): NavDirections =
        ToContentDetailFragment(content)

    /**
     * duration defaults to 0 for callers that leave it out.
     */
    public fun toVideoFragment(
      content: Content?,
      video: Video,
      episodes: Array<Video>?,
      specialClips: Array<Video>?,
      trailers: Array<Video>?,
      duration: Int = 0
    ): NavDirections = ToVideoFragment(content,
        video, episodes, specialClips, trailers, duration)

    public fun toSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSettingsFragment)

    public fun actionProfileFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_loginFragment)

    public fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

    public fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
  }
}
