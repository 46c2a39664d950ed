/*
 * Offers the actor screen's navigation actions by delegating to the main graph's global actions
 * for the live and search screens.
 */
package selsano.view.ui.actor.fragment

import androidx.navigation.NavDirections
import selsano.view.MainNavigationGraphDirections

class ActorFragmentDirections private constructor() {
    companion object {
        fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

        fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
    }
}
