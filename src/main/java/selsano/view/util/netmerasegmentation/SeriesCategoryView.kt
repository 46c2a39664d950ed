/*
 * Sends one category-view event with code pttzf and the fixed path /diziler through
 * Obsalio.sendEvent, then writes a debug log line.
 */
package selsano.view.util.netmerasegmentation

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.obsalio.Obsalio
import com.obsalio.events.ObsalioEventCategoryView

class SeriesCategoryView : ObsalioEventCategoryView() {
    companion object {
        private const val EVENT_CODE = "pttzf"
    }

    /**
     * Gson writes this field under the JSON key ea; nothing reassigns it.
     */
    @SerializedName("ea")
    private var categoryURL: String = "/diziler"

    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun send() {
        Obsalio.sendEvent(this)
        Log.d("seriesCategory", "seriesCategory")
    }
}
