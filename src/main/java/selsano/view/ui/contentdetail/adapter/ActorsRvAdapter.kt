/*
 * Shows actors in rows with an image, a role description and a name, and turns a row click into a
 * callback with the clicked Actor. The adapter owns its backing list, and swapList refills that
 * list in place and then redraws every row. Each holder reports only its position, and onItemClick
 * maps that position back to an item when the click happens.
 */
package selsano.view.ui.contentdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import selsano.view.R
import selsano.view.data.model.internal.actor.Actor
import selsano.view.ui.base.adapter.BaseRvAdapter
import selsano.view.util.ImageIndexes
import selsano.view.util.helper.GlideApp
import kotlinx.android.synthetic.main.item_cast_horizontal.view.*

class ActorsRvAdapter(
    private var itemList: ArrayList<Actor>,
    private var itemClickCallback: (Actor) -> Unit
) : BaseRvAdapter<ActorsRvAdapter.HorizontalActorViewHolder>() {

    // Holders get onItemClick as a function reference, so they never touch itemList themselves.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HorizontalActorViewHolder(parent = parent, itemClickPositionCallback = ::onItemClick)

    override fun onBindViewHolder(holder: HorizontalActorViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount() = itemList.size

    // The elements are copied into itemList, so later changes to the caller's list do not reach
    // the adapter.
    fun swapList(newItemList: List<Actor>) {
        itemList.clear()
        itemList.addAll(newItemList)

        // No difference is computed, so all visible rows are rebound.
        notifyDataSetChanged()
    }

    // The position can be RecyclerView.NO_POSITION (-1) during a layout change, and such a click
    // is ignored.
    fun onItemClick(position: Int) {
        // getOrNull also drops a position past the end, for example after swapList has shortened
        // the list.
        val item = itemList.getOrNull(position) ?: return
        itemClickCallback(item)
    }

    class HorizontalActorViewHolder(
        parent: ViewGroup,
        itemClickPositionCallback: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_cast_horizontal,
            parent,
            false
        )
    ) {
        init {
            itemView.setOnClickListener {
                itemClickPositionCallback(adapterPosition)
            }
        }

        fun bind(item: Actor) {
            // getOrNull gives null when images has no entry at the CONTENTDETAIL_CAST index.
            GlideApp.with(itemView)
                .load(item.images.getOrNull(ImageIndexes.CONTENTDETAIL_CAST))
                .into(itemView.imgCastImage)
            // The description fills the role name view, and the title fills the real name view.
            itemView.tvCastRoleName.text = item.description
            itemView.tvCastRealName.text = item.title
        }
    }
}
