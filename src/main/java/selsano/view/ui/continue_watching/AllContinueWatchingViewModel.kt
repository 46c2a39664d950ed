/*
 * Loads the logged-in user's continue-watching entries and removes single entries for the list
 * screen. Both methods first read the stored logged-in user and do nothing at all when there is
 * none. The user's email is sent as the key, or an empty string if it is null. Loading turns a
 * callback-based repository call into a coroutine on viewModelScope and publishes remainingData.
 * Removal stays callback-based and reports through result or errorMessage.
 */
package selsano.view.ui.continue_watching

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.data.model.request.user.UserRemainingRemoveRequest
import selsano.view.data.repository.HomeRepository
import selsano.view.data.repository.UserRepository
import selsano.view.util.SingleLiveEvent
import selsano.view.util.suspendCoroutineAsync
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class AllContinueWatchingViewModel(application: Application) : AndroidViewModel(application) {
    private val userRepository = UserRepository.newInstance(application)
    private val homeRepository = HomeRepository.newInstance(application)

    /**
     * Receives the string that removeUserRemainingVideo passes to onSuccess.
     */
    val result = MutableLiveData<String>()

    private val _remainingData = MutableLiveData<List<UserRemainingResponse>>()
    val remainingData: LiveData<List<UserRemainingResponse>> = _remainingData

    /**
     * Only removal errors arrive here, because a load failure becomes an empty list.
     */
    val errorMessage = SingleLiveEvent<String>()

    fun getUserRemainingData() {
        val loginResponse = userRepository.getLoggedInUser()

        loginResponse?.let { login ->
            viewModelScope.launch {
                // Any failure resumes with an empty list instead of an error
                val data = suspendCoroutineAsync<List<UserRemainingResponse>> { continuation ->
                    homeRepository.getUserRemaining(
                        login.email ?: "",
                        onError = { continuation.resume(emptyList()) },
                        onSuccess = { continuation.resume(it) }
                    )
                }
                // Suspends until one of the callbacks resumes the continuation, then posts the
                // list. A load error also posts an empty list, so observers can't tell a failure
                // from a user with no entries.
                _remainingData.postValue(data.await())
            }
        }
    }

    fun deleteUserRemainingVideo(
        contentId: String,
        duration: Int,
        partNumber: Int
    ) {
        val loginResponse = userRepository.getLoggedInUser()
        // Note the order: partNumber comes before duration here, unlike in this method's own
        // parameters.
        val userRemainingRemoveRequest = loginResponse?.let {
            UserRemainingRemoveRequest(
                it.email ?: "",
                contentId,
                partNumber,
                duration
            )
        }

        // With no logged-in user there is no request, so neither result nor errorMessage fires.
        userRemainingRemoveRequest?.let { removeVideo ->
            userRepository.removeUserRemainingVideo(
                userRemainingRemoveRequest = removeVideo,
                onError = {
                    errorMessage.postValue(it)
                },
                onSuccess = {
                    result.postValue(it)
                }
            )
        }
    }
}
