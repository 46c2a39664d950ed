/*
 * Drives a sign-up form: the sign-up button first runs signUpCheck, then asks SafetyNet for a
 * reCAPTCHA token, and only a non-empty token reaches signUp. signUp passes the trimmed fields to
 * SignUpViewModel and, when the returned LiveData emits, shows a success message and returns to
 * login. Failures come back two ways: the reCAPTCHA failure listener shows an error itself, while
 * errors posted to viewModel.errorMessage are shown by the observer that observeError registers
 * once per view. Three agreement texts are built as spannable strings whose clickable labels load
 * a contract through viewModel.getContracts and open it in a WebViewDialogFragment.
 */
package selsano.view.ui.onboarding.signup.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.facebook.login.widget.LoginButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import selsano.view.R
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.common.dialog.WebViewDialogFragment
import selsano.view.util.ContractType
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.isValidEmail
import selsano.view.util.setEnterKeyCallback
import selsano.view.util.trimmedText
import kotlinx.android.synthetic.main.fragment_signup.*

/**
 * This class is used to display the sign up screen.
 */
class SignUpFragment : BaseFragment() {

    // Scoped to this fragment through viewModels(), so the same instance survives configuration
    // changes and serves every observer registered below.
    private val viewModel: SignUpViewModel by viewModels()
    // Updated from the checkbox on each click, while signUp and signUpCheck read
    // checkBoxLegalStatement directly.
    var privacyPolicy = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_signup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreen("kayit-ol")
        setSoftInputModeResize()
        hideBottomNav()
        setViews()
        setListeners()
        // Every observer in this class uses viewLifecycleOwner, so this setup has to run here,
        // after the view lifecycle exists.
        observeError()
        DmpHelper.dmpPageView(requireActivity(), "RegisterUser", "Kullanıcı Kayıt")
    }

    /**
     * The set of elements for the multi-element user agreement notice
     */
    private fun setViews() {
        setLegalStatementTextView()
    }

    /**
     * All the necessary listeners on the items.
     */
    private fun setListeners() {

        // Pressing the keyboard's enter key on the password field goes through the same validation
        // and reCAPTCHA path as tapping the button.
        etPassword.setEnterKeyCallback {
            btnSignUp.callOnClick()
        }

        btnSignUp.setOnClickListener {
            // Nothing is sent unless signUpCheck passes, and by then it has already shown the
            // first failing rule's message.
            if (signUpCheck()) {

                // The reCAPTCHA check runs asynchronously, and the progress dialog is shown only
                // once a token result arrives, not while the challenge is open.
                SafetyNet.getClient(requireActivity())
                    .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                    .addOnSuccessListener { getTokenResult ->
                        showProgressDialog()

                        // A null or empty token result does not call signUp.
                        getTokenResult.tokenResult?.let {
                            if (it.isNotEmpty()) {
                                signUp(it)
                            }
                        }
                    }.addOnFailureListener { e ->
                        if (isAdded) {
                            // The isAdded check guards getString and the dialog calls, which need
                            // an attached fragment when the callback fires after the user has left
                            // the screen.
                            hideProgressDialog()
                            showError(getString(R.string.error_recaptcha))
                        }

                        // An ApiException carries a Play Services status code, which is logged
                        // under its readable name, while other exceptions log only their message.
                        if (e is ApiException) {
                            // This is an error with the Google Play Services API.
                            Log.e("aaa", "Error ApiException: " + CommonStatusCodes.getStatusCodeString(e.statusCode))
                        } else {
                            // A different, unknown type of error occurred.
                            Log.e("aaa", "Error: " + e.message)
                        }
                    }

            }
        }

        btnLoginWithFacebook.setOnClickListener {
            // The visible button only forwards the click to the Facebook LoginButton in the
            // layout, after requesting the email and public_profile permissions and binding the
            // login flow to this fragment.
            val loginButton = requireView().findViewById<LoginButton>(R.id.facebookLoginButtonSignup)
            loginButton.setPermissions("email", "public_profile")
            loginButton.setFragment(this)
            loginButton.performClick()
        }

        imgCloseSignUp.setOnClickListener {
            activity?.onBackPressed()
        }

        tvLogin.setOnClickListener {
            navigateToLogin()
        }

        checkBoxLegalStatement.setOnClickListener {
            privacyPolicy = checkBoxLegalStatement.isChecked
        }
    }

    /**
     * Get the relevant contract from the contract types to be displayed via Web View.
     * @param[contractType] The agreement type that will be displayed.
     */
    private fun showContractType(contractType: String) {
        showProgressDialog()

        // Each click registers another observer on the LiveData returned by getContracts, tied to
        // the view lifecycle so that it is removed when the view is destroyed.
        viewModel.getContracts(contractType).observe(viewLifecycleOwner, {
            // Only non-empty content hides the progress dialog and opens the WebView dialog, and
            // null or empty emissions are ignored.
            if (it.isNullOrEmpty().not()) {
                hideProgressDialog()
                logScreen("üyelik-kosullari")
                val dialog = WebViewDialogFragment.newInstance(it, null)
                dialog.show(parentFragmentManager)
            }
        })
    }

    /**
     * Calling multi-element contract notice, processing and navigation for this process.
     */
    private fun setLegalStatementTextView() {
        // Each label is resolved once and used both as a format argument and as the search target
        // below, so each span covers exactly the inserted label text.
        val terms = getString(R.string.signup_legalstatement_terms_label)
        val memberAgreement = getString(R.string.signup_contract_terms_label)
        val memberLighting = getString(R.string.signup_member_lighting_label)
        val wthElectronicMessages = getString(R.string.signup_etk_terms_label)
        val explicitConsent = getString(R.string.signup_express_consent_label)
        // etkLighting and wthElectronicMessages come from the same string resource, so both labels
        // have identical text.
        val etkLighting = getString(R.string.signup_etk_terms_label)

        val legalStatementText = getString(R.string.signup_legalstatement_full_text, terms, memberAgreement)
        val campaignText = getString(R.string.signup_campaign_full_text, etkLighting)
        val membershipText = getString(R.string.signup_membership, memberLighting, wthElectronicMessages, explicitConsent)

        val legalStatementSpannableString = SpannableString(legalStatementText)
        val campaignSpannableString = SpannableString(campaignText)
        val membershipSpannableString = SpannableString(membershipText)

        // indexOf returns the first occurrence of each label, and a label missing from its full
        // text would give -1, which makes setSpan throw, so every formatted string must contain
        // its labels.
        val startIndexOfMemberAgreement = legalStatementText.indexOf(memberAgreement)
        val termsStartIndex = legalStatementText.indexOf(terms)
        val etkLightingStartIndex = campaignText.indexOf(etkLighting)
        val memberLightingStartIndex = membershipText.indexOf(memberLighting)
        val wthElectronicMessagesStartIndex = membershipText.indexOf(wthElectronicMessages)
        val explicitConsentStartIndex = membershipText.indexOf(explicitConsent)

        // Each span opens one contract type, and ETKText is used by two spans, one in the campaign
        // text and one in the membership text.
        val memberAgreementClick = getClickableSpan(ContractType.MembershipAgreement)
        val termsClick = getClickableSpan(ContractType.TermsofUse)
        val etkLightingClick = getClickableSpan(ContractType.ETKText)
        val memberLightingClick = getClickableSpan(ContractType.ClarificationText)
        val wthElectronicMessagesClick = getClickableSpan(ContractType.ETKText)
        val explicitConsentClick = getClickableSpan(ContractType.ExplicitConsentText)

        // The end index is exclusive: a label of length 12 found at index 30 is spanned over
        // characters 30 through 41, ending at 42.
        setSpan(
            legalStatementSpannableString,
            memberAgreementClick,
            startIndexOfMemberAgreement,
            startIndexOfMemberAgreement + memberAgreement.length
        )

        setSpan(
            legalStatementSpannableString,
            termsClick,
            termsStartIndex,
            termsStartIndex + terms.length
        )

        setSpan(
            campaignSpannableString,
            etkLightingClick,
            etkLightingStartIndex,
            etkLightingStartIndex + etkLighting.length
        )

        setSpan(
            membershipSpannableString,
            memberLightingClick,
            memberLightingStartIndex,
            memberLightingStartIndex + memberLighting.length
        )

        setSpan(
            membershipSpannableString,
            wthElectronicMessagesClick,
            wthElectronicMessagesStartIndex,
            wthElectronicMessagesStartIndex + wthElectronicMessages.length
        )

        setSpan(
            membershipSpannableString,
            explicitConsentClick,
            explicitConsentStartIndex,
            explicitConsentStartIndex + explicitConsent.length
        )

        // LinkMovementMethod is what routes taps to the ClickableSpans, and without it the text
        // would render but onClick would never be reached.
        tvCheckBoxLegalStatement.text = legalStatementSpannableString
        tvCheckBoxLegalStatement.movementMethod = LinkMovementMethod.getInstance()
        tvCheckBoxCampaign.text = campaignSpannableString
        tvCheckBoxCampaign.movementMethod = LinkMovementMethod.getInstance()
        tvMembershipAggrement.text = membershipSpannableString
        tvMembershipAggrement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Makes a part of the text clickable.
     * @param[spanString] The string the span will be added to.
     * @param[span] The clickable span to add.
     * @param[startIndex] Start index of the span.
     * @param[endIndex] End index of the span.
     */
    private fun setSpan(spanString: SpannableString, span: ClickableSpan, startIndex: Int, endIndex: Int) {
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at either of
        // its edges.
        spanString.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Callback the type of contract to be displayed.
     * @param[contractType] Keeps the contract type to be displayed.
     */
    private fun getClickableSpan(contractType: ContractType): ClickableSpan {
        // Each call returns a new span that captures its contract type, and a click passes that
        // type's string value to showContractType.
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                showContractType(contractType.type)
            }
        }
    }

    /**
     * Used for member registration.
     */
    private fun signUp(captchaResponse: String) {
        // The fields are read when the token arrives, not when the button was pressed, and they
        // are trimmed the same way signUpCheck validated them.
        if (isAdded) {
            val email = etEmail.trimmedText()
            val password = etPassword.trimmedText()
            val name = etName.trimmedText()
            val surname = etSurname.trimmedText()
            val privacyPolicy = checkBoxLegalStatement.isChecked
            val confirmPassword = etPassword2.trimmedText()

            // Each attempt observes a fresh LiveData, and any emission, whatever its value, hides
            // the progress dialog, shows the success message and leaves for login, so showing
            // errors depends on the separate errorMessage observer.
            viewModel.signUp(
                email,
                password,
                name,
                surname,
                privacyPolicy,
                confirmPassword,
                captchaResponse
            )
                .observe(viewLifecycleOwner, {
                    hideProgressDialog()
                    showSuccessMessage(getString(R.string.signup_success_message))
                    navigateToLogin()
                })
        }

    }

    /**
     * Used to check if the required values are filled in correctly when trying to sign up.
     */
    private fun signUpCheck(): Boolean {
        if (isAdded) {
            // Rules are checked in order and only the first failure is shown; for example, an
            // invalid email together with an empty name reports only the email error.
            when {

                etEmail.trimmedText().isValidEmail().not() -> {
                    showError(getString(R.string.error_valid_email))
                    return false
                }
                etPassword.trimmedText().isEmpty() -> {
                    showError(getString(R.string.error_empty_password))
                    return false
                }
                // Both password fields are compared after trimming, so passwords that differ only
                // in leading or trailing spaces count as matching.
                etPassword.trimmedText() != etPassword2.trimmedText() -> {
                    showError(getString(R.string.error_passwords_not_match))
                    return false
                }
                etName.trimmedText().isEmpty() -> {
                    showError(getString(R.string.error_empty_name))
                    return false
                }
                etSurname.trimmedText().isEmpty() -> {
                    showError(getString(R.string.error_empty_surname))
                    return false
                }
                checkBoxLegalStatement.isChecked.not() -> {
                    showError(getString(R.string.error_accept_agreement))
                    return false
                }
                else -> return true
            }
        }
        // A fragment that is not attached never passes the check.
        return false
    }

    /**
     * Observes the ViewModel's error message post and displays the message on the screen
     */
    private fun observeError() {

        // Any error message first hides the progress dialog, which covers both sign-up and
        // contract loading because both show that dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            hideProgressDialog()
            showError(it)
        })

    }

    private fun navigateToLogin() {
        // popBackStack with inclusive false returns to a login destination already in the back
        // stack, and safeNavigate runs only when none is found, which avoids a second login entry.
        if (findNavController().popBackStack(R.id.loginFragment, false).not()) {
            findNavController().safeNavigate(
                SignUpFragmentDirections.toLoginFragment()
            )
        }
    }

    private fun navigateToBeforeLogin() {
        // With inclusive true the login destination itself is popped along with everything above
        // it.
        findNavController().popBackStack(R.id.loginFragment, true)
    }

}
