/*
 * Supplies the navigation targets reachable from the forgot password screen, with no arguments:
 * login through this screen's own action, live and search through the main graph's global actions.
 */
package selsano.view.ui.onboarding.forgotpassword.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import selsano.view.MainNavigationGraphDirections
import selsano.view.R

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun toLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.toLoginFragment)

    fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

    fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
  }
}
