/*
 * Validates the entered email, gets a reCAPTCHA token from SafetyNet and passes both to the view
 * model, which sends the password reset request. A successful reply shows a message and returns to
 * the login screen, or navigates there when it is not on the back stack. Failures from either step
 * hide the progress dialog and show an error. Server errors reach the fragment only through the
 * view model's shared errorMessage event, so observeError must be registered in onViewCreated
 * before the user can send a request.
 */
package selsano.view.ui.onboarding.forgotpassword.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import selsano.view.R
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.util.isValidEmail
import selsano.view.util.trimmedText
import selsano.view.util.dmpclient.DmpHelper
import kotlinx.android.synthetic.main.fragment_forgotpassword.*

class ForgotPasswordFragment : BaseFragment() {


    // Scoped to this fragment, so the request and its error event outlive a configuration change
    // of the view.
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forgotpassword, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreen("sifremi-unuttum")
        setSoftInputModeResize()
        hideBottomNav()
        setListeners()
        // Registered once per view; every later request reports its errors through this single
        // observer.
        observeError()

        DmpHelper.dmpPageView(requireActivity(), "ForgotPassword", "Şifremi Unuttum")

    }

    private fun setListeners() {

        btnSend.setOnClickListener { sendForgotPasswordEmail() }

        imgCloseForgotPass.setOnClickListener { activity?.onBackPressed() }

        // Inclusive pop removes the login screen as well, so the user lands on whatever was
        // beneath it.
        tvContinueWithoutLogin.setOnClickListener {
            findNavController().popBackStack(R.id.loginFragment, true)
        }

        tvLogin.setOnClickListener {
            // A non-inclusive pop returns false when login is not on the back stack; only then is
            // a fresh navigation to login made.
            if (!findNavController().popBackStack(R.id.loginFragment, false)) {
                safeNavigate(
                    findNavController(),
                    ForgotPasswordFragmentDirections.toLoginFragment()
                )
            }
        }
    }

    private fun sendForgotPasswordEmail() {
        // Checked before the captcha so an invalid address never starts a reCAPTCHA challenge.
        if (!etEmail.trimmedText().isValidEmail()) {
            showError(getString(R.string.error_valid_email))
            return
        }

        SafetyNet.getClient(requireActivity())
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener { response ->
                showProgressDialog()
                val recaptchaToken = response.tokenResult
                // The request is sent only with a non-empty token, which is also what makes the !!
                // below hold.
                if (!response.tokenResult.isNullOrEmpty()) {
                    forgotPassword(recaptchaToken!!)
                }
            }
            .addOnFailureListener { e ->
                if (isAdded) {
                    hideProgressDialog()
                    showError(getString(R.string.error_recaptcha))
                }

                // An ApiException carries a status code, logged by its readable name; other
                // exceptions log only their message.
                if (e is ApiException) {
                    val statusCode = e.statusCode
                    Log.e("aaa", "Error ApiException: ${CommonStatusCodes.getStatusCodeString(statusCode)}")
                } else {
                    Log.e("aaa", "Error: ${e.message}")
                }
            }
    }

    private fun forgotPassword(captchaResponse: String) {
        // Same guard as the failure path, because this runs from the captcha success callback.
        if (isAdded) {
            viewModel.forgotPassword(
                etEmail.trimmedText(),
                captchaResponse
            )
                .observe(viewLifecycleOwner) {
                    hideProgressDialog()
                    showSuccessMessage(getString(R.string.forgotpassword_success_message))

                    if (!findNavController().popBackStack(R.id.loginFragment, false)) {
                        safeNavigate(
                            findNavController(),
                            ForgotPasswordFragmentDirections.toLoginFragment()
                        )
                    }
                }
        }
    }


    private fun observeError() {
        // Shared by every request; hiding the dialog here also closes the one opened in the
        // captcha success listener.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            hideProgressDialog()
            showError(it)
        }
    }

}
