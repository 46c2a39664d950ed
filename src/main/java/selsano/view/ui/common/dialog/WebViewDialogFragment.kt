/*
 * Shows an HTML string in a full-screen dialog with a title and a close button. newInstance stores
 * the HTML and title in the arguments Bundle, and onViewCreated reads them back through the
 * getters to fill the title and load the web view. The back action first walks back through the
 * web view's history and dismisses the dialog only when there is no page left to go back to.
 */
package selsano.view.ui.common.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import selsano.view.R
import selsano.view.ui.base.dialog.BaseFullScreenDialogFragment
import selsano.view.util.extension.setupAndLoadHtml
import kotlinx.android.synthetic.main.dialogfragment_webview.*

class WebViewDialogFragment : BaseFullScreenDialogFragment() {


    // Read from the arguments set by newInstance, so both come back when the system recreates the
    // fragment.
    private val html: String? get() = arguments?.getString("html")
    private val title: String? get() = arguments?.getString("title")


    companion object {
        fun newInstance(
            html: String,
            title: String?
        ): WebViewDialogFragment {
            return WebViewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("html", html)
                    putString("title", title)
                }
            }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.dialogfragment_webview
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setViews()
        setListeners()
    }


    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            dismiss()
        }
    }


    private fun setViews() {
        tvTitle.text = title
        val spacingNormal = resources.getDimensionPixelSize(R.dimen.spacing_16)
        // The 16-unit spacing dimension is converted to whole pixels before it is handed to
        // setupAndLoadHtml together with the possibly null HTML.
        webView.setupAndLoadHtml(html, spacingNormal)
    }


    private fun setListeners() {
        imgBtnClose.setOnClickListener { dismiss() }
    }


    // Every instance is shown under the same tag, the class's simple name "WebViewDialogFragment".
    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, this::class.java.simpleName)
    }
}
