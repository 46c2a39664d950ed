/*
 * Supplies the navigation actions used from the splash screen: a direct action to the home screen,
 * plus two that delegate to the graph-wide actions in MainNavigationGraphDirections.
 */
package selsano.view.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import selsano.view.MainNavigationGraphDirections
import selsano.view.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    fun toLiveFragment(): NavDirections =
        MainNavigationGraphDirections.toLiveFragment()

    fun toSearchFragment(): NavDirections =
        MainNavigationGraphDirections.toSearchFragment()
  }
}
