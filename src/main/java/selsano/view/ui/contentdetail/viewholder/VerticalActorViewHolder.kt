/*
 * Shows one cast member as a list row by loading the image at a fixed index and filling two text
 * fields, and reports row clicks by adapter position.
 */
package selsano.view.ui.contentdetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import selsano.view.R
import selsano.view.data.model.internal.actor.Actor
import selsano.view.util.ImageIndexes
import selsano.view.util.helper.GlideApp

import kotlinx.android.synthetic.main.item_actor_vertical.view.*

class VerticalActorViewHolder(
    parent: ViewGroup,
    itemClickPositionCallback: (Int) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_actor_vertical, parent, false)
) {

    init {
        itemView.setOnClickListener { itemClickPositionCallback(adapterPosition) }
    }

    fun bind(item: Actor) {

        // getOrNull gives null when the list is shorter than that index, instead of throwing.
        GlideApp.with(itemView)
            .load(item.images.getOrNull(ImageIndexes.CONTENTDETAIL_CAST))
            .into(itemView.imgCastImage)

        // The role-name field shows description and the real-name field shows title.
        itemView.tvCastRoleName.text = item.description
        itemView.tvCastRealName.text = item.title
    }
}
