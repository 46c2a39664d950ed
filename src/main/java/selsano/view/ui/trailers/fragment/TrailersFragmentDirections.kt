/*
 * Builds the navigation actions that lead away from the trailers screen: one to the content detail
 * screen carrying a Content value, and two that hand off to shared actions in
 * MainNavigationGraphDirections. The class cannot be instantiated, so callers use the companion
 * functions, each of which returns a NavDirections.
 */
package selsano.view.ui.trailers.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import selsano.view.MainNavigationGraphDirections
import selsano.view.R
import selsano.view.data.model.internal.common.Content

class TrailersFragmentDirections private constructor() {
  private data class ActionTrailersFragmentToContentDetailFragment(
    val content: Content
  ) : NavDirections {
    override val actionId: Int = R.id.action_trailersFragment_to_contentDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs every time arguments is read. Content is stored as Parcelable if it
        // implements that, otherwise as Serializable, and in any other case the getter throws.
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
    fun actionTrailersFragmentToContentDetailFragment(content: Content): NavDirections =
        ActionTrailersFragmentToContentDetailFragment(content)

    fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

    fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
  }
}
