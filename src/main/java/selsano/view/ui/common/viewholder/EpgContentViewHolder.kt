/*
 * Binds one row of the programme guide: start time, image, title, an optional tag, a live button
 * and a detail panel. Click listeners for the detail button and the live button are set once in
 * init. The row's own listener is set or cleared on every bind, depending on the item's url. The
 * owner reports taps by position; it marks the chosen item as selected and rebinds it, and only
 * then does the detail panel become visible.
 */
package selsano.view.ui.common.viewholder

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import selsano.view.R
import selsano.view.data.model.internal.tv_guide.EpgContent
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.ImageIndexes
import selsano.view.util.TimeUtils
import selsano.view.util.helper.GlideApp

class EpgContentViewHolder(
    parent: ViewGroup,
    itemClickPositionCallback: (Int) -> Unit,
    itemLayoutClickPositionCallback: (Int) -> Unit,
    liveClickCallback: (() -> Unit)?
) : BaseViewHolder(parent, R.layout.item_epg_content) {

    /**
     * Kept as a field because bind attaches the row listener on each call; the other callbacks are
     * only needed in init.
     */
    private val itemLayoutClickPositionCallback: (Int) -> Unit

    init {
        this.itemLayoutClickPositionCallback = itemLayoutClickPositionCallback

        itemView.findViewById<Button>(R.id.btnGoToDetail).setOnClickListener {
            // The position is read at tap time, so it matches the row's current place in the
            // adapter.
            itemClickPositionCallback.invoke(adapterPosition)
        }

        itemView.findViewById<LinearLayout>(R.id.lnrLytBtnLive).setOnClickListener {
            liveClickCallback?.invoke()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: EpgContent) {
        val date = TimeUtils.createDefaultDate(item.formattedTime)
        // The time is shown as hours and minutes joined by a dot, so 09:05 becomes "09.05".
        val hourMinstr = "${DateFormat.format("HH", date)}.${DateFormat.format("mm", date)}"
        val sp = SpannableString(hourMinstr)
        // lastIndexOf finds the minutes even when they equal the hours: for "12.12" it returns 3,
        // not 0. This gives start 3 and end 5.
        val start = hourMinstr.lastIndexOf(DateFormat.format("mm", date) as String)
        val end = start + DateFormat.format("mm", date).length
        sp.setSpan(UnderlineSpan(), start, end, 0)
        // The minutes are underlined and drawn at 85% of the hour text size.
        sp.setSpan(RelativeSizeSpan(0.85f), start, end, 0)
        itemView.findViewById<TextView>(R.id.tvContentTime).text = sp

        GlideApp
            .with(itemView)
            .load(item.images?.getOrNull(ImageIndexes.EPG_CONTENT))
            .into(itemView.findViewById<RoundedImageView>(R.id.imgContent))

        itemView.findViewById<TextView>(R.id.tvContentName).text = item.title

        // Only the first tag is shown. A null or empty tag list hides the tag view, so a recycled
        // row does not keep an old tag.
        item.tags?.getOrNull(0)?.let {
            itemView.findViewById<TextView>(R.id.tvContentTag).text = it
            itemView.findViewById<TextView>(R.id.tvContentTag).visibility = View.VISIBLE
        } ?: run {
            itemView.findViewById<TextView>(R.id.tvContentTag).visibility = View.GONE
        }

        if (item.isOnLive) {
            itemView.findViewById<LinearLayout>(R.id.lnrLytBtnLive).visibility = View.VISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.lnrLytBtnLive).visibility = View.GONE
        }

        // Reset first because holders are recycled. The panel is then re-shown only for a
        // clickable, selected row.
        itemView.findViewById<FrameLayout>(R.id.lytGoToDetail).visibility = View.GONE

        // Only rows with a non-empty url that does not contain "sinema" get a click listener and
        // can show the detail panel; other rows have their listener cleared.
        if (!item.url.isNullOrEmpty() && item.url?.contains("sinema") == false) {
            itemView.setOnClickListener {
                itemLayoutClickPositionCallback.invoke(bindingAdapterPosition)
            }
            if (item.selected) {
                itemView.findViewById<FrameLayout>(R.id.lytGoToDetail).visibility = View.VISIBLE
            } else {
                itemView.findViewById<FrameLayout>(R.id.lytGoToDetail).visibility = View.GONE
            }
        } else {
            itemView.setOnClickListener(null)
        }
    }
}
