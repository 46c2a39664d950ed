/*
 * Renders a content description in a single TextView, appends a read-more suffix tinted blue, and
 * forwards row clicks by position.
 */
package selsano.view.ui.contentdetail.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView

import selsano.view.R
import selsano.view.data.model.internal.detail.ContentInfo
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.extension.fromHtmlCompat
import selsano.view.util.extension.getCompatColor

class ContentStoryViewHolder(parent: ViewGroup, itemClickCallback: (Int) -> Unit) : BaseViewHolder(parent, R.layout.item_detail_story) {

    init {
        itemView.setOnClickListener {
            itemClickCallback(adapterPosition)
        }
    }

    fun bind(item: ContentInfo) {
        val readMoreSuffix = itemView.context.getString(R.string.readmore_suffix)
        // The suffix is added before HTML parsing so it goes through the same conversion. If
        // parsing yields null, the text falls back to the suffix alone.
        val descriptionFormatted = "${item.description}$readMoreSuffix".fromHtmlCompat() ?: readMoreSuffix
        val spannableString = SpannableString(descriptionFormatted)
        // The span starts where the suffix first appears in the parsed text and covers its length.
        // For example, a 9-character suffix found at index 40 colors indices 40 to 48.
        val colorStart = descriptionFormatted.indexOf(readMoreSuffix)
        val color = itemView.context.getCompatColor( R.color.cornflowerBlue)
        spannableString.setSpan(ForegroundColorSpan(color), colorStart, colorStart + readMoreSuffix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        with(itemView as TextView) {
            text = spannableString
        }
    }

}
