/*
 * Builds the navigation requests that leave the content detail screen. Each companion function
 * wraps its arguments in a private NavDirections data class, which pairs a fixed action id with a
 * Bundle that is built only when arguments is read. Model arguments are stored as Parcelable or
 * Serializable depending on what their declared class implements, and a class that is neither
 * throws when the Bundle is built. The login direction carries only an action id, and the live and
 * search directions come from MainNavigationGraphDirections.
 */
package selsano.view.ui.contentdetail.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import selsano.view.MainNavigationGraphDirections
import selsano.view.R
import selsano.view.data.model.internal.actor.Actor
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.contest.Contest
import selsano.view.data.model.internal.detail.ContentInfo
import selsano.view.data.model.internal.news.News
import selsano.view.data.model.internal.photogallery.PhotoGallery

/**
 * The private constructor prevents instances, so callers reach the directions only through the
 * companion functions.
 */
class ContentDetailFragmentDirections private constructor() {
  companion object {
    fun toContentInfoFragment(contentInfo: ContentInfo): NavDirections =
        ToContentInfoFragment(contentInfo)

    fun toActorFragment(actor: Actor): NavDirections = ToActorFragment(actor)

    /**
     * All four arguments may be null, and a null is still written under its key rather than left
     * out.
     */
    fun toNewsFragment(
      news: News?,
      container: Content?,
      newsUrl: String?,
      containerUrl: String?
    ): NavDirections = ToNewsFragment(news, container, newsUrl, containerUrl)

    fun toContestDetailFragment(contest: Contest): NavDirections = ToContestDetailFragment(contest)

    fun toPhotoGalleryFragment(photoGallery: PhotoGallery?, photoGalleryUrl: String?): NavDirections
        = ToPhotoGalleryFragment(photoGallery, photoGalleryUrl)

    /**
     * When duration is left out, 0 is stored under "duration".
     */
    fun toVideoFragment(
      content: Content?,
      video: Video,
      episodes: kotlin.Array<Video>?,
      specialClips: kotlin.Array<Video>?,
      trailers: kotlin.Array<Video>?,
      duration: Int = 0
    ): NavDirections = ToVideoFragment(content, video, episodes, specialClips, trailers, duration)

    /**
     * ActionOnlyNavDirections supplies the action id with no arguments.
     */
    fun actionContentDetailFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contentDetailFragment_to_loginFragment)

    /**
     * These delegate to the shared graph's directions, so the action id comes from there and not
     * from this class.
     */
    fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

    fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
  }

  /**
   * As a data class, two directions with equal arguments compare equal.
   */
  private data class ToContentInfoFragment(
    val contentInfo: ContentInfo
  ) : NavDirections {
    override val actionId: Int = R.id.toContentInfoFragment

    /**
     * The getter runs on every read and returns a new Bundle each time, so changes to the returned
     * Bundle are not seen by later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The test is on the declared class, not on the runtime value, so the same branch is taken
      // on every call, and Parcelable wins when a class implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(ContentInfo::class.java)) {
        result.putParcelable("contentInfo", this.contentInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ContentInfo::class.java)) {
        result.putSerializable("contentInfo", this.contentInfo as Serializable)
      } else {
        // The exception is thrown when arguments is read, not when the direction is created.
        throw UnsupportedOperationException(ContentInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToActorFragment(
    val actor: Actor
  ) : NavDirections {
    override val actionId: Int = R.id.toActorFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Actor::class.java)) {
        result.putParcelable("actor", this.actor as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Actor::class.java)) {
        result.putSerializable("actor", this.actor as Serializable)
      } else {
        throw UnsupportedOperationException(Actor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToNewsFragment(
    val news: News?,
    val container: Content?,
    val newsUrl: String?,
    val containerUrl: String?
  ) : NavDirections {
    /**
     * Every key written below must match the argument names that the destination reads.
     */
    override val actionId: Int = R.id.toNewsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Because the test is on the class, a null news passes the nullable cast and is stored as
      // null under "news".
      if (Parcelable::class.java.isAssignableFrom(News::class.java)) {
        result.putParcelable("news", this.news as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(News::class.java)) {
        result.putSerializable("news", this.news as Serializable?)
      } else {
        throw UnsupportedOperationException(News::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The container goes through the same test as news, so its branch is also fixed by Content's
      // class.
      if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
        result.putParcelable("container", this.container as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
        result.putSerializable("container", this.container as Serializable?)
      } else {
        throw UnsupportedOperationException(Content::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // putString accepts null, so a missing URL is stored as a null value under its key.
      result.putString("newsUrl", this.newsUrl)
      result.putString("containerUrl", this.containerUrl)
      return result
    }
  }

  private data class ToContestDetailFragment(
    val contest: Contest
  ) : NavDirections {
    override val actionId: Int = R.id.toContestDetailFragment

    /**
     * putParcelable is called without a runtime test, so this compiles only while Contest is a
     * Parcelable.
     */
    override val arguments: Bundle get() = Bundle().apply { putParcelable("contest", contest) }
  }

  private data class ToPhotoGalleryFragment(
    val photoGallery: PhotoGallery?,
    val photoGalleryUrl: String?
  ) : NavDirections {
    override val actionId: Int = R.id.toPhotoGalleryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null photoGallery is stored as null, the same way as a null news.
      if (Parcelable::class.java.isAssignableFrom(PhotoGallery::class.java)) {
        result.putParcelable("photoGallery", this.photoGallery as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PhotoGallery::class.java)) {
        result.putSerializable("photoGallery", this.photoGallery as Serializable?)
      } else {
        throw UnsupportedOperationException(PhotoGallery::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The URL may be null along with the gallery; both keys are always written.
      result.putString("photoGalleryUrl", this.photoGalleryUrl)
      return result
    }
  }

  private data class ToVideoFragment(
    val content: Content?,
    val video: Video,
    val episodes: kotlin.Array<Video>?,
    val specialClips: kotlin.Array<Video>?,
    val trailers: kotlin.Array<Video>?,
    val duration: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.toVideoFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
        result.putParcelable("content", this.content as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
        result.putSerializable("content", this.content as Serializable?)
      } else {
        throw UnsupportedOperationException(Content::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The video is not nullable, so it is cast without a null allowance, unlike content above.
      if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
        result.putParcelable("video", this.video as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
        result.putSerializable("video", this.video as Serializable)
      } else {
        throw UnsupportedOperationException(Video::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The arrays are passed as they are, which type-checks only when Video is a Parcelable, and
      // a null array is stored as null.
      result.putParcelableArray("episodes", this.episodes)
      result.putParcelableArray("specialClips", this.specialClips)
      result.putParcelableArray("trailers", this.trailers)
      // The duration is written as a plain Int, for example 0 when the caller left it at its
      // default.
      result.putInt("duration", this.duration)
      return result
    }
  }
}
