/*
 * Loads the data behind the TV guide screen through a GraphQL service, and the viewer's location
 * through a REST client. Each public method takes an error and a success callback. Nearly every
 * result is posted to the main thread with a Handler, so listeners can touch views directly.
 * getTvGuideData also writes the live-stream and Fenbenix settings into shared fields of Constant,
 * which other code can read after a successful load.
 */
package selsano.view.data.repository

import java.net.HttpURLConnection
import android.os.Handler
import android.os.Looper
import selsano.view.data.model.internal.tv_guide.EpgByDay
import selsano.view.data.model.internal.tv_guide.EpgContent
import selsano.view.data.model.internal.tv_guide.TvGuideModel
import selsano.view.data.model.response.geo.location.GeoLocationResponse
import selsano.view.data.remote.graphql.GraphQLManager
import selsano.view.data.remote.rest.GeoLocationApiManager
import selsano.view.util.Constant
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ContentPropertyQuery
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The constructor is private, so instances are only created through newInstance.
 */
class TvGuideRepository private constructor(): BaseRepository() {

    companion object {
        fun newInstance(): TvGuideRepository {
            return TvGuideRepository()
        }
    }

    /**
     * Turns the GraphQL TV guide result into a TvGuideModel. If getGraphQLService returns null,
     * neither callback ever runs.
     */
    fun getTvGuideData(onError: (String?) -> Unit,
                          onSuccess: (TvGuideModel) -> Unit) {
        GraphQLManager.getGraphQLService()?.getTvGuide({
            if (it == null) {
                // A null result is reported as an error with an empty message, and no Constant
                // fields are changed.
                Handler(Looper.getMainLooper()).post { onError("") }
                return@getTvGuide
            }

            // The first file is the default source unless the Fenbenix switch below replaces it;
            // with no live stream or media file it stays an empty string.
            var videoUrl: String = it.liveStream()?.MediaFiles()?.getOrNull(0)?.Url() ?: ""
            // This flag is set once the result exists, before any of it is parsed, so a later
            // exception still leaves it set.
            Constant.liveStream = true
            val epgByDays = mutableListOf<EpgByDay>()

            // When the Fenbenix player is enabled, switch to the Fenbenix media file
            it.liveStream()?.Properties().orEmpty().forEach { property ->
                if (property.IxName() == "FenbenixPlayer") {
                    // Any value other than "Kapalı", including a missing one, turns the Fenbenix
                    // player on.
                    if (property.SelectValues()?.get(0)?.Value() == "Kapalı") {
                        Constant.fenbenixPlayer = "Kapalı"
                    } else {
                        Constant.fenbenixPlayer = "Açık"
                        // When several files contain "fenbenix", the last match wins for both the
                        // stored source and the playback URL.
                        it.liveStream()?.MediaFiles().orEmpty().forEach { file ->
                            if (file.Url()!!.contains("fenbenix")) {
                                Constant.fenbenixSourceUrl = file.Url()!! + "?app=selsano_android"
                                videoUrl = file.Url()!! + "?app=selsano_android"
                            }
                        }
                    }
                }
            }

            // Only the first property named HashTag counts, and it becomes an empty string when
            // there is none. A HashTag property whose Value is null throws here.
            val hashtag: String = it.liveStream()?.Properties().orEmpty().firstOrNull { it.IxName() == "HashTag" }?.let { property -> property.Value()!! } ?: ""

            // Each EPG entry becomes one EpgByDay, keeping the server's order. EPG and each
            // entry's Items must be non-null, or the call throws.
            it.EPG()!!.forEach { epg ->
                val calendar = Calendar.getInstance()
                // The date is read in the device's default time zone, so the weekday and day of
                // month follow the device's zone.
                calendar.time = epg.Date() as Date
                val tur = Locale("tr")
                val day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, tur) ?: ""
                // Builds the label from day of month, long month name and long weekday in Turkish.
                // For example, a Tuesday, 5 March gives "5 Mart Salı", while day holds the short
                // weekday name.
                val date = calendar.get(Calendar.DAY_OF_MONTH).toString() +
                        ' ' + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, tur) +
                        ' ' + calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, tur)
                val programs = mutableListOf<EpgContent>()
                epg.Items()!!.forEach { program ->
                    programs.add(EpgContent.create(program))
                }
                epgByDays.add(EpgByDay(day, date, programs))
            }
            // The URL here is the one chosen above, so it is either the first media file or the
            // last matching Fenbenix file with the app parameter.
            val model = TvGuideModel(it.liveStream()?.Id(), videoUrl, hashtag, epgByDays)
            Handler(Looper.getMainLooper()).post { onSuccess(model) }
        }, {
            Handler(Looper.getMainLooper()).post { onError(it.message) }
        })
    }

    /**
     * propName is a comma-separated list of property names, which is passed to getContentProperty
     * unchanged.
     */
    fun getVideoProperty(id: String,
                         propName: String = "GeoBlocking,Globals::GeoBlockingCountries",
                         onError: (String) -> Unit,
                         onSuccess: (ContentPropertyQuery.Data) -> Unit
    ) {
        GraphQLManager.getGraphQLService()?.getContentProperty(id, propName, {
            Handler(Looper.getMainLooper()).post {
                // A null result is reported through onError.
                if (it != null) onSuccess(it) else onError("")
            }
        }, {
            // Failures with no localized message are reported as an empty string.
            Handler(Looper.getMainLooper()).post { onError(it.localizedMessage ?: "") }
        })
    }

    fun getGeoLocation(onError: (String) -> Unit,
                          onSuccess: (GeoLocationResponse) -> Unit) {
        GeoLocationApiManager.getRestApiService()?.let {
            it.getGeoLocationInfo().enqueue(object : Callback<GeoLocationResponse> {
                override fun onFailure(call: Call<GeoLocationResponse>, t: Throwable) {
                    // This error callback is not posted through the Handler, unlike the success
                    // path.
                    onError(t.localizedMessage ?: "")
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<GeoLocationResponse>, response: Response<GeoLocationResponse>) {
                    // A successful response with a null body calls neither callback.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        Handler(Looper.getMainLooper()).post {
                            responseBody?.let { item ->
                                onSuccess(item)
                            }
                        }
                    } else if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // A 401 response is reported as the text "401" rather than the HTTP status
                        // message.
                        onError(response.raw().code().toString())
                    } else {
                        onError(response.message())
                    }
                }
            })
        }
    }
}
