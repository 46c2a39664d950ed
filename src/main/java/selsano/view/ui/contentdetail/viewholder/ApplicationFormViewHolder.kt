/*
 * Shows one application form as a rounded image and title, and reports the row position on click.
 * On every bind it also records the form's url with the event helper and sends it.
 */
package selsano.view.ui.contentdetail.viewholder

import android.view.ViewGroup
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView

import selsano.view.R
import selsano.view.data.model.internal.detail.ApplicationForm
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.helper.GlideApp
import selsano.view.util.netmerasegmentation.ObsalioEventHelper

class ApplicationFormViewHolder(parent: ViewGroup, itemClickCallback: ((Int) -> Unit)?) : BaseViewHolder(parent, R.layout.item_applicationform) {

    init {
        itemView.setOnClickListener {
            // The position is read when the click happens rather than at construction, so it
            // follows the item if the list shifts.
            itemClickCallback?.invoke(adapterPosition)
        }
    }

    fun bind(applicationForm: ApplicationForm) {
        GlideApp.with(itemView)
            .load(applicationForm.imageUrl)
            .into(itemView.findViewById<RoundedImageView>(R.id.imgFormImage))
        itemView.findViewById<TextView>(R.id.tvFormTitle).text = applicationForm.title

        ObsalioEventHelper.setApplicationFormViewsCategoryUrl(applicationForm.url)
        ObsalioEventHelper.applicationFormViewsCategoryUrlSend()
    }

}
