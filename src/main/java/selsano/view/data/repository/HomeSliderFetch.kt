/*
 * Loads the home slider through the REST service and resumes a continuation with its items, in the
 * block shape that suspendCoroutine takes. An error response or a network failure is reported
 * through onError and then resumes with null, so the waiting caller always continues.
 */
package selsano.view.data.repository

import java.net.HttpURLConnection
import android.util.Log
import selsano.view.data.model.internal.home.HomeSliderItem
import selsano.view.data.model.response.home.HomeSliderResponse
import selsano.view.data.remote.rest.SelsaNoRestApiManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeSliderFetch(private val repository: HomeRepository, private val onError:(String?)-> Unit): (Continuation<List<HomeSliderItem>?>) -> Unit {
    override fun invoke(continuation: Continuation<List<HomeSliderItem>?>){
        SelsaNoRestApiManager.getRestApiService().getHomeSlider().enqueue(object :
            Callback<HomeSliderResponse> {
            override fun onResponse(
                call: Call<HomeSliderResponse>,
                response: Response<HomeSliderResponse>
            ) {
                if (response.isSuccessful) {
                    // Only items of the first data entry with a non-null contentType are mapped. A
                    // missing body or an empty data list yields an empty list, not null.
                    continuation.resume(mutableListOf<HomeSliderItem>().apply {
                        response.body()?.data?.getOrNull(0)?.items?.forEach {
                            if (it.contentType != null) {
                                add(HomeSliderItem.create(it))
                            }
                        }
                    })
                } else {
                    // A 401 is reported as the string "401", and other errors as the HTTP status
                    // message, so onError can tell an unauthorized response apart.
                    onError(if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    })
                    Log.d("isa","slider")
                    continuation.resume(null)
                }
            }

            // Called for network or conversion failures when no HTTP response was produced.
            override fun onFailure(call: Call<HomeSliderResponse>, t: Throwable) {
                onError(t.localizedMessage)
                Log.d("isa","slider")
                continuation.resume(null)
                t.printStackTrace()
            }
        })



    }
}
