/*
 * Carries the single required contest argument of the contest detail screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "contest". Each writer stores the contest as a
 * Parcelable when Contest implements that, else as a Serializable, else throws
 * UnsupportedOperationException. The check looks at the class, not the instance. The readers throw
 * IllegalArgumentException when the key is absent or holds null, so a built instance always has a
 * non-null contest.
 */
package selsano.view.ui.contest

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import selsano.view.data.model.internal.contest.Contest

data class ContestDetailFragmentArgs(
  val contest: Contest
) : NavArgs {
  /**
   * Each cast runs only after isAssignableFrom has shown that Contest implements that interface,
   * which is why the cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a Contest implementing both is always stored as
    // a Parcelable.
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
    fun fromBundle(bundle: Bundle): ContestDetailFragmentArgs {
      // Setting the class loader first lets the bundle resolve the app's Contest class when it
      // unparcels the value.
      bundle.classLoader = ContestDetailFragmentArgs::class.java.classLoader
      val __contest : Contest?
      if (bundle.containsKey("contest")) {
        if (Parcelable::class.java.isAssignableFrom(Contest::class.java) ||
            Serializable::class.java.isAssignableFrom(Contest::class.java)) {
          // A non-null value of another type under this key would fail the cast with
          // ClassCastException.
          __contest = bundle.get("contest") as Contest?
        } else {
          throw UnsupportedOperationException(Contest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contest == null) {
          throw IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contest\" is missing and does not have an android:defaultValue")
      }
      return ContestDetailFragmentArgs(__contest)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContestDetailFragmentArgs {
      val __contest : Contest?
      if (savedStateHandle.contains("contest")) {
        if (Parcelable::class.java.isAssignableFrom(Contest::class.java) ||
            Serializable::class.java.isAssignableFrom(Contest::class.java)) {
          // Unlike fromBundle, no class loader is set before reading.
          __contest = savedStateHandle.get<Contest?>("contest")
        } else {
          throw UnsupportedOperationException(Contest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contest == null) {
          throw IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contest\" is missing and does not have an android:defaultValue")
      }
      return ContestDetailFragmentArgs(__contest)
    }
  }
}
