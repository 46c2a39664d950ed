/*
 * Forwards the settings screen's navigation actions to the main graph's shared directions for the
 * search and live screens, and the class cannot be instantiated.
 */
package selsano.view.ui.settings.fragment

import androidx.navigation.NavDirections
import selsano.view.MainNavigationGraphDirections

class SettingsFragmentDirections private constructor() {
  companion object {
    fun toSearchFragment(): NavDirections {
        return MainNavigationGraphDirections.toSearchFragment()
      }

    fun toLiveFragment(): NavDirections {
      return MainNavigationGraphDirections.toLiveFragment()
    }
  }
}
