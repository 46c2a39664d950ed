/*
 * Signs the user in by one of two paths that meet in onLoggedIn. The e-mail form is checked by
 * loginCheck, then a reCAPTCHA token is fetched and sent with the fields to viewModel.login; the
 * Facebook button hands its access token to viewModel.facebookLogin. onLoggedIn either asks for
 * the marketing consent and saves the answer through editProfile, or goes straight to
 * navigateAfterLogin. Every request shows the progress dialog first, and both its result observer
 * and observeError hide it.
 */
package selsano.view.ui.onboarding.login.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.safetynet.SafetyNet
import selsano.view.R
import selsano.view.data.model.internal.user.User
import selsano.view.data.model.request.user.EditProfileRequest
import selsano.view.databinding.DialogLoginEtkBinding
import selsano.view.databinding.FragmentLoginBinding
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.common.dialog.WebViewDialogFragment
import selsano.view.util.Constant
import selsano.view.util.ContractType
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.isValidEmail
import selsano.view.util.setEnterKeyCallback
import selsano.view.util.trimmedText

/**
 * The login screen: e-mail and password after a reCAPTCHA check, or a Facebook token. Once the
 * user is stored and their follows and saves are synced, a user who still owes the marketing
 * consent is asked for it, then the screen returns to where it was opened from.
 */
class LoginFragment : BaseFragment() {

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that arrive later find null and
     * stop.
     */
    private var binding: FragmentLoginBinding? = null

    /** Receives the Facebook login's result; the SDK delivers it through onActivityResult. */
    private val callbackManager = CallbackManager.Factory.create()

    /** Registered with the SDK's login button: its access token signs the user in here. */
    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            facebookLogin(result.accessToken.token)
        }

        // A cancelled Facebook login leaves the screen as it was, with no message.
        override fun onCancel() {}

        override fun onError(error: FacebookException) {
            // A null message falls back to the general error through showError.
            showError(error.message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentLoginBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreen("giris-yap")
        // Resize lets the form move above the keyboard; BaseFragment restores the old mode when
        // the view is destroyed.
        setSoftInputModeResize()
        // Runs after super.onViewCreated, which shows the bar, so the login screen ends up without
        // it.
        hideBottomNav()
        setListeners()
        observeError()
        DmpHelper.dmpPageView(requireActivity(), DmpHelper.loginFragment, "Kullanıcı Giriş")
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The SDK's LoginButton was pointed at this fragment, so the Facebook result arrives here
        // and has to be handed to callbackManager, which calls facebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun setListeners() {
        val binding = binding ?: return

        // Enter in the password field submits through the same checks as the button.
        binding.etPassword.setEnterKeyCallback { binding.btnLogin.callOnClick() }

        binding.btnLogin.setOnClickListener {
            // reCAPTCHA runs only after the fields pass, so an invalid form never asks for a
            // token.
            if (loginCheck()) verifyAndLogin()
        }

        binding.facebookLoginButton.registerCallback(callbackManager, facebookCallback)
        binding.btnFacebook.setOnClickListener {
            // The visible button forwards to the SDK's hidden LoginButton, as on sign-up.
            binding.facebookLoginButton.setPermissions("email", "public_profile")
            // setFragment makes the SDK start its login from this fragment, so the result comes
            // back to this onActivityResult.
            binding.facebookLoginButton.setFragment(this)
            binding.facebookLoginButton.performClick()
        }

        binding.imgCloseLogin.setOnClickListener { activity?.onBackPressed() }

        binding.tvSignUp.setOnClickListener {
            findNavController().safeNavigate(LoginFragmentDirections.toSignUpFragment())
        }

        binding.tvForgotPassword.setOnClickListener {
            findNavController().safeNavigate(LoginFragmentDirections.toForgotPasswordFragment())
        }
    }

    /** Checks the fields in screen order and shows the first failure only. */
    private fun loginCheck(): Boolean {
        // Without a view there are no fields to check, so nothing is submitted.
        val binding = binding ?: return false
        when {
            // Example: an invalid address with a password shows only the e-mail error; a valid
            // address with an empty password shows the password error.
            binding.etEmail.trimmedText().isValidEmail().not() -> showError(getString(R.string.error_valid_email))
            binding.etPassword.trimmedText().isEmpty() -> showError(getString(R.string.error_empty_password))
            else -> return true
        }
        return false
    }

    private fun verifyAndLogin() {
        SafetyNet.getClient(requireActivity())
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener { response ->
                val token = response.tokenResult
                // An empty or missing token counts as a failed check and never reaches login.
                if (token.isNullOrEmpty()) showError(getString(R.string.error_recaptcha)) else login(token)
            }.addOnFailureListener { e ->
                if (isAdded) showError(getString(R.string.error_recaptcha))
                Log.e("LoginFragment", "reCAPTCHA: " + e.message)
            }
    }

    private fun login(captchaResponse: String) {
        // The check may answer after the view is gone; the fields can't be read then.
        val binding = binding ?: return
        // Shown before the request; onLoggedIn or observeError hides it. The current time in
        // milliseconds is sent as a decimal string.
        showProgressDialog()
        // No RSA key exists in the app, so none is sent.
        viewModel.login(
            binding.etEmail.trimmedText(),
            binding.etPassword.trimmedText(),
            captchaResponse,
            System.currentTimeMillis().toString(),
            null
        ).observe(viewLifecycleOwner) { onLoggedIn() }
    }

    private fun facebookLogin(accessToken: String) {
        // Facebook can answer after the view is gone, and viewLifecycleOwner has nothing to
        // observe with then, so the call stops here.
        if (binding == null) return
        showProgressDialog()
        viewModel.facebookLogin(accessToken).observe(viewLifecycleOwner) { onLoggedIn() }
    }

    private fun onLoggedIn() {
        hideProgressDialog()
        val user = viewModel.getLoggedInUser()
        // consentRequired is compared with true, so null counts as not required; without a stored
        // user there is nothing to save, so the consent step is skipped.
        if (Constant.consentRequired == true && user != null) showEtkDialog(user) else navigateAfterLogin()
    }

    /** Asks for the marketing consent and saves the answer to the profile before leaving. */
    private fun showEtkDialog(user: User) {
        val dialogBinding = DialogLoginEtkBinding.inflate(layoutInflater)
        // Not cancelable, so back or an outside tap can't skip it; only Save closes it.
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).setCancelable(false).create()
        dialogBinding.tvCheckBoxCampaignAlert.text = etkSpanText()
        dialogBinding.tvCheckBoxCampaignAlert.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.btnSave.setOnClickListener {
            // The box's state at the moment of Save is sent twice: as editProfile's first argument
            // and inside the request.
            val contactPermission = dialogBinding.checkBoxCampaignAlert.isChecked
            // The stored full name is split as the settings screen splits it: the last word is the last name.
            val names = user.fullName.orEmpty().split(" ")
            showProgressDialog()
            viewModel.editProfile(
                contactPermission,
                EditProfileRequest(
                    names.dropLast(1).joinToString(" "),
                    names.last(),
                    user.email ?: "",
                    null,
                    null,
                    null,
                    contactPermission,
                    user.providerToken ?: ""
                ),
                user
            ).observe(viewLifecycleOwner) {
                // Any answer from editProfile closes the dialog and leaves; its value isn't looked
                // at.
                hideProgressDialog()
                dialog.dismiss()
                navigateAfterLogin()
            }
        }
        dialog.show()
    }

    /** The consent sentence with its label linking to the contract text, as on sign-up and in settings. */
    private fun etkSpanText(): SpannableString {
        val label = getString(R.string.signup_etk_terms_label)
        // The format string places the label inside the full sentence, and indexOf finds where it
        // landed so that only the label becomes the link.
        val fullText = getString(R.string.signup_campaign_full_text, label)
        val start = fullText.indexOf(label)
        return SpannableString(fullText).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showContract(ContractType.ETKText.type)
                }
            }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun showContract(contractType: String) {
        showProgressDialog()
        // Only a non-empty contract text hides the progress dialog and opens the web view dialog.
        viewModel.getContracts(contractType).observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                hideProgressDialog()
                WebViewDialogFragment.newInstance(it, null).show(parentFragmentManager)
            }
        }
    }

    /** Back to the screen that opened login; the profile tab is shown anew, now signed in. */
    private fun navigateAfterLogin() {
        val navController = findNavController()
        // Returning to the profile by navigating rather than popping builds a fresh profile screen
        // that reads the signed-in state.
        if (navController.previousBackStackEntry?.destination?.id == R.id.profileFragment) {
            navController.safeNavigate(LoginFragmentDirections.actionLoginFragmentToProfileFragment())
        } else if (!navController.popBackStack()) {
            navController.safeNavigate(LoginFragmentDirections.toHomeFragment())
        }
    }

    private fun observeError() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // A reported error ends whatever wait is showing and shows the message, or the general
            // one when the text is empty.
            hideProgressDialog()
            showError(it)
        }
    }
}
