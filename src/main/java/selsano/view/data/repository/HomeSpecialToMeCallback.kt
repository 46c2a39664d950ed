/*
 * Retrofit callback that maps each HomeSpecialToMeItem in the body's data result to a Video and
 * passes the list to onSuccess. Errors follow the slider callback's scheme. A 401 becomes the text
 * "401", other HTTP failures give the response message, and network failures give the localized
 * exception message.
 */
package selsano.view.data.repository

import java.net.HttpURLConnection
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.response.common.DataResponse
import selsano.view.data.model.response.common.ResultResponse
import selsano.view.data.model.response.home.HomeSpecialToMeItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeSpecialToMeCallback(private val onError: (String?) -> Unit, private val onSuccess: (List<Video>) -> Unit) :
    Callback<DataResponse<ResultResponse<List<HomeSpecialToMeItem>>>> {

    override fun onFailure(call: Call<DataResponse<ResultResponse<List<HomeSpecialToMeItem>>>>, t: Throwable) {
        onError(t.localizedMessage)
        t.printStackTrace()
    }

    override fun onResponse(call: Call<DataResponse<ResultResponse<List<HomeSpecialToMeItem>>>>,
                            response: Response<DataResponse<ResultResponse<List<HomeSpecialToMeItem>>>>) {

        if (response.isSuccessful) {
            val specials = ArrayList<Video>()
            // A missing body, data or result yields an empty list rather than an error.
            response.body()?.data?.result?.forEach {
                specials.add(Video.create(it))

            }
            onSuccess(specials)
        } else {
            // Unauthorized is reported as the status code text so it stays distinct from the
            // message other failures send.
            if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                onError(response.raw().code().toString())
            } else {
                onError(response.message())
            }
        }
    }
}
