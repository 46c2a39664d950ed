/*
 * Sends one category-view event with code ejord, taking its path from ObsalioEventHelper, then
 * writes a debug log line.
 */
package selsano.view.util.netmerasegmentation

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.obsalio.Obsalio
import com.obsalio.events.ObsalioEventCategoryView

class ProgramViews : ObsalioEventCategoryView() {
    companion object {
        private const val EVENT_CODE: String = "ejord"
    }

    /**
     * Copied once at construction, so setProgrammasViewsCategoryUrl must run first; otherwise this
     * is null.
     */
    @SerializedName("ea")
    private var categoryURL = ObsalioEventHelper.programViewsViewCategoryUrl

    override fun eventCode(): String = EVENT_CODE

    fun send() {
        Obsalio.sendEvent(this)
        Log.d("programmesViews", "programmesViews")
    }
}
