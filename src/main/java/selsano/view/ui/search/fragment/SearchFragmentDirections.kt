/*
 * Builds the navigation actions that leave the search screen. Search and live navigation reuse the
 * main graph's shared actions, while content-detail and video navigation are private data classes
 * that pair a destination action id with their arguments. Each `arguments` getter builds a new
 * Bundle on every read. It checks the declared argument class at runtime to choose parcelable or
 * serializable storage, and throws if the class is neither. Video navigation also carries three
 * optional video arrays and a duration.
 */
package selsano.view.ui.search.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays
import selsano.view.MainNavigationGraphDirections
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video

class SearchFragmentDirections private constructor() {
  companion object {
    fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()

    fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

    fun toContentDetailFragment(content: Content): NavDirections =
        ToContentDetailFragment(content)

    /**
     * `duration` defaults to 0, so callers that have no playback position can omit it.
     */
    fun toVideoFragment(
      content: Content?,
      video: Video,
      episodes: Array<Video>?,
      specialClips: Array<Video>?,
      trailers: Array<Video>?,
      duration: Int = 0
    ): NavDirections = ToVideoFragment(content, video, episodes, specialClips, trailers, duration)
  }

  private data class ToContentDetailFragment(
    public val content: Content
  ) : NavDirections {
    public override val actionId: Int = R.id.toContentDetailFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The check is made against the declared `Content` class rather than the instance, so every
      // call takes the same branch.
      if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
        result.putParcelable("content", this.content as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
        result.putSerializable("content", this.content as Serializable)
      } else {
        throw UnsupportedOperationException(Content::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToVideoFragment(
    public val content: Content?,
    public val video: Video,
    public val episodes: Array<Video>?,
    public val specialClips: Array<Video>?,
    public val trailers: Array<Video>?,
    public val duration: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toVideoFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
        // The nullable cast lets a null `content` be stored under "content" instead of failing,
        // which `ToContentDetailFragment` does not allow.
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
      // Null arrays are stored as null under their keys, so a reader cannot tell a missing list
      // from an absent one.
      result.putParcelableArray("episodes", this.episodes)
      result.putParcelableArray("specialClips", this.specialClips)
      result.putParcelableArray("trailers", this.trailers)
      result.putInt("duration", this.duration)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToVideoFragment) return false
      if (this.content != other.content) return false
      if (this.video != other.video) return false
      if (this.episodes != other.episodes) return false
      if (this.specialClips != other.specialClips) return false
      if (this.trailers != other.trailers) return false
      if (this.duration != other.duration) return false
      return true
    }

    /**
     * Arrays are hashed by their elements through `Arrays.hashCode`, and each null field
     * contributes 0, with every step multiplying by 31. For example, with only `video` (hash h)
     * and duration 5, the result runs h, 31h, 961h, 29791h, and then 923521h + 5.
     */
    public override fun hashCode(): Int {
      var result = this.content?.hashCode() ?: 0
      result = 31 * result + (this.video.hashCode() ?: 0)
      result = 31 * result + (this.episodes?.let { Arrays.hashCode(it) } ?: 0)
      result = 31 * result + (this.specialClips?.let { Arrays.hashCode(it) } ?: 0)
      result = 31 * result + (this.trailers?.let { Arrays.hashCode(it) } ?: 0)
      result = 31 * result + this.duration
      return result
    }

    /**
     * `Arrays.toString` prints array elements, or "null" for a missing array, instead of the
     * array's identity.
     */
    public override fun toString(): String = "ToVideoFragment(content=" + this.content + ", video=" + this.video + ", episodes=" +
        Arrays.toString(this.episodes) + ", specialClips=" + Arrays.toString(this.specialClips) + ", trailers=" + Arrays.toString(this.trailers) + ", duration=" +
        this.duration + ")"
  }
}
