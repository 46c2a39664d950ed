/*
 * Shows a news item as a thumbnail, a title and a date subtext, and reports the clicked position.
 * The subtext is visible only when the start date parses.
 */
package selsano.view.ui.contentdetail.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView

import java.text.SimpleDateFormat
import java.util.Locale

import selsano.view.R
import selsano.view.data.model.internal.news.News
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.TimeUtils
import selsano.view.util.helper.GlideApp

class NewsViewHolder(parent: ViewGroup, itemClickPositionCallback: (Int) -> Unit) : BaseViewHolder(parent, R.layout.item_vertical_video_news_photogallery) {

    init {
        itemView.setOnClickListener { itemClickPositionCallback(adapterPosition) }
        // Subtext stays hidden until a date is bound
        itemView.findViewById<TextView>(R.id.tvImageSubtext).visibility = View.GONE
    }

    fun bind(item: News) {
        GlideApp.with(itemView)
            .load(item.images?.getOrNull(0))
            .into(itemView.findViewById<RoundedImageView>(R.id.imgThumbnail))
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title

        val date = TimeUtils.createDefaultDate(item.startDate)
        if (date != null) {
            // The day is written as two digits, and MMMM spells out the month name in full in the
            // Turkish locale.
            val dateText = SimpleDateFormat("dd MMMM yyyy", Locale("tr")).format(date)
            itemView.findViewById<TextView>(R.id.tvImageSubtext).text = dateText
            itemView.findViewById<TextView>(R.id.tvImageSubtext).visibility = View.VISIBLE
        } else {
            // The subtext is hidden again here because a reused holder may still show an earlier
            // item's date.
            itemView.findViewById<TextView>(R.id.tvImageSubtext).visibility = View.GONE
        }
    }

}
