/*
 * Shows one search result as a large content card. The constructor inflates item_big_content
 * through BaseViewHolder and passes row clicks on as an adapter position. bind loads the image,
 * sets the title and hides the card's date, follow button and label.
 */
package selsano.view.ui.search.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import selsano.view.R
import selsano.view.data.model.internal.search.SearchResult
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.helper.GlideApp

class SearchResultBigContentViewHolder(parent: ViewGroup, itemClickPositionCallback: (Int) -> Unit) : BaseViewHolder(parent, R.layout.item_big_content) {

    init {
        // The position is read when the click happens rather than at construction, so it tracks
        // the row after it is recycled and rebound.
        itemView.setOnClickListener { itemClickPositionCallback(this.adapterPosition) }
    }

    fun bind(searchResult: SearchResult) {
        GlideApp.with(itemView)
            .load(searchResult.imageUrl)
            .into(itemView.findViewById<RoundedImageView>(R.id.imgContent))

        // Set title
        itemView.findViewById<TextView>(R.id.tvTitle).text = searchResult.title

        // Hide tvDate & imgBtnFollow & tvLabel
        itemView.findViewById<TextView>(R.id.tvDate).visibility = View.GONE
        itemView.findViewById<ImageButton>(R.id.imgBtnFollow).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tvLabel).visibility = View.GONE


    }
}
