/*
 * Gives every screen the same helpers, most of them forwarded to MainActivity and doing nothing
 * under another activity. Each view has two pieces of state: the progress dialog, built on first
 * use, and the soft input mode to restore. onDestroyView undoes both, so a screen that calls
 * showProgressDialog or setSoftInputModeResize needs no cleanup of its own.
 */
package selsano.view.ui.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.android.material.snackbar.Snackbar
import selsano.view.R
import selsano.view.ui.MainActivity
import selsano.view.util.extension.createProgressDialog
import selsano.view.util.manager.GtmManager
import selsano.view.util.showSnackbar

/**
 * The screens' shared behaviour: the bottom bar, the progress overlay and dialog, messages,
 * screen-view logging and navigation that ignores stale taps.
 */
open class BaseFragment : Fragment() {

    private var progressDialog: AlertDialog? = null
    private var softInputModeToRestore: Int? = null

    /** The context the app's Material dialogs are themed from. */
    val alertThemeContext: Context?
        get() = activity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bar shows by default; full-screen screens hide it after this.
        showBottomNav()
    }

    override fun onDestroyView() {
        hideProgressDialog()
        // The window belongs to the activity and outlives this view, so the mode saved by
        // setSoftInputModeResize is put back here and cleared for the next view.
        softInputModeToRestore?.let { activity?.window?.setSoftInputMode(it) }
        softInputModeToRestore = null
        super.onDestroyView()
    }

    fun showBottomNav() {
        (activity as? MainActivity)?.showBottomNav()
    }

    fun hideBottomNav() {
        (activity as? MainActivity)?.hideBottomNav()
    }

    fun showProgress() {
        (activity as? MainActivity)?.showProgress()
    }

    fun hideProgress() {
        (activity as? MainActivity)?.hideProgress()
    }

    fun showProgressDialog() {
        // Built once and reused; hideProgressDialog only dismisses it, so the next show reopens
        // the same dialog.
        if (progressDialog == null) progressDialog = requireContext().createProgressDialog()
        progressDialog?.show()
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    /** Shows the error, or the general one when there is no text. */
    fun showError(message: String?) {
        showMessage(if (message.isNullOrEmpty()) getString(R.string.unexpected_error_msg) else message)
    }

    fun showMessage(message: String?) {
        if (message.isNullOrEmpty()) return
        // Without a view, as after onDestroyView, the message is dropped.
        view?.showSnackbar(message, Snackbar.LENGTH_LONG)
    }

    fun showSuccessMessage(message: String) {
        showMessage(message)
    }

    /** Lets the window shrink above the keyboard while this screen is shown. */
    fun setSoftInputModeResize() {
        val window = activity?.window ?: return
        // Only the first call saves the mode, so calling twice still restores the mode the window
        // had before.
        if (softInputModeToRestore == null) softInputModeToRestore = window.attributes.softInputMode
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /** Logs a screen view: the non-empty parts joined with "/", e.g. "haber/title/url". */
    fun logScreen(screenName: String?, searchWord: String? = null, url: String? = null) {
        logScreen(arrayOf(screenName, searchWord, url))
    }

    fun logScreen(parts: Array<out String?>) {
        val context = context ?: return
        // Example: logScreen("haber", null, "url") joins to "haber/url"; all parts empty gives an
        // empty name.
        GtmManager.logScreen(context, parts.filterNot { it.isNullOrEmpty() }.joinToString("/"))
    }

    /** Navigates only when the current destination has the action, so double taps do nothing. */
    fun NavController.safeNavigate(directions: NavDirections) {
        // After the first navigate the current destination changes, so a second tap finds no such
        // action and is ignored.
        if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
    }

    /**
     * The extension above and this function compile to the same JVM signature (NavController,
     * NavDirections), so this one needs another JVM name.
     */
    @JvmName("safeNavigateWith")
    fun safeNavigate(navController: NavController, directions: NavDirections) {
        navController.safeNavigate(directions)
    }
}
