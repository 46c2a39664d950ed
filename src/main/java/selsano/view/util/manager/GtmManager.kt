/*
 * Sends analytics to Google Tag Manager. initializeGTM loads a container at startup and stores it
 * in the shared ContainerHolder object. The log methods build event maps, and pushEvent writes
 * them to the TagManager data layer. Screen names and video titles pass through escape, so those
 * values arrive in lowercase, with dashes for spaces and Turkish letters turned into ASCII.
 */
package selsano.view.util.manager

import android.content.Context
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.tagmanager.ContainerHolder
import com.google.android.gms.tagmanager.TagManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import selsano.view.CustomApplication
import selsano.view.R
import selsano.view.util.logInfo

/**
 * Google TagManager Yöneticisi
 */
object GtmManager {
    /**
     * These become screenName in openScreen events after escape, so the ü in SCREEN_SIGN_UP_TERMS
     * reaches GTM as u.
     */
    const val SCREEN_HOME = "anasayfa"
    const val SCREEN_LOGIN = "giris-yap"
    const val SCREEN_SIGN_UP = "kayit-ol"
    const val SCREEN_SIGN_UP_TERMS = "üyelik-kosullari"
    const val SCREEN_FORGOT_PASSWORD = "sifremi-unuttum"
    const val SCREEN_DETAIL = "detay"
    const val SCREEN_SUMMARY = "ozet"
    const val SCREEN_DETAIL_INFO = "hikaye"
    const val SCREEN_TRAILERS = "fragmanlar"
    const val SCREEN_PHOTO_GALLERY = "fotograf-galeri"
    const val SCREEN_ACTOR = "oyuncu"
    const val SCREEN_NEWS = "haber"
    const val SCREEN_SERIES_PROGRAMS = "dizi/program"
    const val SCREEN_PROFILE = "profil"
    const val SCREEN_SETTINGS = "profil/ayarlar"
    const val SCREEN_SETTINGS_TAG = "ayarlar-kunye"
    const val SCREEN_SETTINGS_CONTACT = "ayarlar-iletisim"
    const val SCREEN_SETTINGS_AUDIENCE_REPRESENTATIVE = "ayarlar-izleyici-temsilcisi"
    const val SCREEN_SETTINGS_ADS = "ayarlar-reklam"
    const val SCREEN_SEARCH = "arama"
    const val SCREEN_TV_GUIDE = "yayin-akisi"

    /**
     * Values for the eventAction of vms events. VideoProgressTimer sends the 25, 50 and 75 ones,
     * and logLiveBroadcast sends STARTED.
     */
    const val VIDEO_EVENT_ACTION_STARTED = "started"
    const val VIDEO_EVENT_ACTION_25 = "%25"
    const val VIDEO_EVENT_ACTION_50 = "%50"
    const val VIDEO_EVENT_ACTION_75 = "%75"
    const val VIDEO_EVENT_ACTION_100 = "%100"

    /**
     * GTM'yi initialize eder.
     */
    fun initializeGTM(application: CustomApplication) {
        val tagManager = TagManager.getInstance(application)
        tagManager.setVerboseLoggingEnabled(true)

        /**
         * GTM containerHolder oluşturulur. (İnternetten gelen güncel GTM değerlerini tutar.)
         */
        val pendingResult: PendingResult<ContainerHolder> = tagManager.loadContainerPreferFresh(
            /*containerId =*/ "GTM-XXXXXXX",
            /*defaultContainerResourceId =*/ R.raw.gtm_container
        )

        // If the container is not ready within 500 ms, the callback still runs with a failed
        // status. The holder is stored either way, and one with a failed status is asked to
        // refresh.
        pendingResult.setResultCallback({ holder: ContainerHolder ->
            selsano.view.util.helper.ContainerHolder.containerHolder = holder
            if (!holder.status.isSuccess) {
                selsano.view.util.helper.ContainerHolder.containerHolder?.refresh()
            }
        }, 500, TimeUnit.MILLISECONDS)
    }

    /**
     * GTM'ye open screen push eder.
     */
    fun logScreen(context: Context, screenName: String) {
        // For example, the screen name "Dizi Adı" is pushed as "dizi-adi".
        pushEvent(
            context,
            mapOf("event" to "openScreen", "screenName" to screenName.escape())
        )
    }

    /**
     * GTM'ye video açıldıktan sonra progressBase analytics event push eder.
     */
    fun logVms(
        context: Context,
        vEmbedUrl: String,
        vUrl: String,
        vSlugTitle: String,
        vContentId: String,
        eventAction: String
    ) {
        // Only the slug title is escaped; the URLs and content id go in as given. The label is a
        // fixed list of Key:value fields joined by |, where VCat and the Pub fields are always
        // empty, VPart is always 1 and VPlayType is always android.
        val eventLabel = "VEmbedUrl:${vEmbedUrl}" +
            "|VUrl:${vUrl}" +
            "|VSlugTitle:${vSlugTitle.escape()}" +
            "|VContentId:${vContentId}" +
            "|VCat:" +
            "|VPart:1" +
            "|VPlayType:android" +
            "|PubName:" +
            "|PubContentId:" +
            "|PubCat:" +
            "|PubCatlist:" +
            "|PQType:Quark"

        pushEvent(
            context,
            mapOf(
                "event" to "gaEvent",
                "eventCategory" to "vms",
                "eventAction" to eventAction,
                "eventLabel" to eventLabel
            )
        )
    }

    /**
     * GTM'ye canlı yayın açıldıktan sonra analytics event push eder.
     */
    fun logLiveBroadcast(context: Context) {
        // Live playback sends one started event with the fixed label live, without the video
        // fields logVms puts in its label.
        val eventCategory = "vms"
        val eventLabel = "live"

        pushEvent(
            context,
            mapOf(
                "event" to "gaEvent",
                "eventCategory" to eventCategory,
                "eventAction" to VIDEO_EVENT_ACTION_STARTED,
                "eventLabel" to eventLabel
            )
        )
    }

    /**
     * GTM'ye event push eder.
     */
    private fun pushEvent(context: Context, events: Map<String, Any>) {
        // getInstance returns the shared TagManager, so this reaches the same instance
        // initializeGTM set up.
        TagManager.getInstance(context).setVerboseLoggingEnabled(true)
        TagManager.getInstance(context).dataLayer.push(events)
        "Pushed Gtm Events:$events".logInfo()
    }

    /**
     * Analytics için değerlerdeki karakterleri değiştirir.
     */
    fun String?.escape(): String {
        // Null or empty input yields an empty string, never null.
        var result = ""

        if (!this.isNullOrEmpty()) {
            // A fixed locale gives the same lowercasing on every device, and uppercase Turkish
            // letters such as Ş or Ç become their lowercase forms here so the replacements below
            // catch them.
            result = this.lowercase(Locale.ENGLISH)

            // The two lists pair by index; for example "Güneşli Gün" lowercases to "güneşli gün"
            // and then becomes "gunesli-gun". Characters not listed, such as punctuation, stay as
            // they are.
            val turkishChars = listOf(' ', 'ç', 'ı', 'ü', 'ö', 'ş', 'ğ')
            val asciiChars = listOf('-', 'c', 'i', 'u', 'o', 's', 'g')

            turkishChars.forEachIndexed { index, char ->
                result = result.replace(char, asciiChars[index])
            }
        }

        return result
    }
}
