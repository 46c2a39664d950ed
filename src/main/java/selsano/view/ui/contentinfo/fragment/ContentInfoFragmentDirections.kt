/*
 * Navigation actions from the content info screen, each returning the matching action from the
 * main graph's directions.
 */
package selsano.view.ui.contentinfo.fragment

import androidx.navigation.NavDirections

import selsano.view.MainNavigationGraphDirections

class ContentInfoFragmentDirections private constructor() {
  companion object {
    fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

    fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
  }
}
