package selsano.view.util.netmerasegmentation

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.obsalio.Obsalio
import com.obsalio.events.ObsalioEventCategoryView

class ApplicationFormViews : ObsalioEventCategoryView() {
    companion object {
        private const val EVENT_CODE: String = "qhxrm"
    }

    /**
     * The URL is copied from ObsalioEventHelper when the instance is built, so the setter must run
     * before construction; later changes don't reach it.
     */
    @SerializedName("ea")
    var categoryURL = ObsalioEventHelper.applicationFormViewCategoryUrl

    override fun eventCode(): String = EVENT_CODE

    fun send() {
        Obsalio.sendEvent(this)
        Log.d("applicationFormViewsCategoryUrl", "applicationFormViewsCategoryUrl")
    }
}
