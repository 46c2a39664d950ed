/*
 * Builds navigation requests from the home screen. Each companion factory returns a NavDirections
 * that pairs an action id from R.id with a Bundle of typed arguments. Actions that take arguments
 * are backed by private data classes, whose arguments getter builds a new Bundle on every read and
 * stores each value under a fixed string key. Actions without arguments use
 * ActionOnlyNavDirections. Object values go through a class check that chooses putParcelable, then
 * putSerializable, or throws, so an unsupported model type fails when the arguments are read, not
 * when the direction is built.
 */
package selsano.view.ui.root.home.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.detail.ContentInfo
import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.data.model.internal.news.News
import selsano.view.data.model.internal.photogallery.PhotoGallery

/**
 * With the constructor private, no instance of this class is ever created, and callers reach every
 * direction through the companion factories.
 */
class HomeFragmentDirections private constructor() {
  /**
   * This is a data class holding an array, so equals and hashCode compare trailers by reference:
   * two directions built from separate arrays with equal contents are not equal.
   */
  private data class ToTrailersFragment(
   
    val trailers: Array<TrailerContainer>,
   
    val selectedTrailerContainerIndex: Int
  ) : NavDirections {
    override val actionId: Int = R.id.toTrailersFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray accepts this array only because TrailerContainer is Parcelable. The
        // index is stored without checking it against trailers.size, so the receiver must handle
        // an out-of-range value.
        result.putParcelableArray("trailers", this.trailers)
        result.putInt("selectedTrailerContainerIndex", this.selectedTrailerContainerIndex)
        return result
      }
  }

  private data class ToContentDetailFragment(
   
    val content: Content
  ) : NavDirections {
    override val actionId: Int = R.id.toContentDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. The test looks at the declared class, not at the runtime value.
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
          result.putParcelable("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
          result.putSerializable("content", this.content as Serializable)
        } else {
          // This is reached only if Content implements neither interface, and the exception
          // surfaces when a navigator reads arguments.
          throw UnsupportedOperationException(Content::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Only video is required. The other references may be null and are then written as null entries
   * under their keys. For example, toVideoFragment(null, v, null, null, null) yields content null,
   * video v, all three arrays null and duration 0.
   */
  private data class ToVideoFragment(
    val content: Content?,
   
    val video: Video,
   
    val episodes: Array<Video>?,
   
    val specialClips: Array<Video>?,
   
    val trailers: Array<Video>?,
   
    val duration: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.toVideoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
          // The nullable cast lets a null content through. The class test above still picks the
          // put method even when the value is null.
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
        // Each array key is written even when its array is null, so the key is present with a null
        // value rather than absent.
        result.putParcelableArray("episodes", this.episodes)
        result.putParcelableArray("specialClips", this.specialClips)
        result.putParcelableArray("trailers", this.trailers)
        result.putInt("duration", this.duration)
        return result
      }
  }

  /**
   * All four values are optional, so a caller can pass loaded News and Content objects, only their
   * URLs, or a mix. Nulls are stored as null entries.
   */
  private data class ToNewsFragment(
    val news: News?,
    val container: Content?,
    val newsUrl: String?,
    val containerUrl: String?
  ) : NavDirections {
    override val actionId: Int = R.id.toNewsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // News and Content each get their own class check, so either type lacking both interfaces
        // makes the whole getter throw.
        if (Parcelable::class.java.isAssignableFrom(News::class.java)) {
          result.putParcelable("news", this.news as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(News::class.java)) {
          result.putSerializable("news", this.news as Serializable?)
        } else {
          throw UnsupportedOperationException(News::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
          result.putParcelable("container", this.container as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
          result.putSerializable("container", this.container as Serializable?)
        } else {
          throw UnsupportedOperationException(Content::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // When a URL is absent, putString stores the null as it is.
        result.putString("newsUrl", this.newsUrl)
        result.putString("containerUrl", this.containerUrl)
        return result
      }
  }

  /**
   * This follows the news pattern with one nullable object and one nullable URL. Neither is
   * required, so both may be null together.
   */
  private data class ToPhotoGalleryFragment(
    val photoGallery: PhotoGallery?,
   
    val photoGalleryUrl: String?
  ) : NavDirections {
    override val actionId: Int = R.id.toPhotoGalleryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PhotoGallery::class.java)) {
          result.putParcelable("photoGallery", this.photoGallery as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PhotoGallery::class.java)) {
          result.putSerializable("photoGallery", this.photoGallery as Serializable?)
        } else {
          throw UnsupportedOperationException(PhotoGallery::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("photoGalleryUrl", this.photoGalleryUrl)
        return result
      }
  }

  /**
   * The default 0 appears both here and in the factory, so omitting the argument in either place
   * stores initialTabIndex 0.
   */
  private data class ToProfileFragment(
   
    val initialTabIndex: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.toProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("initialTabIndex", this.initialTabIndex)
        return result
      }
  }

  /**
   * ContentInfo is non-null here, so the cast is non-null, unlike the nullable casts in the video
   * and news directions.
   */
  private data class ToContentInfoFragment(
   
    val contentInfo: ContentInfo
  ) : NavDirections {
    override val actionId: Int = R.id.toContentInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ContentInfo::class.java)) {
          result.putParcelable("contentInfo", this.contentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentInfo::class.java)) {
          result.putSerializable("contentInfo", this.contentInfo as Serializable)
        } else {
          throw UnsupportedOperationException(ContentInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory only forwards its parameters to the matching private class or to
   * ActionOnlyNavDirections. Callers therefore see just the NavDirections interface and cannot
   * read the fields back.
   */
  companion object {
    fun toTrailersFragment(trailers: Array<TrailerContainer>,
        selectedTrailerContainerIndex: Int): NavDirections =
        ToTrailersFragment(trailers, selectedTrailerContainerIndex)

    fun toContentDetailFragment(content: Content): NavDirections =
        ToContentDetailFragment(content)

    /**
     * duration defaults to 0 here, and the value is passed through to the class, which stores it
     * with putInt.
     */
    fun toVideoFragment(
      content: Content?,
      video: Video,
      episodes: Array<Video>?,
      specialClips: Array<Video>?,
      trailers: Array<Video>?,
      duration: Int = 0
    ): NavDirections = ToVideoFragment(content, video, episodes, specialClips, trailers, duration)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle. The search
     * and continue-watching factories below work the same way.
     */
    fun toLiveFragment(): NavDirections = ActionOnlyNavDirections(R.id.toLiveFragment)

    fun toNewsFragment(
      news: News?,
      container: Content?,
      newsUrl: String?,
      containerUrl: String?
    ): NavDirections = ToNewsFragment(news, container, newsUrl, containerUrl)

    fun toPhotoGalleryFragment(photoGallery: PhotoGallery?, photoGalleryUrl: String?): NavDirections
        = ToPhotoGalleryFragment(photoGallery, photoGalleryUrl)

    fun toProfileFragment(initialTabIndex: Int = 0): NavDirections =
        ToProfileFragment(initialTabIndex)

    fun toSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSearchFragment)

    fun toContentInfoFragment(contentInfo: ContentInfo): NavDirections =
        ToContentInfoFragment(contentInfo)

    fun toAllContinueWatchingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toAllContinueWatchingFragment)

    /**
     * Like the live, search and continue-watching actions, these two pass no arguments, only their
     * action ids.
     */
    fun actionHomeFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_loginFragment)

    fun actionHomeFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_signUpFragment)
  }
}
