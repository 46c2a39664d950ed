/*
 * Shows the current sort order as a label and lets both the order text and the order icon trigger
 * the same callback.
 */
package selsano.view.ui.contentdetail.viewholder

import android.widget.ImageView
import android.widget.TextView

import selsano.view.R
import selsano.view.data.model.request.DataOrder
import selsano.view.ui.base.viewholder.BaseViewHolder
import android.view.ViewGroup

class OrderHeaderViewHolder(parent: ViewGroup, itemClickCallback: (() -> Unit)?) : BaseViewHolder(parent, R.layout.item_order_header) {

    init {
        // Clicks on the text are forwarded through callOnClick to the icon's listener, so only one
        // place invokes the callback. A null callback makes both clicks do nothing.
        itemView.findViewById<TextView>(R.id.tvOrder).setOnClickListener { itemView.findViewById<ImageView>(R.id.imgOrder).callOnClick() }
        itemView.findViewById<ImageView>(R.id.imgOrder).setOnClickListener { itemClickCallback?.invoke() }
    }

    fun bind(dataOrder: DataOrder) {
        // Only three orders map to a label. Any other value leaves the label's previous text in
        // place.
        when (dataOrder) {
            DataOrder.START_DATE_ASC -> itemView.findViewById<TextView>(R.id.orderType).text = itemView.context.getString(R.string.contentdetail_order_bottomsheet_option_startdate_asc)
            DataOrder.START_DATE_DESC -> itemView.findViewById<TextView>(R.id.orderType).text = itemView.context.getString(R.string.contentdetail_order_bottomsheet_option_startdate_desc)
            DataOrder.VIEW_COUNT_DESC -> itemView.findViewById<TextView>(R.id.orderType).text = itemView.context.getString(R.string.contentdetail_order_bottomsheet_option_viewcount_desc)
            else -> { }
        }
    }

}
