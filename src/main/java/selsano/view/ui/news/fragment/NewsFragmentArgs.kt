/*
 * Carries the four navigation arguments of the news screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "news", "container", "newsUrl" and "containerUrl". The to-
 * methods write all four keys and the from- methods demand all four, so a round trip through the
 * same kind of container rebuilds an equal object. Object arguments are stored as Parcelable when
 * their class implements it, otherwise as Serializable; that class check runs on every call and
 * throws UnsupportedOperationException when neither applies. Any value may be null; only a missing
 * key fails on reading.
 */
package selsano.view.ui.news.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.news.News

/**
 * All four properties are nullable, yet each is required: the from- factories throw when a key is
 * absent, while a key that holds null simply yields a null property.
 */
data class NewsFragmentArgs(
    val news: News?,
    val container: Content?,
    val newsUrl: String?,
    val containerUrl: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the value, so a null news still takes this
        // branch and is stored as a null Parcelable, which keeps the key present for fromBundle.
        if (Parcelable::class.java.isAssignableFrom(News::class.java)) {
            result.putParcelable("news", this.news as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(News::class.java)) {
            result.putSerializable("news", this.news as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    News::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Same choice as for news: if Content implements both interfaces, Parcelable wins over
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
            result.putParcelable("container", this.container as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
            result.putSerializable("container", this.container as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    Content::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // putString also stores null, so the key exists even when the URL is null and fromBundle
        // will not reject it.
        result.putString("newsUrl", this.newsUrl)
        result.putString("containerUrl", this.containerUrl)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read back exactly what this
     * writes; the Parcelable/Serializable branch only changes the static type handed to set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(News::class.java)) {
            result.set("news", this.news as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(News::class.java)) {
            result.set("news", this.news as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    News::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
            result.set("container", this.container as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
            result.set("container", this.container as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    Content::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("newsUrl", this.newsUrl)
        result.set("containerUrl", this.containerUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsFragmentArgs {
            // The class loader is set before any read so that Parcelable values of the app's own
            // classes can be unmarshalled from the bundle.
            bundle.classLoader = NewsFragmentArgs::class.java.classLoader
            val __news: News?
            if (bundle.containsKey("news")) {
                if (Parcelable::class.java.isAssignableFrom(News::class.java) || Serializable::class.java.isAssignableFrom(News::class.java)) {
                    // bundle.get returns whatever was stored under the key; the cast throws
                    // ClassCastException if a value of another type was put there.
                    __news = bundle.get("news") as News?
                } else {
                    throw UnsupportedOperationException(News::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue")
            }
            val __container: Content?
            if (bundle.containsKey("container")) {
                if (Parcelable::class.java.isAssignableFrom(Content::class.java) || Serializable::class.java.isAssignableFrom(Content::class.java)) {
                    __container = bundle.get("container") as Content?
                } else {
                    throw UnsupportedOperationException(Content::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"container\" is missing and does not have an android:defaultValue")
            }
            val __newsUrl: String?
            if (bundle.containsKey("newsUrl")) {
                __newsUrl = bundle.getString("newsUrl")
            } else {
                throw IllegalArgumentException("Required argument \"newsUrl\" is missing and does not have an android:defaultValue")
            }
            val __containerUrl: String?
            if (bundle.containsKey("containerUrl")) {
                __containerUrl = bundle.getString("containerUrl")
            } else {
                throw IllegalArgumentException("Required argument \"containerUrl\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four keys exist; keys are checked in the order news,
            // container, newsUrl, containerUrl, so the first missing one is the one named in the
            // exception.
            return NewsFragmentArgs(__news, __container, __newsUrl, __containerUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsFragmentArgs {
            val __news: News?
            if (savedStateHandle.contains("news")) {
                if (Parcelable::class.java.isAssignableFrom(News::class.java) || Serializable::class.java.isAssignableFrom(News::class.java)) {
                    __news = savedStateHandle.get<News?>("news")
                } else {
                    throw UnsupportedOperationException(News::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue")
            }
            val __container: Content?
            if (savedStateHandle.contains("container")) {
                if (Parcelable::class.java.isAssignableFrom(Content::class.java) || Serializable::class.java.isAssignableFrom(Content::class.java)) {
                    __container = savedStateHandle.get<Content?>("container")
                } else {
                    throw UnsupportedOperationException(Content::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"container\" is missing and does not have an android:defaultValue")
            }
            val __newsUrl: String?
            if (savedStateHandle.contains("newsUrl")) {
                __newsUrl = savedStateHandle.get<String?>("newsUrl")
            } else {
                throw IllegalArgumentException("Required argument \"newsUrl\" is missing and does not have an android:defaultValue")
            }
            val __containerUrl: String?
            if (savedStateHandle.contains("containerUrl")) {
                __containerUrl = savedStateHandle.get<String?>("containerUrl")
            } else {
                throw IllegalArgumentException("Required argument \"containerUrl\" is missing and does not have an android:defaultValue")
            }
            return NewsFragmentArgs(__news, __container, __newsUrl, __containerUrl)
        }
    }
}
