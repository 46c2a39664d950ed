/*
 * Sends named analytics events to Smartlook, each optionally carrying url and action string
 * properties. Every helper here calls logEvent with a fixed event name, and logEvent builds the
 * property set and passes it to the Smartlook instance's trackEvent.
 */
package selsano.view.util.smartlook

import com.cyvazo.android.core.api.Smartlook
import com.cyvazo.android.core.api.model.Properties

object SmartLookLogger {

    fun logEvent(
        event: String,
        url: String? = null,
        action: String? = null
    ) {
        // Properties are created only when there is something to store: a url gives url plus
        // action if set, an action alone gives just action, and neither passes null. For example,
        // profile_clicked yields a single "action" property of "profil".
        val propertiesObj = when {
            url != null -> {
                val properties: Properties? = Properties()
                properties?.putString("url", url)
                when {
                    action != null -> {
                        properties?.putString("action", action)
                    }
                }
                properties
            }
            action != null -> {
                val properties: Properties? = Properties()
                properties?.putString("action", action)
                properties
            }
            else -> null
        }

        Smartlook.getInstance().trackEvent(event, propertiesObj)
    }

    /**
     * The series, slider and trailer helpers send the clicked url as the url property.
     */
    fun serie_clicked(
        url: String
    ) {
        logEvent("serie_clicked", url)
    }

    fun seriesProgramme_clicked() {
        logEvent("series_programmes")
    }

    fun programmeGuide_clicked() {
        logEvent("programme_guide")
    }

    fun sliderItem_clicked(
        url: String
    ) {
        logEvent("slider_clicked", url)
    }

    fun liveStream_clicked() {
        logEvent("live_stream")
    }

    fun login_success() {
        logEvent("login_success")
    }

    fun trailer_clicked(
        url: String
    ) {
        logEvent("trailer_clicked", url)
    }

    fun detailTabs_clicked(
        action: String
    ) {
        logEvent("detail_button_clicked", action)
    }

    /**
     * The homepage helpers share one event name and differ only by their action property.
     */
    fun login_clicked() {
        logEvent("other_homepage_action", action = "login")
    }

    fun profile_clicked() {
        logEvent("other_homepage_action", action = "profil")
    }

    fun search_clicked() {
        logEvent("other_homepage_action", action = "search")
    }

    fun continueWatching_clicked() {
        logEvent("other_homepage_action", action = "continue_watching")
    }

    fun fallowingSeriesProgramme() {
        logEvent("other_homepage_action", action = "following_series")
    }

    fun savedVideo() {
        logEvent("other_homepage_action", action = "saved_video")
    }
}
