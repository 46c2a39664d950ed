/*
 * Carries the two arguments of the trailers screen, an array of TrailerContainer and the index of
 * the selected entry, and turns them into or out of a Bundle or a SavedStateHandle. The write
 * methods store each value under a fixed key string, and the read methods look up those same keys
 * to rebuild the class, so the strings must match on both sides. Both read methods throw
 * IllegalArgumentException when a key is missing or holds null.
 */
package selsano.view.ui.trailers.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import selsano.view.data.model.internal.home.TrailerContainer

data class TrailersFragmentArgs(
  val trailers: Array<TrailerContainer>,
  val selectedTrailerContainerIndex: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array is stored as Parcelable items, so TrailerContainer has to implement Parcelable for
    // this cast to hold.
    result.putParcelableArray("trailers", this.trailers as Array<out Parcelable>)
    result.putInt("selectedTrailerContainerIndex", this.selectedTrailerContainerIndex)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("trailers", this.trailers)
    result.set("selectedTrailerContainerIndex", this.selectedTrailerContainerIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrailersFragmentArgs {
      // Setting the class loader lets the Parcelable items be read back as the app's own
      // TrailerContainer class.
      bundle.classLoader = TrailersFragmentArgs::class.java.classLoader
      val __trailers : Array<TrailerContainer>?
      if (bundle.containsKey("trailers")) {
        val __array = bundle.getParcelableArray("trailers")
        __trailers = if (__array != null) {
            // getParcelableArray returns an Array of Parcelable rather than of TrailerContainer,
            // so each element is cast one at a time into a new typed array; an element of any
            // other type throws ClassCastException.
            Array<TrailerContainer>(__array.size, {__array[it] as TrailerContainer}) 
        } else {
          null
        }
        if (__trailers == null) {
          throw IllegalArgumentException("Argument \"trailers\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trailers\" is missing and does not have an android:defaultValue")
      }
      val __selectedTrailerContainerIndex : Int
      if (bundle.containsKey("selectedTrailerContainerIndex")) {
        // getInt would return 0 for an absent key, which is why presence is checked first rather
        // than trusting that value.
        __selectedTrailerContainerIndex = bundle.getInt("selectedTrailerContainerIndex")
      } else {
        throw IllegalArgumentException("Required argument \"selectedTrailerContainerIndex\" is missing and does not have an android:defaultValue")
      }
      return TrailersFragmentArgs(__trailers, __selectedTrailerContainerIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrailersFragmentArgs {
      val __trailers : Array<TrailerContainer>?
      if (savedStateHandle.contains("trailers")) {
        // As in fromBundle, the stored array is read with an untyped Parcelable element type and
        // copied element by element.
        val __array = savedStateHandle.get<Array<Parcelable>>("trailers")
        __trailers = if (__array != null) {
            Array<TrailerContainer>(__array.size, {__array[it] as TrailerContainer}) 
        } else {
          null
        }
        if (__trailers == null) {
          throw IllegalArgumentException("Argument \"trailers\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trailers\" is missing and does not have an android:defaultValue")
      }
      val __selectedTrailerContainerIndex : Int?
      if (savedStateHandle.contains("selectedTrailerContainerIndex")) {
        // An Int can still come back null if null was stored under this key, so it is checked
        // before use.
        __selectedTrailerContainerIndex = savedStateHandle.get<Int>("selectedTrailerContainerIndex")
        if (__selectedTrailerContainerIndex == null) {
          throw IllegalArgumentException("Argument \"selectedTrailerContainerIndex\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedTrailerContainerIndex\" is missing and does not have an android:defaultValue")
      }
      return TrailersFragmentArgs(__trailers, __selectedTrailerContainerIndex)
    }
  }
}
