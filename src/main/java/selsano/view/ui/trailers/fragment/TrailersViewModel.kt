/*
 * Holds a SharedPreferencesManager built from the Application, through which the trailers screen
 * records the id of each trailer it has watched.
 */
package selsano.view.ui.trailers.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import selsano.view.data.local.SharedPreferencesManager

class TrailersViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val sharedPreferencesManager =
        SharedPreferencesManager.newInstance(application)

    fun putWatchedTrailerId(watchedTrailerId:String) {
        sharedPreferencesManager.putWatchedTrailerId(watchedTrailerId)
    }
}
