/*
 * Supplies navigation actions for the sign-up screen. Login and home use action IDs local to this
 * screen, while live and search reuse the main graph's global actions. The private constructor
 * leaves only the companion functions usable.
 */
package selsano.view.ui.onboarding.signup.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import selsano.view.MainNavigationGraphDirections
import selsano.view.R

class SignUpFragmentDirections private constructor() {
    companion object {
        fun toLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.toLoginFragment)

        fun toHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.toHomeFragment)

        fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

        fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
    }
}
