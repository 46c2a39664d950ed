/*
 * Fetches the TV guide through GraphQLManager, turns the response into a TvGuideModel and
 * publishes it on tvGuideData, or publishes a message on errorMessage when the response is null or
 * the call fails. While it builds the model, it writes live-stream settings into the shared
 * Constant object, so readers of those values see them only after a successful response has been
 * handled. Results are posted through the main looper, so observers get them on the main thread
 * whatever thread the callbacks run on.
 */
package selsano.view.ui.root.tv_guide

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Calendar
import java.util.Date
import java.util.Locale

import selsano.view.data.model.internal.tv_guide.EpgByDay
import selsano.view.data.model.internal.tv_guide.EpgContent
import selsano.view.data.model.internal.tv_guide.TvGuideModel
import selsano.view.data.remote.graphql.GraphQLManager
import selsano.view.data.repository.TvGuideRepository
import selsano.view.util.Constant
import selsano.view.util.SingleLiveEvent

import unnamed.GetLiveBroadcastQuery

class TvGuideViewModel(application: Application) : AndroidViewModel(application) {

    private val tvGuideRepository = TvGuideRepository.newInstance()

    private val mutableTvGuideData = MutableLiveData<TvGuideModel>()
    /**
     * Read-only view of mutableTvGuideData, so only this class can set a value.
     */
    val tvGuideData: LiveData<TvGuideModel> = mutableTvGuideData

    /**
     * Carries failure text: the throwable's message when the call fails, or an empty string when
     * the response has no data.
     */
    val errorMessage = SingleLiveEvent<String>()

    /**
     * Each call starts a new request, and nothing here cancels or merges an earlier one. The
     * outcome reaches observers only through tvGuideData or errorMessage.
     */
    fun getTvGuideData() {
        GraphQLManager.graphQLService.getTvGuide(
            onResponse = { data ->
                if (data == null) {
                    Handler(Looper.getMainLooper()).post {
                        errorMessage.postValue("")
                    }
                } else {
                    // Takes the first media file URL of the live stream; with none, the live url
                    // stays an empty string.
                    var liveUrl = data.liveStream()?.MediaFiles()?.getOrNull(0)?.Url() ?: ""

                    // Set on every non-null response, before any of the guide is built.
                    Constant.liveStream = true
                    val epgByDays = arrayListOf<EpgByDay>()

                    // This loop does not break, so if several properties are named FenbenixPlayer,
                    // the last one decides the Constant values.
                    for (property in data.liveStream()?.Properties().orEmpty()) {
                        if (property.IxName() == "FenbenixPlayer") {
                            // Only the first select value is read; an empty or null list leaves
                            // the option null, which counts as not "Kapalı" and turns the fenbenix
                            // player on.
                            val fenbenixPlayerOption = property.SelectValues()?.get(0)?.Value()
                            if (fenbenixPlayerOption == "Kapalı") {
                                Constant.fenbenixPlayer = "Kapalı"
                            } else {
                                Constant.fenbenixPlayer = "Açık"
                                // The fenbenix stream replaces the default live url
                                for (item in data.liveStream()?.MediaFiles().orEmpty()) {
                                    // If several media file URLs contain "fenbenix", the last one
                                    // wins. The same suffixed URL goes both to
                                    // Constant.fenbenixSourceUrl and to liveUrl.
                                    if (item.Url()!!.contains("fenbenix")) {
                                        Constant.fenbenixSourceUrl =
                                            item.Url()!! + "?app=selsano_android";
                                        liveUrl = item.Url()!! + "?app=selsano_android"
                                    }
                                }
                            }


                        }

                    }

                    // Stays empty when there is no HashTag property. The loop breaks, so the first
                    // HashTag property is the one used.
                    var channel: String = ""
                    for (property in data.liveStream()?.Properties().orEmpty()) {
                        if (property.IxName() == "HashTag") {
                            channel = property.Value()

                            break
                        }
                    }


                    // Each EPG entry becomes one EpgByDay, kept in response order, and the pager
                    // adapter turns each of these into one page.
                    for (item in data.EPG()!!) {
                        val rowDate = item.Date() as Date
                        val calendar = Calendar.getInstance().apply {
                            time = rowDate
                        }
                        // The Turkish locale makes the short weekday (used as dayName) and the
                        // long month and weekday names come out in Turkish.
                        val locale = Locale("tr")
                        val dayName = calendar.getDisplayName(
                            Calendar.DAY_OF_WEEK,
                            Calendar.SHORT, locale
                        ) ?: ""
                        // Built as day of month, then long month name, then long weekday name. For
                        // example, the 5th of a month gives "5 <month> <weekday>".
                        val dateText = "${calendar.get(Calendar.DAY_OF_MONTH)} ${
                            calendar.getDisplayName(
                                Calendar.MONTH,
                                Calendar.LONG, locale
                            )
                        } ${
                            calendar.getDisplayName(
                                Calendar.DAY_OF_WEEK,
                                Calendar.LONG, locale
                            )
                        }"

                        // Programmes keep the order in which item.Items() returns them.
                        val epgContentList = item.Items()!!.map { EpgContent.create(it) }

                        val epgByDay = EpgByDay(dayName, dateText, epgContentList)

                        epgByDays.add(epgByDay)
                    }

                    // Id is null when liveStream is absent. liveUrl is the suffixed fenbenix URL
                    // when that player is on and a matching file was found; otherwise it is the
                    // first media file URL, or empty.
                    val tvGuideModel = TvGuideModel(
                        data.liveStream()?.Id(),
                        liveUrl,
                        channel,
                        epgByDays
                    )

                    Handler(Looper.getMainLooper()).post {
                        mutableTvGuideData.postValue(tvGuideModel)
                    }

                }
            },
            onFailure = { throwable ->
                Handler(Looper.getMainLooper()).post {
                    errorMessage.postValue(throwable.message)
                }
            }
        )
    }
}
