/*
 * Sends one category-view event with code qhccc and the fixed path /programlar-arsiv through
 * Obsalio.sendEvent, then writes a debug log line.
 */
package selsano.view.util.netmerasegmentation

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.obsalio.Obsalio
import com.obsalio.events.ObsalioEventCategoryView

class ProgramToArchiveCategoryView : ObsalioEventCategoryView() {
    companion object {
        private const val EVENT_CODE: String = "qhccc"
    }

    @SerializedName("ea")
    private var categoryURL: String = "/programlar-arsiv"

    override fun eventCode(): String {
        return EVENT_CODE

    }


    fun send() {
        Obsalio.sendEvent(this)
        // The tag is shared with ProgrammesCategoryView, so only the message tells the two apart
        // in the log.
        Log.d("programmesCategory", "programmesArchiveCategory")
    }
}
