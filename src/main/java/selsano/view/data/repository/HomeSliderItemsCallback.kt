/*
 * Retrofit callback that turns a home slider response into HomeSliderItem objects or an error
 * message. A 401 is reported as the code text "401". Other HTTP failures report the response
 * message, and transport failures report the exception's localized message.
 */
package selsano.view.data.repository

import java.net.HttpURLConnection
import selsano.view.data.model.internal.home.HomeSliderItem
import selsano.view.data.model.response.home.HomeSliderResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeSliderItemsCallback(private val onError: (String?) -> Unit, private val onSuccess: (MutableList<HomeSliderItem>) -> Unit) :
    Callback<HomeSliderResponse> {

    override fun onFailure(call: Call<HomeSliderResponse>, t: Throwable) {
        // onError runs before the stack trace is printed.
        onError(t.localizedMessage)
        t.printStackTrace()
    }

    override fun onResponse(call: Call<HomeSliderResponse>, response: Response<HomeSliderResponse>) {
        if (response.isSuccessful) {
            val responseBody = response.body()
            val sliderItems = ArrayList<HomeSliderItem>()
            // Only the first data entry is read; a missing body, data or items gives an empty
            // list, still passed to onSuccess.
            responseBody?.data?.getOrNull(0)?.items?.forEach {
                // Items without a contentType are skipped rather than passed to
                // HomeSliderItem.create.
                if (it.contentType == null) return@forEach
                sliderItems.add(HomeSliderItem.create(it))
            }
            onSuccess(sliderItems)
        } else if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            onError(response.raw().code().toString())
        } else {
            onError(response.message())
        }
    }
}
