/*
 * Backs the live screen by turning remote responses into observable LiveData. The geo-blocking and
 * geo-location lookups each return a fresh LiveData per call, which is filled when the GraphQL or
 * Retrofit callback arrives. The guide load publishes into the shared tvGuideData stream instead.
 * All three report failures through the single errorMessage event, and the guide load also writes
 * stream settings into Constant.
 */
package selsano.view.ui.live.fragment

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Date
import java.util.Locale
import selsano.view.data.model.internal.tv_guide.EpgByDay
import selsano.view.data.model.internal.tv_guide.EpgContent
import selsano.view.data.model.internal.tv_guide.TvGuideModel
import selsano.view.data.model.response.geo.location.GeoLocationResponse
import selsano.view.data.remote.graphql.GraphQLManager
import selsano.view.data.remote.rest.GeoLocationApiManager
import selsano.view.data.repository.TvGuideRepository
import selsano.view.util.Constant
import selsano.view.util.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiveViewModel(application: Application) : AndroidViewModel(application) {

    private val tvGuideRepository = TvGuideRepository.newInstance()

    /**
     * Internal and mutable so code in this module can push a guide; observers read tvGuideData,
     * the read-only view of it.
     */
    internal val mutableTvGuideData = MutableLiveData<TvGuideModel>()
    val tvGuideData: LiveData<TvGuideModel> = mutableTvGuideData

    /**
     * Failures from every request here arrive on this one event, sometimes as an HTTP code string
     * or an empty string.
     */
    val errorMessage = SingleLiveEvent<String>()

    /**
     * Each call returns a new LiveData, so callers must observe the returned instance; a null
     * response leaves it empty.
     */
    fun getGeoBlockingStatus(id: String, location: String): LiveData<Boolean> {

        val geoBooleanData = MutableLiveData<Boolean>()

        // Two properties are requested; the first is read as the on/off switch and the last as the
        // list of blocked country values.
        GraphQLManager.graphQLService.getContentProperty(id, "GeoBlocking,Globals::GeoBlockingCountries",
            { response ->
                Handler(Looper.getMainLooper()).post {
                    if (response != null) {
                        var isBlocked = false
                        // "GeoBlocking" for status of service
                        // 1) If return true, service is active.
                        // 2) If return false, service is deactive. That is, all countries are unblocked.
                        response.ContentProperty()?.first()?.SelectValues()!!.forEach {
                            if (it.IxName() == "true" && it.Selected()) {
                                for (item in response.ContentProperty()?.last()?.SelectValues()!!) {
                                    isBlocked = location == item.Value()
                                    if (isBlocked) break
                                }
                            } else isBlocked = false

                        }
                        // Inform UI, if `isBlocked` is false, content is unblocked otherwise blocked.
                        geoBooleanData.postValue(isBlocked)
                    }
                }

            }, {
                Handler(Looper.getMainLooper()).post {
                    val message = it.localizedMessage

                    // On error the content is reported as unblocked (false) together with the
                    // message.
                    geoBooleanData.value = false
                    errorMessage.value = message
                }

            }
        )

        return geoBooleanData
    }

    fun getGeoLocationData(): LiveData<String> {
        val geoLocationData = MutableLiveData<String>()

        GeoLocationApiManager.getRestApiService().getGeoLocationInfo()
            .enqueue(object : Callback<GeoLocationResponse> {
                override fun onFailure(call: Call<GeoLocationResponse>, t: Throwable) {
                    val message = t.localizedMessage

                    // Retrofit on Android delivers these callbacks on the main thread, so value is
                    // set here without a Handler.
                    errorMessage.value = message
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<GeoLocationResponse>,
                    response: Response<GeoLocationResponse>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        Handler(Looper.getMainLooper()).post {
                            if (body != null) {
                                // Only the country code is published; a successful response with
                                // no body leaves the LiveData unset.
                                geoLocationData.value = body.countryCode
                            }
                        }
                    } else {
                        // Connection succeed but request failed:
                        // code could be 400, 401, 402, ...
                        // message is code message that follows the code...

                        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            errorMessage.value = response.code().toString()
                        } else {
                            errorMessage.value = response.message()
                        }
                    }
                }
            })

        return geoLocationData
    }

    fun loadTvGuideData() {
        GraphQLManager.graphQLService.getTvGuide(
            {
                // A null guide is signalled with an empty-string error, and nothing is published
                // to tvGuideData.
                if (it == null) {
                    Handler(Looper.getMainLooper()).post {
                        errorMessage.postValue("")
                    }
                    return@getTvGuide

                }

                // Default stream is the first media file; with none, the stream URL stays an empty
                // string.
                var streamUrl = it.liveStream()?.MediaFiles()?.getOrNull(0)?.Url() ?: ""

                // This is set as soon as a non-null guide arrives, before any property is read.
                Constant.liveStream = true

                val epgByDays = ArrayList<EpgByDay>()

                it.liveStream()?.Properties().orEmpty().forEach { property ->
                    if (property.IxName() == "FenbenixPlayer") {
                        // Only the first select value is compared. Any other value, including a
                        // missing one, takes the "Açık" branch and scans the media files.
                        if (property.SelectValues()?.get(0)?.Value() == "Kapalı") {
                            Constant.fenbenixPlayer = "Kapalı"
                        } else {
                            Constant.fenbenixPlayer = "Açık"
                            // Any file whose URL contains "fenbenix" replaces the stream URL; if
                            // several match, the last one wins.
                            it.liveStream()?.MediaFiles().orEmpty().forEach { media ->
                                if (media.Url()!!.contains("fenbenix")) {
                                    // The same suffix goes on both the global source URL and the
                                    // local stream URL; for example, a URL u becomes
                                    // u?app=selsano_android.
                                    Constant.fenbenixSourceUrl = "${media.Url()!!}?app=selsano_android"
                                    streamUrl = "${media.Url()!!}?app=selsano_android"
                                }
                            }
                        }
                    }
                }

                // The inner it shadows the response here; the value of the first property named
                // "HashTag" is used, or an empty string if there is none.
                val hashTag = it.liveStream()?.Properties().orEmpty().firstOrNull {
                    it.IxName() == "HashTag"
                }?.Value() ?: ""

                val epgData = it.EPG()!!

                epgData.forEach {
                    // Each EPG day becomes one EpgByDay, with names rendered in the Turkish
                    // locale.
                    val calendar = Calendar.getInstance().apply { time = it.Date() as Date }
                    val locale = Locale("tr")

                    val dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale) ?: ""
                    // The text is the day of month, the long month name and the long weekday name,
                    // separated by spaces, for example "5 <month> <weekday>".
                    val dateText = "${calendar[Calendar.DAY_OF_MONTH]} ${calendar.getDisplayName(
                        Calendar.MONTH,
                        Calendar.LONG,
                        locale
                    )} ${calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)}"

                    val epgContents = ArrayList<EpgContent>()

                    it.Items()!!.forEach {
                        epgContents.add(EpgContent.create(it))
                    }

                    epgByDays.add(
                        EpgByDay(
                            dayName,
                            dateText,
                            epgContents
                        )
                    )
                }

                // The id is null when the guide has no live stream, while the URL and hashtag fall
                // back to empty strings.
                val tvGuideModel =
                    TvGuideModel(
                        it.liveStream()?.Id(),
                        streamUrl,
                        hashTag,
                        epgByDays
                    )

                Handler(Looper.getMainLooper()).post {
                    mutableTvGuideData.postValue(tvGuideModel)
                }


            },

            {
                // This forwards the throwable's message, which may be null, whereas the geo
                // lookups use localizedMessage.
                Handler(Looper.getMainLooper()).post {
                    val message = it.message

                    errorMessage.postValue(message)
                }
            }
        )
    }

}
