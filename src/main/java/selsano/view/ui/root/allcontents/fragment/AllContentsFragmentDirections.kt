/*
 * Builds the navigation actions that leave the all-contents screen. The detail action carries one
 * Content, which is packed into a Bundle under the key "content" only when the arguments are read.
 * The login action carries no data. The live and search actions reuse the main navigation graph's
 * directions. The private constructor leaves the companion factories as the only entry point.
 */
package selsano.view.ui.root.allcontents.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import selsano.view.MainNavigationGraphDirections
import selsano.view.R
import selsano.view.data.model.internal.common.Content

class AllContentsFragmentDirections private constructor() {
  private data class ToContentDetailFragment(
    val content: Content
  ) : NavDirections {
    override val actionId: Int = R.id.toContentDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs each time arguments is read. A Content that is neither Parcelable
        // nor Serializable is built without error and throws only when navigation reads the
        // Bundle.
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

    fun actionAllContentsFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allContentsFragment_to_loginFragment)

    fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

    fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
  }
}
