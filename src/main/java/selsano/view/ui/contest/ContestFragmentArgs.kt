/*
 * Holds the required contest argument of the contest screen, with the same conversions as
 * ContestDetailFragmentArgs. toBundle and toSavedStateHandle write the contest under "contest",
 * and fromBundle and fromSavedStateHandle read it back. Writers store it as a Parcelable when
 * Contest implements that, else as a Serializable, else throw UnsupportedOperationException.
 * Readers throw IllegalArgumentException on a missing key or a null value. The Bundle built by
 * ContestDetailFragmentDirections uses the same key, so fromBundle can read it.
 */
package selsano.view.ui.contest

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import selsano.view.data.model.internal.contest.Contest

data class ContestFragmentArgs(
  val contest: Contest
) : NavArgs {
  /**
   * The casts sit behind isAssignableFrom checks on Contest's class, so only the branch for an
   * interface Contest implements performs a cast.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Contest::class.java)) {
      result.putParcelable("contest", this.contest as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Contest::class.java)) {
      result.putSerializable("contest", this.contest as Serializable)
    } else {
      throw UnsupportedOperationException(Contest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The check depends only on the Contest class, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(Contest::class.java)) {
      result.set("contest", this.contest as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Contest::class.java)) {
      result.set("contest", this.contest as Serializable)
    } else {
      throw UnsupportedOperationException(Contest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContestFragmentArgs {
      // Without this class loader, the bundle may not find the Contest class when unparcelling.
      bundle.classLoader = ContestFragmentArgs::class.java.classLoader
      val __contest : Contest?
      if (bundle.containsKey("contest")) {
        if (Parcelable::class.java.isAssignableFrom(Contest::class.java) ||
            Serializable::class.java.isAssignableFrom(Contest::class.java)) {
          __contest = bundle.get("contest") as Contest?
        } else {
          throw UnsupportedOperationException(Contest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A stored null fails here even though the key exists, because contest is non-null in this
        // class.
        if (__contest == null) {
          throw IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contest\" is missing and does not have an android:defaultValue")
      }
      return ContestFragmentArgs(__contest)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContestFragmentArgs {
      val __contest : Contest?
      if (savedStateHandle.contains("contest")) {
        if (Parcelable::class.java.isAssignableFrom(Contest::class.java) ||
            Serializable::class.java.isAssignableFrom(Contest::class.java)) {
          __contest = savedStateHandle.get<Contest?>("contest")
        } else {
          throw UnsupportedOperationException(Contest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contest == null) {
          throw IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value")
        }
      } else {
        // An absent key fails here; there is no default value to fall back on.
        throw IllegalArgumentException("Required argument \"contest\" is missing and does not have an android:defaultValue")
      }
      return ContestFragmentArgs(__contest)
    }
  }
}
