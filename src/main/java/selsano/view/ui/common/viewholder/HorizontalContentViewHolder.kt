/*
 * Binds a horizontal content tile with image, title and a follow toggle. Listeners are set once in
 * init and report the adapter position. bind sets the toggle's state and whether it can be used
 * from the content's follow flag.
 */
package selsano.view.ui.common.viewholder

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.helper.GlideApp

class HorizontalContentViewHolder(
    parent: ViewGroup,
    itemClickPositionCallback: (Int) -> Unit,
    contentFollowClickPositionCallback: (Int) -> Unit
) : BaseViewHolder(parent, R.layout.item_horizontal_content) {

    init {
        itemView.setOnClickListener {
            itemClickPositionCallback.invoke(adapterPosition)
        }

        itemView.findViewById<ImageButton>(R.id.imgBtnFollow).setOnClickListener {
            // The button's activated state flips before the callback runs, so the icon changes at
            // once; the next bind overwrites it with the model's value.
            itemView.findViewById<ImageButton>(R.id.imgBtnFollow).isActivated = !itemView.findViewById<ImageButton>(R.id.imgBtnFollow).isActivated
            contentFollowClickPositionCallback.invoke(adapterPosition)
        }
    }

    fun bind(content: Content) {
        GlideApp
            .with(itemView)
            .load(content.images?.getOrNull(2))
            .into(itemView.findViewById<RoundedImageView>(R.id.imgThumbnail))

        itemView.findViewById<TextView>(R.id.tvTitle).text = content.title

        // A null follow flag means the state is unknown. The button is then shown inactive and
        // disabled, so it cannot be tapped; true or false enables it.
        content.isFollowed?.let {
            itemView.findViewById<ImageButton>(R.id.imgBtnFollow).isActivated = it
            itemView.findViewById<ImageButton>(R.id.imgBtnFollow).isEnabled = true
        } ?: run {
            itemView.findViewById<ImageButton>(R.id.imgBtnFollow).isActivated = false
            itemView.findViewById<ImageButton>(R.id.imgBtnFollow).isEnabled = false
        }
    }
}
