/*
 * Provides the navigation actions that leave the TV guide. The content detail action carries a
 * Content in a Bundle under the key "content". The arguments getter builds that Bundle on each
 * read and throws if Content is neither Parcelable nor Serializable. Search reuses the graph-level
 * action, and live carries no arguments.
 */
package selsano.view.ui.root.tv_guide

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import selsano.view.MainNavigationGraphDirections
import selsano.view.R
import selsano.view.data.model.internal.common.Content

class TvGuideFragmentDirections private constructor() {
  private data class ToContentDetailFragment(
    val content: Content
  ) : NavDirections {
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is checked first, so a Content that implements both interfaces is stored as
      // Parcelable.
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

    override val actionId: Int = R.id.toContentDetailFragment
  }

  companion object {
    /**
     * Delegates to MainNavigationGraphDirections, so this action is defined at graph level.
     */
    fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()

    fun toContentDetailFragment(content: Content): NavDirections = ToContentDetailFragment(content)

    fun toLiveFragment(): NavDirections = ActionOnlyNavDirections(R.id.toLiveFragment)
  }
}
