/*
 * Shows recent search strings as a list and reports a tapped string to the caller. Each holder
 * reports only its adapter position. The adapter turns that position into the string, so the
 * holder never keeps the text it shows.
 */
package selsano.view.ui.search.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import selsano.view.R
import selsano.view.ui.base.viewholder.BaseViewHolder

class RecentSearchesRvAdapter(private var itemList: List<String>, private var itemClickCallback: (String) -> Unit) : RecyclerView.Adapter<RecentSearchesRvAdapter.RecentSearchViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        return RecentSearchViewHolder(parent, this::itemClickPositionCallback)
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Looks the position up with getOrNull, so a position outside the list, such as -1, returns
     * without calling itemClickCallback.
     */
    fun itemClickPositionCallback(position: Int) {
        itemClickCallback.invoke(itemList.getOrNull(position) ?: return)
    }

    class RecentSearchViewHolder(parent: ViewGroup, itemClickPositionCallback: (position: Int) -> Unit) : BaseViewHolder(parent, R.layout.item_recent_search) {

        init {
            itemView.setOnClickListener {
                // adapterPosition can be NO_POSITION (-1) while a layout is pending or after
                // removal; the adapter then ignores the click.
                itemClickPositionCallback.invoke(adapterPosition)
            }
        }

        /**
         * Looks up tvSearchText on every bind, because the holder keeps no reference to that view.
         */
        fun bind(searchText: String) {
            itemView.findViewById<TextView>(R.id.tvSearchText).text = searchText
        }
    }
}
