/*
 * Sends one category-view event with code ngdqi and the fixed path /programlar through
 * Obsalio.sendEvent, then writes a debug log line.
 */
package selsano.view.util.netmerasegmentation

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.obsalio.Obsalio
import com.obsalio.events.ObsalioEventCategoryView

class ProgrammesCategoryView : ObsalioEventCategoryView() {
    companion object {
        private const val EVENT_CODE: String = "ngdqi"
    }

    /**
     * Gson writes this field under the JSON key ea; the class never reassigns it.
     */
    @SerializedName("ea")
    private var categoryURL: String = "/programlar"

    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun send() {
        Obsalio.sendEvent(this)
        Log.d("programmesCategory", "programmesCategory")
    }
}
