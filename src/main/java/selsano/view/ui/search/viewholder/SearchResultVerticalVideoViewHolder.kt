/*
 * Shows one search result in the vertical video, news and photo gallery row layout. Row clicks
 * report the holder's adapter position through the constructor callback. bind fills the thumbnail,
 * title, series subtitle, a content-type label and a duration overlay, and it sets each optional
 * view's visibility on every call so that a recycled row keeps nothing from an earlier item.
 */
package selsano.view.ui.search.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import selsano.view.R
import selsano.view.data.model.internal.search.SearchResult
import selsano.view.data.model.response.search.SearchContentType
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.TimeUtils
import selsano.view.util.helper.GlideApp

class SearchResultVerticalVideoViewHolder(parent: ViewGroup, itemClickPositionCallback: (Int) -> Unit) : BaseViewHolder(parent, R.layout.item_vertical_video_news_photogallery) {

    init {
        itemView.setOnClickListener { itemClickPositionCallback(this.adapterPosition) }
    }

    fun bind(item: SearchResult) {
        GlideApp.with(itemView)
            .load(item.imageUrl)
            .into(itemView.findViewById<RoundedImageView>(R.id.imgThumbnail))

        // Set title
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title

        // Handle video main text
        itemView.findViewById<TextView>(R.id.tvSubText).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tvSubText).text = item.serieTitle


        // Handle video label text
        itemView.findViewById<TextView>(R.id.tvContentType).visibility = View.VISIBLE
        // Clip and Fragment both map to the trailers label, and Episode and TVShow map to the
        // episode label. Any other type gives null, so the run branch hides the label that was
        // made visible just above.
        when (item.contentType) {
            SearchContentType.Clip, SearchContentType.Fragment -> R.string.searchresult_video_label_trailers
            SearchContentType.Episode, SearchContentType.TVShow -> R.string.searchresult_video_label_episode
            else -> null
        }?.let {
            itemView.findViewById<TextView>(R.id.tvContentType).text = itemView.context.getString(it)

            itemView.findViewById<TextView>(R.id.tvContentType).visibility = View.VISIBLE
        } ?: run {
            itemView.findViewById<TextView>(R.id.tvContentType).visibility = View.GONE
        }

        // Handle video duration
        val duration = item.duration ?: 0
        // A missing duration counts as 0, and 0 hides the overlay; any other value is formatted by
        // TimeUtils.
        if (duration != 0) {
            itemView.findViewById<TextView>(R.id.tvImageSubtext).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvImageSubtext).text = TimeUtils.formatDuration(duration)
        } else {
            itemView.findViewById<TextView>(R.id.tvImageSubtext).visibility = View.GONE
        }
    }
}
