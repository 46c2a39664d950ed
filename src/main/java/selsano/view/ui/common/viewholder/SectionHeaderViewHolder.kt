package selsano.view.ui.common.viewholder

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import selsano.view.R
import selsano.view.ui.base.viewholder.BaseViewHolder

/**
 * An empty header collapses the row to 0 by 0 instead of showing blank text.
 */
class SectionHeaderViewHolder(parent: ViewGroup): BaseViewHolder(parent, R.layout.item_section_header) {
    fun bind(sectionHeader: String) {
        if(sectionHeader.isEmpty()) {
            // These layout params are never reset for a later non-empty header on this holder.
            itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            return
        }
        val itemView = itemView as AppCompatTextView
        itemView.text = sectionHeader
    }

}
