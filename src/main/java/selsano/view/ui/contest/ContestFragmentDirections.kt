/*
 * Gives the contest screen no actions of its own; both functions only forward to the main graph's
 * live and search actions.
 */
package selsano.view.ui.contest

import androidx.navigation.NavDirections

import selsano.view.MainNavigationGraphDirections

class ContestFragmentDirections private constructor() {
  companion object {
    fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

    fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
  }
}
