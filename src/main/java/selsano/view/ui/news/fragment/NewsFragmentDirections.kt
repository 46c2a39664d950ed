/*
 * Builds the NavDirections that lead away from the news screen: one action carrying a Content
 * argument, one action without arguments, and two that reuse the main graph's directions. The
 * constructor is private, so callers only use the companion factories.
 */
package selsano.view.ui.news.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import selsano.view.MainNavigationGraphDirections
import selsano.view.R
import selsano.view.data.model.internal.common.Content

class NewsFragmentDirections private constructor() {
    /**
     * Holds a non-null Content; being a data class, two instances with equal content compare
     * equal.
     */
    private data class ToContentDetailFragment(val content: Content) : NavDirections {
        override val actionId: Int = R.id.toContentDetailFragment

        /**
         * Rebuilt on every read under the key "content"; the Parcelable/Serializable choice
         * follows the class, not the value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
                    result.putParcelable("content", this.content as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
                    result.putSerializable("content", this.content as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            Content::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun toContentDetailFragment(content: Content): NavDirections =
                ToContentDetailFragment(content)

        fun actionNewsFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_newsFragment_to_loginFragment)

        /**
         * Delegates to MainNavigationGraphDirections so the live and search targets share one
         * definition with the main graph.
         */
        fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

        fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
    }
}
