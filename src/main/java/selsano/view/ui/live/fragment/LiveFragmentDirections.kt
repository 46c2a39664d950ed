/*
 * Builds the navigation actions for the live screen. A private NavDirections type carries a
 * Content to the content-detail destination, and the live and search actions are delegated to the
 * main graph's global directions. Callers use only the companion factories, because the
 * constructor is private.
 */
package selsano.view.ui.live.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import selsano.view.MainNavigationGraphDirections
import selsano.view.R
import selsano.view.data.model.internal.common.Content

class LiveFragmentDirections private constructor() {
  private data class ToContentDetailFragment(
    val content: Content
  ) : NavDirections {
    override val actionId: Int = R.id.toContentDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the Content class at runtime, and Parcelable is tried before
        // Serializable. The value goes under the key "content", and a type implementing neither
        // throws when the arguments are read.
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

  companion object {
    fun toContentDetailFragment(content: Content): NavDirections =
        ToContentDetailFragment(content)

    fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

    fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
  }
}
