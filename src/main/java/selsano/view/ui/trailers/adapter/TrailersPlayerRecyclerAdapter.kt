package selsano.view.ui.trailers.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import selsano.view.data.model.internal.home.TrailerItem
import selsano.view.ui.trailers.viewholder.TrailerPlayerViewHolder

/**

RecyclerView Adapter for an [List] of [TrailerItem].

 *@param itemList List of [TrailerItem].

 *@param itemClickTrailerItemCallback a callback which will be called when the button clicked.
 */
class TrailersPlayerRecyclerAdapter(
    private val itemList: List<TrailerItem>,
    private val itemClickTrailerItemCallback: (TrailerItem) -> Unit,
) : RecyclerView.Adapter<TrailerPlayerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrailerPlayerViewHolder {
        return TrailerPlayerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: TrailerPlayerViewHolder, position: Int)  {
        // The same click callback is handed to every holder on each bind; the list is read by
        // position, so it must not change without notifying this adapter.
        holder.onBind( itemList[position], itemClickTrailerItemCallback)
    }

    override fun getItemCount(): Int = itemList.size
}
