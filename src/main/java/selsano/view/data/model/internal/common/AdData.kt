/*
 * Turns an optional ad DTO into an ad unit plus parsed ad sizes, or null when nothing usable is
 * present.
 */
package selsano.view.data.model.internal.common

import com.google.android.gms.ads.AdSize
import selsano.view.data.model.response.common.ads.AdDataDto
import selsano.view.util.logError

data class AdData(
    val adUnit:String,
    val adSizes:List<AdSize>
){

    companion object {

        /**
         * Returns null when the DTO, its unit or its size string is null or empty, or when no size
         * parses; "320x50|bad" yields one 320 by 50 size.
         */
        fun create(adDataDto: AdDataDto?):AdData? {
            if ( adDataDto != null && !adDataDto.adUnit.isNullOrEmpty() && !adDataDto.adSize.isNullOrEmpty()){

                // sizes are "|"-separated, each as WIDTHxHEIGHT; malformed entries are logged and skipped
                adDataDto.adSize.split("|").mapNotNull {
                    try {
                        // Only the first "x" splits, so "300x250x1" fails on "250x1" and is
                        // skipped.
                        AdSize(it.substringBefore("x").toInt(),it.substringAfter("x").toInt())
                    } catch (e: Exception) {
                        e.message.logError()
                        null
                    }
                }.let {
                    if (it.isNotEmpty()){
                        return AdData(adDataDto.adUnit,it)
                    }
                }
            }
            return null
        }
    }
}
