/*
 * Holds the single required ContentInfo argument of the content info screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "contentInfo". On writing, it uses Parcelable
 * storage if the ContentInfo class implements Parcelable, otherwise Serializable, and otherwise
 * throws. On reading, it checks that the key exists, that the class is one of those two, and that
 * the value is not null, and throws if any check fails. Both sides must use the same key string
 * for a round trip to work.
 */
package selsano.view.ui.contentinfo.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import selsano.view.data.model.internal.detail.ContentInfo

data class ContentInfoFragmentArgs(
    val contentInfo: ContentInfo
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        @Suppress("DEPRECATED_ANDROIDX_CORE_API") val result = Bundle()
        @Suppress("CAST_NEVER_SUCCEEDS")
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        @Suppress("CAST_NEVER_SUCCEEDS")
        if (Parcelable::class.java.isAssignableFrom(ContentInfo::class.java)) {
            // Same branch rule as toBundle, storing the object in the handle under the same key.
            result.set("contentInfo", this.contentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentInfo::class.java)) {
            result.set("contentInfo", this.contentInfo as Serializable)
        } else {
            throw UnsupportedOperationException(ContentInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ContentInfoFragmentArgs {
            // The bundle's class loader is set to this class's loader so that a Parcelable
            // ContentInfo can be rebuilt when the bundle is unparceled.
            bundle.classLoader = ContentInfoFragmentArgs::class.java.classLoader
            val __contentInfo : ContentInfo?
            if (bundle.containsKey("contentInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ContentInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ContentInfo::class.java)) {
                    // A value of another type under this key fails the cast with
                    // ClassCastException.
                    __contentInfo = bundle.get("contentInfo") as ContentInfo?
                } else {
                    throw UnsupportedOperationException(ContentInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected like a missing one, but with a different
                // message.
                if (__contentInfo == null) {
                    throw IllegalArgumentException("Argument \"contentInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"contentInfo\" is missing and does not have an android:defaultValue")
            }
            return ContentInfoFragmentArgs(__contentInfo)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentInfoFragmentArgs {
            val __contentInfo : ContentInfo?
            if (savedStateHandle.contains("contentInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ContentInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ContentInfo::class.java)) {
                    // The handle keeps values as objects, so no class loader is set before this
                    // read.
                    __contentInfo = savedStateHandle.get<ContentInfo?>("contentInfo")
                } else {
                    throw UnsupportedOperationException(ContentInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__contentInfo == null) {
                    throw IllegalArgumentException("Argument \"contentInfo\" is marked as non-null but was passed a null value")
                }
            } else {
              throw IllegalArgumentException("Required argument \"contentInfo\" is missing and does not have an android:defaultValue")
            }
            return ContentInfoFragmentArgs(__contentInfo)
        }
    }
}
