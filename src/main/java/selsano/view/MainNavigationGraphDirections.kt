/*
 * Gives argument-free NavDirections for the search and live actions, built from their action ids.
 */
package selsano.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavigationGraphDirections private constructor() {
  companion object {
    fun toSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSearchFragment)
    fun toLiveFragment(): NavDirections = ActionOnlyNavDirections(R.id.toLiveFragment)
  }
}
