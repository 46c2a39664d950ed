/*
 * Carries the profile screen's one navigation argument, a tab index that defaults to 0, between a
 * typed object and the two untyped containers the navigation library uses. The Bundle pair and the
 * SavedStateHandle pair share the key "initialTabIndex", so that key must stay identical in all
 * four methods or the round trip breaks.
 */
package selsano.view.ui.root.profile.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
    val initialTabIndex: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("initialTabIndex", this.initialTabIndex)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("initialTabIndex", this.initialTabIndex)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val __initialTabIndex : Int
            // A missing key falls back to 0, the same value as the constructor default.
            if (bundle.containsKey("initialTabIndex")) {
                __initialTabIndex = bundle.getInt("initialTabIndex")
            } else {
                __initialTabIndex = 0
            }
            return ProfileFragmentArgs(__initialTabIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
            val __initialTabIndex : Int?
            if (savedStateHandle.contains("initialTabIndex")) {
                __initialTabIndex = savedStateHandle["initialTabIndex"]
                // A key that is present but holds null is rejected with an exception, while a
                // missing key quietly becomes 0.
                if (__initialTabIndex == null) {
                    throw IllegalArgumentException("Argument \"initialTabIndex\" of type integer does not support null values")
                }
            } else {
                __initialTabIndex = 0
            }
            return ProfileFragmentArgs(__initialTabIndex)
        }
    }
}
