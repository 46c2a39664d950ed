/*
 * Watches the device's physical tilt for a fragment and reports entering portrait or landscape
 * through optional callbacks. start adds a lifecycle observer that enables sensing on each resume
 * and disables it on each pause. The constructor calls requireContext, so the fragment must be
 * attached. currentRotation remembers the last zone entered, so a callback fires once per entry,
 * not on every reading.
 */
package selsano.view.util.helper

import android.view.OrientationEventListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class OrientationListener(
    private val fragment: Fragment,
    private val onPortraitOrientationCallback: (() -> Unit)? = null,
    private val onLandscapeOrientationCallback: (() -> Unit)? = null
) :
    OrientationEventListener(fragment.requireContext()) {

    private var currentRotation = 0
    private val ORIENTATION_PORTRAIT = 1
    private val ORIENTATION_LANDSCAPE = 2
    private val ORIENTATION_REVERSE_PORTRAIT = 3
    private val ORIENTATION_REVERSE_LANDSCAPE = 4

    fun start() {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                enable()
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                disable()
            }
        })
    }

    override fun onOrientationChanged(orientation: Int) {
        // Readings within 35 degrees of 0 (0..34 or 326..359) count as portrait.
        // ORIENTATION_UNKNOWN (-1, device lying flat) is also outside 35..325.
        if ((orientation !in 35..325) && currentRotation != ORIENTATION_PORTRAIT) {
            currentRotation = ORIENTATION_PORTRAIT
            onPortraitOrientationCallback?.invoke()
        }

        // The reverse zones only update currentRotation and fire nothing, so going from one back
        // to portrait or landscape fires that callback again.
        if ((orientation in 146..214) && currentRotation != ORIENTATION_REVERSE_PORTRAIT) {
            currentRotation = ORIENTATION_REVERSE_PORTRAIT
        }

        if ((orientation in 56..124) && currentRotation != ORIENTATION_REVERSE_LANDSCAPE) {
            currentRotation = ORIENTATION_REVERSE_LANDSCAPE
        }

        // Readings in the gaps between zones, such as 40 or 130, change nothing.
        if ((orientation in 236..304) && currentRotation != ORIENTATION_LANDSCAPE) {
            currentRotation = ORIENTATION_LANDSCAPE
            onLandscapeOrientationCallback?.invoke()
        }
    }
}
