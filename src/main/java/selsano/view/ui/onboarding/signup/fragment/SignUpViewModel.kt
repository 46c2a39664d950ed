/*
 * Gives the UI sign-up, contract lookup and legal-text loading, each turning a callback-style
 * repository call into a new LiveData. Failures from every call go to the shared errorMessage
 * event and not to the returned LiveData, so observers must watch both.
 */
package selsano.view.ui.onboarding.signup.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import selsano.view.data.model.request.user.RegisterRequest
import selsano.view.data.repository.SelsaNoRepository
import selsano.view.data.repository.UserRepository
import selsano.view.util.SingleLiveEvent

class SignUpViewModel(application: Application) : AndroidViewModel(application) {
    private val userRepository: UserRepository = UserRepository.newInstance(application)
    private val selsaNoRepository: SelsaNoRepository = SelsaNoRepository.newInstance()
    /**
     * Shared failure channel for all three requests; on failure the LiveData returned by that
     * request never receives a value.
     */
    val errorMessage = SingleLiveEvent<String?>()

    fun signUp(
        email: String,
        password: String,
        name: String,
        lastname: String,
        privacyPolicy: Boolean,
        confirmPassword: String,
        captchaResponse: String
    ): LiveData<Boolean> {
        // A new LiveData per call, so each observer sees only its own request; it receives true on
        // success and is never set to false.
        val liveData = MutableLiveData<Boolean>()
        userRepository.register(
            RegisterRequest(
                email, password, name, lastname, privacyPolicy,
                confirmPassword, captchaResponse
            ),
            { errorMessage.postValue(it) }, { liveData.postValue(true) }
        )
        return liveData
    }

    fun getContracts(id: String): LiveData<String> {
        val liveData = MutableLiveData<String>()
        // Only the response's data field is forwarded to the caller.
        userRepository.getContracts(id, { errorMessage.postValue(it) }, { liveData.postValue(it.data) })
        return liveData
    }

    fun getLegalStatementsText(contractType: String): LiveData<String> {
        val liveData = MutableLiveData<String>()
        selsaNoRepository.getLegalStatementsText(contractType, { errorMessage.postValue(it) },
            { liveData.postValue(it) })
        return liveData
    }
}
