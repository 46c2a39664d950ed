/*
 * Shows a section title in a text view, and collapses the row to zero size when the title is
 * empty.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import selsano.view.R
import selsano.view.ui.base.viewholder.BaseViewHolder

class SectionHeaderViewHolder(parent: ViewGroup): BaseViewHolder(parent, R.layout.item_section_header) {
    private var savedLayoutParams: ViewGroup.LayoutParams? = null

    fun bind(sectionHeader: String) {
        if(sectionHeader.isEmpty()) {
            // The original layout params are kept and restored for a later non-empty header on this holder.
            if (savedLayoutParams == null) savedLayoutParams = itemView.layoutParams
            itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            return
        }
        // Restoring the saved params before setting text brings back the size from before the
        // first collapse; without it a recycled holder would stay 0x0 for a real header.
        savedLayoutParams?.let {
            itemView.layoutParams = it
            savedLayoutParams = null
        }
        // This cast requires the item_section_header root to be an AppCompatTextView.
        val itemView = itemView as AppCompatTextView
        itemView.text = sectionHeader
    }

}
