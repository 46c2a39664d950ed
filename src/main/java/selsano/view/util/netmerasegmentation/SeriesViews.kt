/*
 * Sends one category-view event with code sedwd, taking its path from ObsalioEventHelper, then
 * writes a debug log line.
 */
package selsano.view.util.netmerasegmentation

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.obsalio.Obsalio
import com.obsalio.events.ObsalioEventCategoryView

class SeriesViews : ObsalioEventCategoryView() {
    companion object {
        private const val EVENT_CODE: String = "sedwd"
    }

    /**
     * Copied once when built, so setSeriesViewsCategoryUrl must run first or this is null; callers
     * may also assign it before send.
     */
    @SerializedName("ea")
    var categoryURL = ObsalioEventHelper.seriesViewCategoryUrl

    override fun eventCode(): String = EVENT_CODE

    fun send() {
        Obsalio.sendEvent(this)
        Log.d("seriesViews", "seriesViews")
    }
}
