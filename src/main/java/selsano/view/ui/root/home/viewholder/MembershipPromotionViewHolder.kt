/*
 * Shows a membership promotion item whose sign-up button calls the optional callback; with a null
 * callback the tap does nothing.
 */
package selsano.view.ui.root.home.viewholder

import android.view.ViewGroup
import selsano.view.R
import selsano.view.ui.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.item_membership_promotion.view.*

class MembershipPromotionViewHolder(parent: ViewGroup, itemClickCallback: (() -> Unit)?) : BaseViewHolder(parent, R.layout.item_membership_promotion) {

    init {
        itemView.btnSignUp.setOnClickListener {
            itemClickCallback?.invoke()
        }
    }
}
