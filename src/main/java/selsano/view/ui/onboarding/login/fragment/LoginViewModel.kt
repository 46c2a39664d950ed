/*
 * Connects the login screen to UserRepository. Each call creates its own LiveData and passes the
 * repository two callbacks: a failure posts its message to the shared errorMessage, and a success
 * posts to the returned LiveData. A returned LiveData therefore only ever receives a success
 * value, or nothing at all. editProfile also retries once after refreshing the token when the
 * first attempt fails with 401.
 */
package selsano.view.ui.onboarding.login.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import selsano.view.data.model.internal.user.User
import selsano.view.data.model.request.user.EditProfileRequest
import selsano.view.data.model.request.user.FaceLoginRequest
import selsano.view.data.model.request.user.LoginRequest
import selsano.view.data.repository.UserRepository
import selsano.view.util.SingleLiveEvent
import selsano.view.util.smartlook.SmartLookLogger
import java.net.HttpURLConnection

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    private val userRepository = UserRepository.newInstance(application)

    /**
     * Shared by every request in this ViewModel, so a failure from any call arrives here rather
     * than in the LiveData that the call returned.
     */
    val errorMessage = SingleLiveEvent<String?>()

    fun login(
        emailAddress: String,
        password: String,
        captchaResponse: String,
        requestTime: String,
        rsaEncryptedKey: String?
    ): LiveData<Boolean> {
        // This is set only on success, when it receives true. On failure it never gets a value.
        val isLoginSuccessful = MutableLiveData<Boolean>()
        userRepository.login(LoginRequest(emailAddress, password, captchaResponse, requestTime, rsaEncryptedKey), {
            errorMessage.postValue(it)
        }, {
            isLoginSuccessful.postValue(true)
            // Logging runs only on the success path, after true has been posted.
            SmartLookLogger.login_success()
        })

        return isLoginSuccessful
    }

    fun getContracts(id: String): LiveData<String> {
        val contracts = MutableLiveData<String>()
        userRepository.getContracts(id, {
            errorMessage.postValue(it)
        }, {
            contracts.postValue(it.data)
        })

        return contracts
    }

    fun facebookLogin(accessToken: String): LiveData<Boolean> {
        val isLoginSuccessful = MutableLiveData<Boolean>()
        userRepository.facebookLogin(FaceLoginRequest(accessToken), {
            errorMessage.postValue(it)
        }, {
            isLoginSuccessful.postValue(true)
        })

        return isLoginSuccessful
    }

    fun editProfile(contactPermission: Boolean, editProfileRequest: EditProfileRequest, user: User): LiveData<Boolean> {
        val isEditProfileSuccess = MutableLiveData<Boolean>()
        // The error is matched by parsing its string. For example, "401" parses to 401 and takes
        // the refresh path, while "Timeout" parses to null and is posted unchanged.
        userRepository.editProfile(contactPermission, editProfileRequest, {
            // Unauthorized: refresh the token and retry the edit
            if (it?.toIntOrNull() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // If the refresh itself fails, its own error is dropped and the original error
                // string from the first edit is posted instead.
                userRepository.getNewToken(editProfileRequest, { _ ->
                    errorMessage.postValue(it)
                }, {
                    // After the token refresh, the request is sent once more with the refreshed
                    // provider token and the same contact permission.
                    userRepository.getLoggedInUser()?.providerToken?.let { editProfileRequest.providerToken = it }
                    // Any failure of this second attempt, including another 401, is posted
                    // directly with no further refresh, so the request is retried at most once.
                    userRepository.editProfile(contactPermission, editProfileRequest, { errorMessage.postValue(it) }) {
                        isEditProfileSuccess.postValue(true)
                    }
                })
            } else {
                errorMessage.postValue(it)
            }

        }, {
            isEditProfileSuccess.postValue(true)
        })

        return isEditProfileSuccess
    }

    /**
     * Delegates to the repository, which is also where editProfile reads the refreshed provider
     * token.
     */
    fun getLoggedInUser() = userRepository.getLoggedInUser()
}
