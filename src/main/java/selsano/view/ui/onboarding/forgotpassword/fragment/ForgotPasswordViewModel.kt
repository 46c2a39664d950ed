/*
 * Sends the forgot password request with the email and captcha token through the REST service,
 * asynchronously with Retrofit's enqueue. Each call returns its own LiveData for success, while
 * every failure goes to the shared errorMessage event. Both are set with postValue, which is safe
 * from the callback thread.
 */
package selsano.view.ui.onboarding.forgotpassword.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.net.HttpURLConnection
import selsano.view.data.model.request.user.ForgotPasswordRequest
import selsano.view.data.model.response.BaseResponse
import selsano.view.data.model.response.ResponseStatus
import selsano.view.data.model.response.common.DataResponse
import selsano.view.data.remote.rest.SelsaNoRestApiManager
import selsano.view.data.repository.UserRepository
import selsano.view.util.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordViewModel(application: Application) : AndroidViewModel(application) {


    private val userRepository = UserRepository.newInstance(application)

    /* Events */

    val errorMessage = SingleLiveEvent<String?>()

    /* Functions */

    fun forgotPassword(emailAddress: String, captchaResponse: String): LiveData<Boolean> {
        // Created per call and only ever set to true, so observers never see a false result.
        val result = MutableLiveData<Boolean>()

        SelsaNoRestApiManager.getRestApiService().forgotPassword(ForgotPasswordRequest(emailAddress, captchaResponse)).enqueue(object : Callback<DataResponse<BaseResponse<Any>>> {
            override fun onFailure(call: Call<DataResponse<BaseResponse<Any>>>, t: Throwable) {
                // Network or conversion failure; the exception's localized message becomes the
                // error text.
                errorMessage.postValue(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(call: Call<DataResponse<BaseResponse<Any>>>, response: Response<DataResponse<BaseResponse<Any>>>) {
                if (response.isSuccessful) {
                    // An HTTP success still counts as a failure unless the body's status is
                    // success; a missing body also fails.
                    if (response.body()?.data?.status == ResponseStatus.success) {
                        result.postValue(true)
                    } else {
                        // Posts null, which leaves the choice of error text to the observer.
                        errorMessage.postValue(null)
                    }
                } else {
                    var errorMsg = response.message()
                    // For HTTP 401 the status text is replaced by the code itself, so errorMsg
                    // becomes "401".
                    if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        errorMsg = response.raw().code().toString()
                    }

                    errorMessage.postValue(errorMsg)
                }
            }
        })

        // Returned at once, before the response arrives; the callbacks fill it later.
        return result
    }

}
