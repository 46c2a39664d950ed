/*
 * Holds the startup network calls: a version check, the ad configuration and the image base URL.
 * Each method queues a Retrofit call and reports back through a callback. getAppAdData and
 * getImageBaseUrl return no data. They write into the global AdUtils and Constant objects and then
 * invoke onFinished, so code reading those globals should wait for onFinished. None of the three
 * methods depends on another's result.
 */
package selsano.view.data.repository

import selsano.view.data.model.internal.common.ScreenAds
import selsano.view.data.model.response.ForceUpdate
import selsano.view.data.model.response.common.ImageBaseUrlResponse
import selsano.view.data.model.response.common.ads.AppAdData
import selsano.view.data.remote.rest.DuhnetRestApiManager
import selsano.view.data.remote.rest.SelsaNoCmsApiManager
import selsano.view.data.remote.rest.SelsaNoRestApiManager
import selsano.view.util.AdUtils
import selsano.view.util.Constant
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Use [newInstance] to create instance.
 */
class SplashRepository private constructor() : BaseRepository() {

    companion object {

        fun newInstance() = SplashRepository()
    }

    fun getNeedForceUpdate(
        version: String,
        onError: (String?) -> Unit,
        onSuccess: (ForceUpdate?) -> Unit
    ) {
        // A failed call and a non-success status are both reported through onSuccess, with a
        // ForceUpdate built from false values and empty strings, so the caller gets a value rather
        // than an error. A successful status with an empty body passes null.
        DuhnetRestApiManager.getRestApiService().getNeedForceUpdate(
            version = version
        ).enqueue(object : Callback<ForceUpdate> {

            override fun onFailure(call: Call<ForceUpdate>, t: Throwable) {
                onSuccess.invoke(ForceUpdate(false,false,"",""))
                t.printStackTrace()
            }

            override fun onResponse(call: Call<ForceUpdate>, response: Response<ForceUpdate>) {
                if (response.isSuccessful) {
                    onSuccess.invoke(response.body())
                } else {
                    onSuccess.invoke(ForceUpdate(false,false,"",""))
                }
            }

        })
    }
    fun getAppAdData(
        onFinished: () -> Unit
    ) {
        // onFinished runs once in every outcome, including a network failure, an error status or a
        // missing body. In those cases AdUtils keeps whatever values it held before.
        SelsaNoRestApiManager.getRestApiService().getAppAdData(
            "https://www.tvchannel.example/android-mobile-advertisement.json"
        ).enqueue(object : Callback<AppAdData> {

            override fun onFailure(
                call: Call<AppAdData>,
                t: Throwable
            ) {
                onFinished.invoke()
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<AppAdData>,
                response: Response<AppAdData>
            ) {
                if (response.isSuccessful) {
                    response.body()?.also {
                        // Each screen takes only the first entry of its list. getOrNull(0) gives
                        // null for a null or empty list, and that null is handed to
                        // ScreenAds.create.
                        AdUtils.homeScreenAds = ScreenAds.create(it.home?.getOrNull(0))
                        AdUtils.seriesScreenAds = ScreenAds.create(it.series?.getOrNull(0))
                        AdUtils.programmesScreenAds = ScreenAds.create(it.programmes?.getOrNull(0))
                        AdUtils.epgScreenAds = ScreenAds.create(it.epg?.getOrNull(0))
                        AdUtils.liveEpgScreenAds = ScreenAds.create(it.liveEpg?.getOrNull(0))
                        AdUtils.others = ScreenAds.create(it.other?.getOrNull(0))
                        AdUtils.detailSeries = ScreenAds.create(it.detailSeries?.getOrNull(0))
                        AdUtils.detailProgram = ScreenAds.create(it.detailProgram?.getOrNull(0))
                        // Detail series ads are also split by category. An entry whose category
                        // list contains "default" becomes the fallback ad; any other entry is
                        // keyed by its whole category list. For entries [default], [x] and [y, z],
                        // the map holds keys [x] and [y, z]. A later default, or a later entry
                        // with the same key, overwrites the earlier one. Non-default entries for
                        // which ScreenAds.create gives null are left out.
                        it.detailSeries?.let { list->
                            val map = mutableMapOf<List<String>,ScreenAds>()
                            for (item in list){
                                if (item.category.contains("default")){
                                    AdUtils.detailScreenDefaultAds = ScreenAds.create(item)
                                }else{
                                    ScreenAds.create(item)?.let { ad->
                                        map[item.category]=ad
                                    }
                                }
                            }
                            // The map is replaced whole, not merged. When detailSeries is null the
                            // whole block is skipped and the previous map stays.
                            AdUtils.detailScreenAdsMap = map
                        }
                        // The same for the programme detail ads, kept apart from the series ones.
                        it.detailProgram?.let { list->
                            val map = mutableMapOf<List<String>,ScreenAds>()
                            for (item in list){
                                if (item.category.contains("default")){
                                    AdUtils.detailProgramScreenDefaultAds = ScreenAds.create(item)
                                }else{
                                    ScreenAds.create(item)?.let { ad->
                                        map[item.category]=ad
                                    }
                                }
                            }
                            // Programme ads follow the same rule, so the map and default are
                            // replaced only when detailProgram is present.
                            AdUtils.detailProgramScreenAdsMap = map
                        }

                    }
                    onFinished.invoke()
                } else {
                    onFinished.invoke()
                }
            }
        })
    }
    fun getImageBaseUrl(
        onFinished: () -> Unit
    ){
        // Only a configuration entry whose key equals "ImageBaseUrl" changes
        // Constant.imageBaseURL. Any other key, a null data field or a failed call leaves it
        // unchanged, and onFinished still runs in every branch.
        SelsaNoCmsApiManager.getRestApiService().getImageBaseUrl().also { globalConfiguration->
            globalConfiguration.enqueue(object : Callback<ImageBaseUrlResponse>{
                override fun onFailure(call: Call<ImageBaseUrlResponse>, t: Throwable) {
                    onFinished.invoke()
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<ImageBaseUrlResponse>,
                    response: Response<ImageBaseUrlResponse>
                ) {
                    if (response.isSuccessful){
                        response.body()?.also {
                            if (it.data?.globalConfigurations?.key=="ImageBaseUrl"){
                                // The null-safe comparison above with a non-null string proves
                                // that data and globalConfigurations are non-null here, which lets
                                // these plain dot accesses compile.
                                Constant.imageBaseURL = it.data.globalConfigurations.value
                            }
                        }
                        onFinished.invoke()
                    } else {
                        onFinished.invoke()
                    }
                }

            })
        }
    }

}
