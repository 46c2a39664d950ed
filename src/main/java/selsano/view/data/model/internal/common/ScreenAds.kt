/*
 * Maps a nullable ads response into a holder of one interstitial ad unit string and three optional
 * AdData slots.
 */
package selsano.view.data.model.internal.common

import selsano.view.data.model.response.common.ads.ScreenAdsDto

data class ScreenAds(
    val interstitialAdUnit: String?,
    val masthead: AdData?,
    val mre: AdData?,
    val footer: AdData?
) {
    companion object {
        /**
         * Returns null for a null response; otherwise a missing interstitial gives a null ad unit,
         * and each slot is left to AdData.create.
         */
        fun create(screenAdsDto: ScreenAdsDto?): ScreenAds? {
            return screenAdsDto?.let {
                ScreenAds(
                    interstitialAdUnit = it.interstitial?.adUnit,
                    masthead = AdData.create(it.masthead),
                    mre = AdData.create(it.mre),
                    footer = AdData.create(it.footer)
                )
            }
        }
    }
}
