/*
 * Sends one category-view event with code sarpx and the fixed path /diziler-arsiv through
 * Obsalio.sendEvent, then logs a line.
 */
package selsano.view.util.netmerasegmentation

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.obsalio.Obsalio
import com.obsalio.events.ObsalioEventCategoryView

class SeriesToArchiveCategoryView : ObsalioEventCategoryView() {
    companion object {
        private const val EVENT_CODE: String = "sarpx"
    }

    @SerializedName("ea")
    private var categoryURL: String = "/diziler-arsiv"

    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun send() {
        Obsalio.sendEvent(this)
        // The tag is shared with SeriesCategoryView, so only the message tells the two apart in
        // the log.
        Log.d("seriesCategory", "seriesCategoryArchive")
    }
}
