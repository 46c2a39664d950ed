package selsano.view.util

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import selsano.view.BuildConfig
import selsano.view.data.model.internal.common.AdData
import selsano.view.data.model.internal.common.ScreenAds
import selsano.view.data.model.internal.detail.ContentInfo

/**
 * The ad slots of each screen, filled from the ads JSON at the splash, and the helpers that build
 * and load the ads. The slots are fields (not properties), since the detail screen also reads them
 * through the getters below, which pick the slot for the current content.
 */
object AdUtils {
    @JvmField var homeScreenAds: ScreenAds? = null
    @JvmField var seriesScreenAds: ScreenAds? = null
    @JvmField var programmesScreenAds: ScreenAds? = null
    @JvmField var epgScreenAds: ScreenAds? = null
    @JvmField var liveEpgScreenAds: ScreenAds? = null
    @JvmField var others: ScreenAds? = null
    @JvmField var detailSeries: ScreenAds? = null
    @JvmField var detailProgram: ScreenAds? = null
    @JvmField var detailScreenDefaultAds: ScreenAds? = null
    @JvmField var detailProgramScreenDefaultAds: ScreenAds? = null

    /** Series detail-screen ads keyed by the categories (content ixNames) they are booked for. */
    @JvmField var detailScreenAdsMap: Map<List<String>, ScreenAds> = emptyMap()

    /** The same for programme detail screens. */
    @JvmField var detailProgramScreenAdsMap: Map<List<String>, ScreenAds> = emptyMap()

    private var contentInfo: ContentInfo? = null

    /** The content whose detail screen is open; the detail getters pick its booked ads. */
    fun setContentInfo(info: ContentInfo) {
        contentInfo = info
    }

    /** The ads of adsMap booked for the current content's category, else defaultAds. */
    private fun detailAdsOrNull(adsMap: Map<List<String>, ScreenAds>, defaultAds: ScreenAds?): ScreenAds? {
        val category = contentInfo?.ixName ?: return defaultAds
        return adsMap.entries.firstOrNull { it.key.contains(category) }?.value
            ?: defaultAds
    }

    fun getSeriesScreenAds(): ScreenAds? = detailAdsOrNull(detailScreenAdsMap, detailScreenDefaultAds) ?: seriesScreenAds

    fun getProgrammesScreenAds(): ScreenAds? =
        detailAdsOrNull(detailProgramScreenAdsMap, detailProgramScreenDefaultAds) ?: programmesScreenAds

    fun getDetailSeries(): ScreenAds? = detailAdsOrNull(detailScreenAdsMap, detailScreenDefaultAds) ?: detailSeries

    fun getDetailProgram(): ScreenAds? =
        detailAdsOrNull(detailProgramScreenAdsMap, detailProgramScreenDefaultAds) ?: detailProgram

    fun initMobileAds(activity: Activity) {
        if (BuildConfig.SHOW_ADS) MobileAds.initialize(activity)
    }

    /** Adds a banner of the given size and unit to the container and loads it. */
    fun createAdView(container: FrameLayout, size: AdSize, adUnitId: String) {
        val adView = AdView(container.context)
        adView.adSize = size
        adView.adUnitId = adUnitId
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /** A publisher banner for the slot, or null when the slot has no ad; onFail runs if no ad loads. */
    fun createPublisherAdView(ctx: Context, adData: AdData?, onFail: () -> Unit): PublisherAdView? {
        adData ?: return null
        return PublisherAdView(ctx).apply {
            adUnitId = adData.adUnit
            setAdSizes(*adData.adSizes.toTypedArray())
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    onFail()
                }
            }
        }
    }

    /** Loads the banner, targeted at the page's category. */
    fun adRequest(view: PublisherAdView, category: String?) {
        val request = PublisherAdRequest.Builder()
        category?.let { request.addCustomTargeting(PublisherRequestConfigurations.KEY_CATEGORY_NAME, it) }
        view.loadAd(request.build())
    }

    /** Loads the interstitial of the unit and shows it once loaded. */
    fun showPublisherInterstitialAd(context: Context, adUnit: String?, activity: Activity?) {
        if (adUnit == null || !BuildConfig.SHOW_ADS || activity == null) return
        val interstitialAd = PublisherInterstitialAd(context)
        interstitialAd.adUnitId = adUnit
        interstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                if (!activity.isFinishing) interstitialAd.show()
            }
        }
        interstitialAd.loadAd(PublisherAdRequest.Builder().build())
    }

    /** The VAST tag that the video player asks for the video's pre-roll. */
    fun getVideoAdUrl(videoId: String): String? =
        "https://ads.tv-channel.example/vast?videoId=$videoId"
}
