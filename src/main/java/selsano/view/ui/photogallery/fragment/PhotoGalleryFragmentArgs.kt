/*
 * Holds two nullable navigation arguments, a PhotoGallery and a gallery URL, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "photoGallery" and "photoGalleryUrl".
 * When writing, a runtime check on the PhotoGallery class decides whether it is stored as
 * Parcelable or as Serializable, and UnsupportedOperationException is thrown if it is neither.
 * When reading, both keys must be present, though their values may be null, and a missing key
 * throws IllegalArgumentException. Each to/from pair uses the same keys, so toBundle output can be
 * read back by fromBundle.
 */
package selsano.view.ui.photogallery.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import selsano.view.data.model.internal.photogallery.PhotoGallery

data class PhotoGalleryFragmentArgs(
        val photoGallery: PhotoGallery?,
        val photoGalleryUrl: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so a null photoGallery is still written as an
        // explicit null under its key, which keeps containsKey true when it is read back.
        if(Parcelable::class.java.isAssignableFrom(PhotoGallery::class.java)) {
            result.putParcelable("photoGallery", this.photoGallery as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(PhotoGallery::class.java)) {
            result.putSerializable("photoGallery", this.photoGallery as Serializable?)
        } else {
            throw UnsupportedOperationException(PhotoGallery::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Putting a null string still records the key, so fromBundle accepts a null URL rather
        // than treating it as missing.
        result.putString("photoGalleryUrl", this.photoGalleryUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if(Parcelable::class.java.isAssignableFrom(PhotoGallery::class.java)) {
            result.set("photoGallery", this.photoGallery as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(PhotoGallery::class.java)) {
            result.set("photoGallery", this.photoGallery as Serializable?)
        } else {
            throw UnsupportedOperationException(PhotoGallery::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("photoGalleryUrl", this.photoGalleryUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoGalleryFragmentArgs {
            // The app's class loader lets the Bundle unparcel PhotoGallery when get is called
            // below.
            bundle.classLoader = PhotoGalleryFragmentArgs::class.java.classLoader
            val photoGallery: PhotoGallery?
            var photoGalleryUrl: String?
            if(bundle.containsKey("photoGallery")) {
                if(!Parcelable::class.java.isAssignableFrom(PhotoGallery::class.java) && !Serializable::class.java.isAssignableFrom(PhotoGallery::class.java)) {
                    throw UnsupportedOperationException(PhotoGallery::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // If the key holds an object that is not a PhotoGallery, this cast throws
                // ClassCastException.
                photoGallery = bundle.get("photoGallery") as PhotoGallery?
            } else {
                throw IllegalArgumentException("Required argument \"photoGallery\" is missing and does not have an android:defaultValue")
            }

            // Presence of the key is what matters: a stored null gives a null URL, and only a
            // missing key is an error.
            if(bundle.containsKey("photoGalleryUrl")) {
                photoGalleryUrl = bundle.getString("photoGalleryUrl")
            } else {
                throw IllegalArgumentException("Required argument \"photoGalleryUrl\" is missing and does not have an android:defaultValue")
            }

            return PhotoGalleryFragmentArgs(photoGallery, photoGalleryUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoGalleryFragmentArgs {
            val photoGallery: PhotoGallery?
            var photoGalleryUrl: String?
            if(savedStateHandle.contains("photoGallery")) {
                if(!Parcelable::class.java.isAssignableFrom(PhotoGallery::class.java) && !Serializable::class.java.isAssignableFrom(PhotoGallery::class.java)) {
                    throw UnsupportedOperationException(PhotoGallery::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                photoGallery = savedStateHandle.get("photoGallery")
            } else {
                throw IllegalArgumentException("Required argument \"photoGallery\" is missing and does not have an android:defaultValue")
            }

            if(savedStateHandle.contains("photoGalleryUrl")) {
                photoGalleryUrl = savedStateHandle.get("photoGalleryUrl") as String?
            } else {
                throw IllegalArgumentException("Required argument \"photoGalleryUrl\" is missing and does not have an android:defaultValue")
            }

            return PhotoGalleryFragmentArgs(photoGallery, photoGalleryUrl)
        }
    }
}
