/*
 * Binds a list of TrailerContainer items to TrailerContainerViewHolder rows and hands
 * itemClickPositionCallback unchanged to every holder. Taps therefore arrive as Int values, and
 * turning them back into items is left to whoever supplied the callback.
 */
package selsano.view.ui.root.home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.ui.common.viewholder.TrailerContainerViewHolder

class HomeTrailersContainersRvAdapter(private var itemList: List<TrailerContainer>,
                                      private var itemClickPositionCallback: (Int) -> Unit)
    : RecyclerView.Adapter<TrailerContainerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): TrailerContainerViewHolder = TrailerContainerViewHolder(parent,
            itemClickPositionCallback)

    override fun onBindViewHolder(holder: TrailerContainerViewHolder,
                                  position: Int) = holder.bind(itemList[position])

    override fun getItemCount(): Int = itemList.size
}
