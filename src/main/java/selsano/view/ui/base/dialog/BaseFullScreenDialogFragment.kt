/*
 * Shows a subclass's layout as a full-screen dialog. onCreate sets the full-screen style,
 * onCreateDialog builds a ComponentDialog that routes its back press to onBackPressed, and
 * onCreateView inflates getLayoutResId into it.
 */
package selsano.view.ui.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import selsano.view.R

/**
 * A dialog that covers the screen with the subclass's layout; back goes to [onBackPressed]
 * (which closes it unless the subclass has something to step back first).
 */
abstract class BaseFullScreenDialogFragment : DialogFragment() {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun onBackPressed() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, which reads theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ComponentDialog(requireContext(), theme).also { dialog ->
            dialog.onBackPressedDispatcher.addCallback(this) { onBackPressed() }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)
}
