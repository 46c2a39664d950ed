/*
 * Hosts a horizontal list of actors inside one row of an outer list. The row's root view is itself
 * a RecyclerView whose adapter is created once here and refilled on each bind.
 */
package selsano.view.ui.contentdetail.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import selsano.view.R
import selsano.view.data.model.internal.actor.Actor
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.ui.contentdetail.adapter.ActorsRvAdapter

class ActorsRvViewHolder(parent: ViewGroup, actorClickCallback: ((Actor) -> Unit)?) : BaseViewHolder(parent, R.layout.item_recyclerview) {

    init {
        // Setup RecyclerView
        (itemView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Scrolling inside this inner list is not handed on to an enclosing nested-scrolling
            // parent.
            isNestedScrollingEnabled = false
            adapter = ActorsRvAdapter(arrayListOf()) { actor ->
                actorClickCallback?.invoke(actor)
            }
        }
    }

    fun bind(items: List<Actor>) {
        (itemView as RecyclerView).adapter.let {
            (it as ActorsRvAdapter).swapList(items)
        }

    }
}
