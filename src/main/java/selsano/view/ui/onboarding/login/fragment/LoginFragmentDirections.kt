/*
 * Builds the NavDirections objects used to leave the login screen. Most routes wrap a fixed action
 * id in ActionOnlyNavDirections, and the live and search routes hand off to
 * MainNavigationGraphDirections. Only the profile route carries an argument: its tab index is
 * packed into a Bundle. The private constructor means callers use only the companion functions.
 */
package selsano.view.ui.onboarding.login.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import selsano.view.MainNavigationGraphDirections
import selsano.view.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun toSignUpFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSignUpFragment)

        fun toForgotPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.toForgotPasswordFragment)

        fun toHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.toHomeFragment)

        fun actionLoginFragmentToProfileFragment(
            initialTabIndex: Int = 0
        ): NavDirections = ActionLoginFragmentToProfileFragment(
            initialTabIndex
        )

        fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

        fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
    }

    private data class ActionLoginFragmentToProfileFragment(
        val initialTabIndex: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_profileFragment

        /**
         * A new Bundle is built on every read and holds only the tab index under the key
         * "initialTabIndex". For example, calling actionLoginFragmentToProfileFragment() with no
         * arguments yields 0.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("initialTabIndex", initialTabIndex)
            }
    }
}
