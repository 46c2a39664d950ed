/*
 * Backs the settings screen, where each request method creates its own LiveData, passes the
 * repository an error callback and a success callback, and returns that LiveData for the screen to
 * observe. Failures from every call go to the one shared errorMessage event instead of the
 * returned LiveData, so the screen must observe both. A profile edit that fails with 401 triggers
 * a token refresh and one retry.
 */
package selsano.view.ui.settings.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import selsano.view.data.model.internal.user.User
import selsano.view.data.model.request.user.EditProfileRequest
import selsano.view.data.repository.SelsaNoRepository
import selsano.view.data.repository.UserRepository
import selsano.view.util.SingleLiveEvent
import java.net.HttpURLConnection

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    private val userRepository = UserRepository.newInstance(application)

    private val selsaNoRepository = SelsaNoRepository.newInstance()

    /**
     * Shared by every request below; it carries the raw error string the repository reports, which
     * for editProfile may be an HTTP status code as text.
     */
    val errorMessage = SingleLiveEvent<String>()

    fun getLoggedInUser() = userRepository.getLoggedInUser()

    fun saveProfileImage(profileImagePath: String) {
        userRepository.saveProfileImage(profileImagePath)
    }

    fun editProfile(
        contactPermission: Boolean,
        editProfileRequest: EditProfileRequest,
        user: User
    ): LiveData<Boolean> {
        val isEditedProfile = MutableLiveData<Boolean>()
        // The error callback is passed first and the success callback second; isEditedProfile only
        // ever receives true, so a failed edit leaves it unset.
        userRepository.editProfile(contactPermission, editProfileRequest, { error ->
            // 401: token expired, refresh it and retry the edit
            if (error?.toIntOrNull() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                userRepository.getNewToken(editProfileRequest, {
                    errorMessage.postValue(error)
                }, {
                    // Retried once, with the token the refresh stored on the user; the retry's
                    // result reaches the same isEditedProfile.
                    userRepository.getLoggedInUser()?.providerToken?.let { editProfileRequest.providerToken = it }
                    userRepository.editProfile(contactPermission, editProfileRequest, { errorMessage.postValue(it) }) {
                        isEditedProfile.postValue(true)
                    }
                })
            } else {
                errorMessage.postValue(error)
            }
        }, {
            isEditedProfile.postValue(true)
        })
        return isEditedProfile
    }

    fun getContracts(id: String): LiveData<String> {
        val contractText = MutableLiveData<String>()
        userRepository.getContracts(id, {
            errorMessage.postValue(it)
        }, {
            // Only the data field of the response reaches the screen.
            contractText.postValue(it.data)
        })
        return contractText
    }

    /**
     * getTextFunction is a repository method taking an error callback and then a success callback,
     * such as selsaNoRepository::getAdText; whatever text it delivers is posted to a new LiveData
     * created for this call.
     */
    private fun getText(getTextFunction: (((String?) -> Unit, (String) -> Unit) -> Unit)): LiveData<String> {
        val content = MutableLiveData<String>()
        getTextFunction.invoke({
            errorMessage.postValue(it)
        }, {
            content.postValue(it)
        })
        return content
    }

    fun getAdText(): LiveData<String> {
        return getText(selsaNoRepository::getAdText)
    }

    fun getTagText(): LiveData<String> {
        return getText(selsaNoRepository::getTagText)
    }

    fun getAudienceRepresentativeText(): LiveData<String> {
        return getText(selsaNoRepository::getAudienceRepresentativeText)
    }

    fun getContactText(): LiveData<String> {
        return getText(selsaNoRepository::getContactText)
    }

    fun logOut() {
        userRepository.logOut()
    }
}
