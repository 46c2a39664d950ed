package selsano.view.ui.common.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import selsano.view.R
import selsano.view.ui.base.viewholder.BaseViewHolder

class EpgDateTextViewHolder(
    parent: ViewGroup
) : BaseViewHolder(parent, R.layout.item_epg_date_text) {

    private var savedLayoutParams: ViewGroup.LayoutParams? = null

    fun bind(dateText: String) {
        // An empty string shrinks the row to zero size; a later non-empty bind restores
        // the layout params.
        if (dateText.isNotEmpty()) {
            savedLayoutParams?.let {
                itemView.layoutParams = it
                savedLayoutParams = null
            }
            (itemView as AppCompatTextView).text = dateText
        } else {
            // Collapse the row when there is no date to show
            if (savedLayoutParams == null) savedLayoutParams = itemView.layoutParams
            itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }
}
