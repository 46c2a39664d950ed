package selsano.view.ui.common.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import selsano.view.R
import selsano.view.ui.base.viewholder.BaseViewHolder

class EpgDateTextViewHolder(
    parent: ViewGroup
) : BaseViewHolder(parent, R.layout.item_epg_date_text) {

    fun bind(dateText: String) {
        // An empty string shrinks the row to zero size; a later non-empty bind does not restore
        // the layout params.
        if (dateText.isNotEmpty()) {
            (itemView as AppCompatTextView).text = dateText
        } else {
            // Collapse the row when there is no date to show
            itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }
}
