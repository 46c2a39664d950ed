/*
 * Builds the navigation actions available from the video screen. One carries a Content in its
 * argument bundle, one is a bare action id with no arguments, and two are taken from
 * MainNavigationGraphDirections. The private constructor leaves the companion's factory functions
 * as the only way in.
 */
package selsano.view.ui.video.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import selsano.view.MainNavigationGraphDirections
import selsano.view.R
import selsano.view.data.model.internal.common.Content

class VideoFragmentDirections private constructor() {
    private data class ToContentDetailFragment(
        val content: Content
    ) : NavDirections {
        override val actionId: Int = R.id.toContentDetailFragment

        /**
         * The bundle is rebuilt on every read of arguments. If Content is neither Parcelable nor
         * Serializable, that read throws UnsupportedOperationException.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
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

        /**
         * This action carries no arguments, so ActionOnlyNavDirections supplies only the id.
         */
        fun actionVideoFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_videoFragment_to_loginFragment)

        /**
         * These two return the main graph's directions unchanged, so their ids and arguments are
         * defined there.
         */
        fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

        fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
    }
}
