/*
 * Sends one category-view event with code dvizh and the fixed path /fragmanlar through
 * Obsalio.sendEvent, then writes a debug log line.
 */
package selsano.view.util.netmerasegmentation

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.obsalio.Obsalio
import com.obsalio.events.ObsalioEventCategoryView

class TrailersPageView : ObsalioEventCategoryView() {
    companion object {
        private const val EVENT_CODE: String = "dvizh"
    }

    /**
     * Gson writes this field under the JSON key ea; nothing reassigns it.
     */
    @SerializedName("ea")
    private var categoryURL: String = "/fragmanlar"

    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun send() {
        Obsalio.sendEvent(this)
        Log.d("TrailersPageView", "TrailersPageView")
    }
}
