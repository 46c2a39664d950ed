/*
 * Exposes the navigation actions available from the photo gallery screen, each forwarding to the
 * same-named action in MainNavigationGraphDirections.
 */
package selsano.view.ui.photogallery.fragment

import androidx.navigation.NavDirections
import selsano.view.MainNavigationGraphDirections

class PhotoGalleryFragmentDirections private constructor() {
    companion object {
        fun toLiveFragment(): NavDirections = MainNavigationGraphDirections.toLiveFragment()

        fun toSearchFragment(): NavDirections = MainNavigationGraphDirections.toSearchFragment()
    }
}
