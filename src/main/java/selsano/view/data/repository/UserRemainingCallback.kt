/*
 * Handles a Retrofit call for a list of UserRemainingResponse. It sends the list to onSuccess, a
 * successful call without data to onNoData, and any failure text to onError.
 */
package selsano.view.data.repository

import java.net.HttpURLConnection
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.data.model.response.common.DataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRemainingCallback(
    private val onError: (String?) -> Unit,
    private val repository: HomeRepository,
    private val onSuccess: (List<UserRemainingResponse>) -> Unit,
    private val onNoData: (String?) -> Unit
) : Callback<DataResponse<List<UserRemainingResponse>>> {

    override fun onFailure(
        call: Call<DataResponse<List<UserRemainingResponse>>>,
        t: Throwable
    ) {
        onError(t.localizedMessage)
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<DataResponse<List<UserRemainingResponse>>>,
        response: Response<DataResponse<List<UserRemainingResponse>>>
    ) {
        if (response.isSuccessful) {
            val remainingList = response.body()?.data
            // A successful response with a null body or null data goes to onNoData(null) rather
            // than onError, keeping it apart from failures.
            if (remainingList != null) {
                onSuccess(remainingList)
            } else {
                onNoData(null)
            }
        } else {
            // A 401 reports its code as the text "401"; other unsuccessful statuses pass the HTTP
            // reason message. Transport failures in onFailure instead pass the throwable's
            // localized message and print its stack trace.
            onError(
                if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    "${response.raw().code()}"
                } else {
                    response.message()
                }
            )
        }
    }
}
