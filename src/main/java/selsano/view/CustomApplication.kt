/*
 * Starts analytics, session recording, Obsalio push and DmpHelper when the process starts, then
 * turns JSON payloads written under the "obsalio" preference into deep-link and push-click events.
 * onCreate runs these steps in a fixed order, and the preference observer is attached last.
 * Obsalio is set up by registering its components, then its FCM provider, then building a
 * configuration and calling Obsalio.init. The observer clears the key on every emission and posts
 * non-empty payloads, parsed by Gson into LinkedHashMaps, to both events. Two private helpers can
 * also post a JSONObject's "data" member to one event each.
 */
package selsano.view

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import androidx.startup.AppInitializer
import com.afollestad.rxkprefs.Pref
import com.afollestad.rxkprefs.RxkPrefs
import com.afollestad.rxkprefs.rxjava.observe
import com.afollestad.rxkprefs.rxkPrefs
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obsalio.NMInitializer
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.obsalio.nmfcm.NMFCMProviderInitializer
import com.uxcam.UXCam
import selsano.view.util.SingleLiveEvent
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.manager.GtmManager
import selsano.view.util.notification.NGPushActionCallbacks
import org.json.JSONObject

/**
 * Holds the push and deep-link events that the stored "obsalio" preference feeds to observers.
 */
open class CustomApplication : Application() {
    val deepLinkData = SingleLiveEvent<LinkedHashMap<*, *>>()
    val pushClick = SingleLiveEvent<LinkedHashMap<*, *>>()

    override fun onCreate() {
        super.onCreate()
        GtmManager.initializeGTM(this)
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY")

        getObsalioInitialize()
        DmpHelper.initialize(this)
        initObserverNotification()
    }

    /**
     * Builds the configuration with the application context, logging switched on and
     * NGPushActionCallbacks handling push actions, so Obsalio.init gets a fully built
     * configuration.
     */
    fun getObsalioInitialize() {

        val context: Context = this

        NMInitializer.initializeComponents(context)

        // Obsalio's components and its FCM provider are registered through App Startup before
        // Obsalio.init builds on them.
        AppInitializer.getInstance(context).initializeComponent(NMFCMProviderInitializer::class.java)

        val obsalioConfig = ObsalioConfiguration.Builder()
                .apiKey("YOUR_OBSALIO_API_KEY")
                .firebaseSenderId("YOUR_FIREBASE_SENDER_ID")
                .logging(true)
                .nmPushActionCallbacks(NGPushActionCallbacks())
                .build(context)

        Obsalio.init(obsalioConfig)
    }

    /**
     * Both preference fields are assigned only inside initObserverNotification; reading them
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: RxkPrefs
    private lateinit var obsalioPayloadPref: Pref<String>


    /**
     * Watches the "obsalio" key in the same "shared_preferences" file that
     * SharedPreferencesManager uses. Each non-empty value is parsed and posted to both events.
     */
    fun initObserverNotification() {
        val context: Context = applicationContext
        prefs = rxkPrefs(context, "shared_preferences")
        prefs.string("obsalio", "")?.let {
            obsalioPayloadPref = it
            // Each emitted value first deletes the "obsalio" key from the file, so a stored
            // payload is consumed once before it is parsed.
            val disposable = obsalioPayloadPref.observe()?.subscribe { newString ->
                applicationContext?.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)
                        ?.edit()
                        ?.remove("obsalio")
                        ?.apply()

                // Empty strings, which are the preference's default, are skipped; each event gets
                // a map from its own Gson parse, e.g. {"id":"7"} posts two separate maps that each
                // hold id → 7.
                if (newString != null && !newString.isEmpty()) {
                    deepLinkData.postValue(Gson().fromJson(newString, LinkedHashMap::class.java))
                    pushClick.postValue(Gson().fromJson(newString, LinkedHashMap::class.java))
                }
            }
            if (disposable?.isDisposed == true) {
            }
        }
    }

    /**
     * MultiDex is installed right after the base context is attached, so secondary dex files load
     * before onCreate runs.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Re-parses the object with Gson's JsonParser and posts only its "data" member, e.g.
     * {"data":{"url":"x"}} posts a map holding url → x, then returns deepLinkData.
     */
    private fun getDeepLinkData(jsonObject: JSONObject): SingleLiveEvent<LinkedHashMap<*, *>> {
        val dataJson = JsonParser().parse(jsonObject.toString()).asJsonObject.get("data").toString()
        deepLinkData.postValue(Gson().fromJson(dataJson, LinkedHashMap::class.java))
        return deepLinkData
    }

    /**
     * Uses the same "data" extraction as getDeepLinkData but posts to pushClick.
     */
    private fun onPushClicked(jsonObject: JSONObject): SingleLiveEvent<LinkedHashMap<*, *>> {
        val dataJson = JsonParser().parse(jsonObject.toString()).asJsonObject.get("data").toString()
        pushClick.postValue(Gson().fromJson(dataJson, LinkedHashMap::class.java))
        return pushClick
    }
}
