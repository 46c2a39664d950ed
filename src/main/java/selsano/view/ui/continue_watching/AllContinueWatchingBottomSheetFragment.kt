/*
 * Bottom sheet with Cancel and Delete actions for one continue-watching entry. It reports each
 * choice to an ItemClickListener as a type string plus the entry's content id and list index. The
 * listener, id and index live in plain fields set by newInstance, not in the arguments bundle, so
 * they exist only on instances built through newInstance.
 */
package selsano.view.ui.continue_watching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import selsano.view.R

class AllContinueWatchingBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Null unless set through newInstance, in which case taps are silently ignored.
     */
    private var mListener: ItemClickListener? = null
    private var contentId: String? = null
    private var contentIdIndex: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.layout_bottom_sheet_options,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        // Cancel does not dismiss the sheet itself; the listener has to do that.
        requireView().findViewById<AppCompatTextView>(R.id.tvCancel)
            .setOnClickListener { mListener?.onItemClick("Cancel", null, null) }
        // Delete dismisses first, then passes the stored id and index to the listener.
        requireView().findViewById<AppCompatTextView>(R.id.tvDeleteItem).setOnClickListener {
            dismissAllowingStateLoss()
            mListener?.onItemClick("Delete", contentId, contentIdIndex)
        }
    }

    interface ItemClickListener {
        fun onItemClick(type: String, contentId: String?, contentIdIndex: Int?)
    }

    companion object {
        /**
         * Wires the listener and the target entry directly onto the new fragment before it is
         * shown.
         */
        @JvmStatic
        fun newInstance(
            bundle: Bundle,
            mListener: ItemClickListener,
            contentId: String,
            contentIdIndex: Int
        ) = AllContinueWatchingBottomSheetFragment().apply {
            this.mListener = mListener
            this.contentId = contentId
            this.contentIdIndex = contentIdIndex
            this.arguments = bundle
        }
    }
}
