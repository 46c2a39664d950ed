/*
 * Runs the settings screen: it shows the signed-in user's photo, name and email, lets them change
 * photo, name, password and campaign consent, opens info texts and logs out. The user is kept in
 * the `user` field, read from the view model, and read again after every change so that `setViews`
 * redraws from fresh data. A new photo comes from the camera, which writes straight into
 * `profileImageFile` through a FileProvider URI, or from the gallery, whose content is copied into
 * that same file. Each request shows a shared progress dialog that is hidden by its own result
 * observer or by the `errorMessage` observer.
 */
package selsano.view.ui.settings.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File
import java.io.FileOutputStream
import selsano.view.R
import selsano.view.data.model.internal.user.User
import selsano.view.data.model.request.user.EditProfileRequest
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.common.dialog.WebViewDialogFragment
import selsano.view.util.ContractType
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.helper.GlideApp
import selsano.view.util.showToast
import selsano.view.util.trimmedText

class SettingsFragment : BaseFragment() {
    /**
     * Null means nobody is signed in, and `setViews` then hides every account-related row.
     */
    private var user: User? = null
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Lazy because `requireContext` only works once the fragment is attached; the fixed file name
     * means each new photo overwrites the previous one.
     */
    private val profileImageFile by lazy { File(requireContext().filesDir, "profileImage.jpg") }
    /**
     * The same URI is handed to the camera as the output target and later compared in
     * `onProfileImageSelected` to tell camera results from gallery results.
     */
    private val profileImageUri by lazy {
        FileProvider.getUriForFile(
            requireContext(),
            "selsano.view.provider", profileImageFile
        )
    }

    /**
     * Activity result launchers must be registered before the fragment reaches the CREATED state,
     * which is why this is a field initializer rather than a call in a lifecycle method; the
     * camera reports only success, so the known URI is passed on.
     */
    private val profileImageTakePictureResultLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccessful ->
            if (isSuccessful) onProfileImageSelected(profileImageUri)
        }
    /**
     * GetContent returns null when the picker is cancelled, so nothing is changed in that case.
     */
    private val profileImageGetImageResultLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) onProfileImageSelected(uri)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreen("profil/ayarlar")

        // Read once per view creation; later edits refresh this field themselves before calling
        // `setViews`.
        user = viewModel.getLoggedInUser()

        setViews()
        setListeners()

        observeError()

        DmpHelper.dmpPageView(requireActivity(), "Settings", "Ayarlar")
    }

    private fun setViews() {
        if (user != null) {
            // Memory and disk caching are off because every photo is stored under the same file
            // path; a cached image would keep showing the old picture after a change.
            GlideApp.with(this)
                .load(user?.profileImagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(requireView().findViewById<ImageView>(R.id.imgProfileImage))

            requireView().findViewById<TextView>(R.id.tvNameValue).text = user?.fullName
            requireView().findViewById<TextView>(R.id.tvEmailValue).text = user?.email
        } else {
            (requireView().findViewById<RoundedImageView>(R.id.imgProfileImage)).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tvEditProfileImage).visibility = View.GONE
            (requireView().findViewById<TextView>(R.id.tvAccountSettingsSection)).visibility =
                View.GONE
            (requireView().findViewById<LinearLayout>(R.id.lytName)).visibility = View.GONE
            (requireView().findViewById<LinearLayout>(R.id.lytEmail)).visibility = View.GONE
            (requireView().findViewById<LinearLayout>(R.id.lytPassword)).visibility = View.GONE
            (requireView().findViewById<TextView>(R.id.tvLogOut)).visibility = View.GONE
        }
        // The version text is passed as the format argument of the `settings_version_value`
        // string.
        requireView().findViewById<TextView>(R.id.tvAppVersion).text =
            getString(R.string.settings_version_value, "4.5.6")
    }

    /**
     * Listeners are attached even to rows that `setViews` hid for guests; a view with visibility
     * GONE cannot be clicked, so those handlers only run for a signed-in user.
     */
    private fun setListeners() {
        requireView().findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
            findNavController().navigateUp()
        }

        requireView().findViewById<TextView>(R.id.tvEditProfileImage).setOnClickListener {
            showEditProfileImageBottomSheet()
        }

        requireView().findViewById<LinearLayout>(R.id.lytName).setOnClickListener {
            showEditNameDialog()
        }

        requireView().findViewById<LinearLayout>(R.id.lytPassword).setOnClickListener {
            showEditPasswordDialog()
        }

        requireView().findViewById<LinearLayout>(R.id.lytAd).setOnClickListener {
            showAdText()
        }

        requireView().findViewById<LinearLayout>(R.id.lytTag).setOnClickListener {
            showTagText()
        }

        requireView().findViewById<LinearLayout>(R.id.lytAudienceRepresentative).setOnClickListener {
            showAudienceRepresentativeText()
        }

        requireView().findViewById<LinearLayout>(R.id.lytContact).setOnClickListener {
            showContactText()
        }

        requireView().findViewById<TextView>(R.id.tvLogOut).setOnClickListener { logOut() }
    }

    /**
     * The Facebook session is cleared only when a valid token exists, then the app's own session,
     * and finally the current activity's component is restarted as the root of a cleared task so
     * no signed-in screen stays on the back stack.
     */
    private fun logOut() {
        if (isFacebookLoggedIn()) {
            LoginManager.getInstance().logOut()
        }
        viewModel.logOut()
        val componentName = this.activity?.intent?.component
        startActivity(
            Intent.makeRestartActivityTask(componentName)
        )
    }

    private fun isFacebookLoggedIn(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()

        // An expired token counts as not logged in, so no Facebook logout is attempted for it.
        return accessToken != null && !accessToken.isExpired
    }

    private fun showEditProfileImageBottomSheet() {
        BottomSheetDialog(requireContext()).apply {
            setContentView(R.layout.bottomsheet_imagepicker)
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            // The `!!` requires the bottom sheet layout to contain both option views; each option
            // closes the sheet after launching its picker.
            findViewById<TextView>(R.id.tvOptionCamera)!!.setOnClickListener {
                openCameraToEditProfileImage()
                dismiss()
            }
            findViewById<TextView>(R.id.tvOptionGallery)!!.setOnClickListener {
                openGalleryToEditProfileImage()
                dismiss()
            }
            show()
        }
    }

    private fun openCameraToEditProfileImage() {
        profileImageTakePictureResultLauncher.launch(profileImageUri)
    }

    private fun openGalleryToEditProfileImage() {
        profileImageGetImageResultLauncher.launch("image/*")
    }

    private fun onProfileImageSelected(uri: Uri) {
        // Camera captures are already written to the profile image file; gallery picks are copied there.
        if (uri != profileImageUri) {
            try {
                // A null stream from `openInputStream` throws at `!!`, and the catch block handles
                // it like any copy failure: it shows a toast and returns without saving.
                requireActivity().contentResolver.openInputStream(uri)!!.use { inputStream ->
                    FileOutputStream(profileImageFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            } catch (e: Exception) {
                requireContext().showToast(R.string.unexpected_error_msg)
                return
            }
        }
        // The stored path is always the same absolute path; only the file contents change.
        viewModel.saveProfileImage(profileImageFile.absolutePath)
        user = viewModel.getLoggedInUser()
        setViews()
        requireContext().showToast(R.string.successful_msg)
    }

    private fun showEditNameDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit_name, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(view).create()
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        // Everything before the last space becomes the first name. For example, "Anna Maria Smith"
        // gives first name "Anna Maria" and last name "Smith", while a single word "Anna" gives an
        // empty first name and last name "Anna".
        user?.fullName?.let {
            if (it.isNotEmpty()) {
                val nameAndLastName = it.split(" ")

                view.findViewById<TextInputEditText>(R.id.et_name)
                    .setText(nameAndLastName.dropLast(1).joinToString(" "))

                view.findViewById<TextInputEditText>(R.id.et_lastName)
                    .setText(nameAndLastName.last())
            }
        }

        if (user?.contactPermission == true) {
            view.findViewById<CheckBox>(R.id.check_box_campaign).isChecked = true
        }
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        val campaignTextView = view.findViewById<TextView>(R.id.tv_check_box_campaign)
        campaignTextView.text = setSpanText()
        campaignTextView.movementMethod = LinkMovementMethod.getInstance()
        view.findViewById<Button>(R.id.btnSave).setOnClickListener {
            val name = view.findViewById<TextInputEditText>(R.id.et_name).trimmedText()
            val lastName = view.findViewById<TextInputEditText>(R.id.et_lastName).trimmedText()
            // `user!!` relies on the name row being hidden when no user exists; a missing email is
            // sent as an empty string.
            val email = user!!.email ?: ""
            val contactPermission = view.findViewById<CheckBox>(R.id.check_box_campaign).isChecked
            val providerToken: String = user?.providerToken.toString()

            // The password fields are sent as null because this dialog changes only the name and
            // consent; the checkbox value goes both into the request and as a separate argument.
            editProfile(
                EditProfileRequest(
                    name,
                    lastName,
                    email,
                    null,
                    null,
                    null,
                    contactPermission,
                    providerToken
                ),
                contactPermission
            )
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Builds the consent sentence with only the label part clickable; `indexOf` finds the first
     * occurrence, so the formatted full text has to contain the label for the span range to be
     * valid.
     */
    private fun setSpanText(): SpannableString {
        val text = getString(R.string.signup_etk_terms_label)
        val fullText = getString(R.string.signup_campaign_full_text, text)

        val spannableString = SpannableString(fullText)

        // Clicking the span loads the ETK contract and shows it in a web view dialog.
        val onClick = object : ClickableSpan() {
            override fun onClick(view: View) {
                showContractType(ContractType.ETKText.type)
            }
        }

        val start = fullText.indexOf(text)
        val end = start + text.length

        spannableString.setSpan(onClick, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * The password change reuses the profile update request and fills in name, email and consent
     * from the stored user, because the dialog only collects the three password fields.
     */
    private fun showEditPasswordDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit_password, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(view).create()
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btnSave).setOnClickListener {
            val fullName = user?.fullName
            // With a null full name, both name parts stay null; the name split works as in
            // `showEditNameDialog`.
            val nameAndLastName = fullName?.split(" ")
            val name = nameAndLastName?.dropLast(1)?.joinToString(" ")
            val lastName = nameAndLastName?.last()
            val contactPermission = user?.contactPermission
            // `contactPermission` is null only when no user is stored, so guests send nothing; the
            // dialog closes either way.
            if (contactPermission != null) {
                val email = user!!.email ?: ""
                val oldPassword = view.findViewById<TextInputEditText>(R.id.etOldPassword).trimmedText()
                val newPassword = view.findViewById<TextInputEditText>(R.id.etNewPassword).trimmedText()
                val verifyPassword = view.findViewById<TextInputEditText>(R.id.etNewPassword2).trimmedText()
                val providerToken: String = user?.providerToken.toString()

                editProfile(
                    EditProfileRequest(
                        name,
                        lastName,
                        email,
                        oldPassword,
                        newPassword,
                        verifyPassword,
                        contactPermission,
                        providerToken
                    ),
                    contactPermission
                )
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Each call observes a new LiveData tied to the view lifecycle; the progress dialog closes on
     * the first emission, and every emission opens another web view dialog with the received text.
     */
    private fun showText(showTextFunction: () -> LiveData<String>) {
        showProgressDialog()
        showTextFunction.invoke().observe(viewLifecycleOwner) {
            hideProgressDialog()
            WebViewDialogFragment.newInstance(it, null).show(parentFragmentManager)
        }
    }

    /**
     * Each info row logs its own screen name before loading its text through `showText`.
     */
    private fun showAdText() {
        logScreen("ayarlar-reklam")

        showText(viewModel::getAdText)
    }

    private fun showTagText() {
        logScreen("ayarlar-kunye")

        showText(viewModel::getTagText)
    }

    private fun showAudienceRepresentativeText() {
        logScreen("ayarlar-izleyici-temsilcisi")

        showText(viewModel::getAudienceRepresentativeText)
    }

    private fun showContactText() {
        logScreen("ayarlar-iletisim")

        showText(viewModel::getContactText)
    }

    /**
     * The user is read again just before the request so the view model gets the latest stored
     * state; `user!!` throws if nobody is signed in.
     */
    private fun editProfile(
        editProfileRequest: EditProfileRequest,
        contactPermission: Boolean
    ) {
        showProgressDialog()
        user = viewModel.getLoggedInUser()

        viewModel.editProfile(
            contactPermission,
            editProfileRequest,
            user!!
        ).observe(viewLifecycleOwner) {
            // Only a true result refreshes the screen; on false the progress dialog stays up
            // unless `errorMessage` emits and `observeError` hides it.
            if (it) {
                user = viewModel.getLoggedInUser()
                hideProgressDialog()
                setViews()
                requireContext().showToast(getString(R.string.successful_msg))
            }
        }
    }

    /**
     * A null or empty contract text leaves the progress dialog showing; only non-empty text is
     * logged and displayed.
     */
    private fun showContractType(contractType: String) {
        showProgressDialog()
        viewModel.getContracts(contractType).observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                hideProgressDialog()
                logScreen("üyelik-kosullari")
                WebViewDialogFragment.newInstance(it, null).show(parentFragmentManager)
            }
        }
    }

    /**
     * Observes errors for every request on this screen and hides the shared progress dialog before
     * showing the message.
     */
    private fun observeError() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            hideProgressDialog()
            showMessage(it)
        }
    }
}
