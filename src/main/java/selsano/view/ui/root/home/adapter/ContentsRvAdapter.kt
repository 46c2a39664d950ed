/*
 * Shows Content items as RecyclerView cards with a cover image, an optional label, a follow
 * button, a title and a day/time line. Each ContentViewHolder reports taps only as adapter
 * positions. The adapter turns those positions back into Content through contentList before
 * calling its item or follow callback. The isSeries flag, fixed at construction, picks the image
 * index for every card. A follow tap flips the button's look only when a logged-in user is stored,
 * but it is forwarded either way.
 */
package selsano.view.ui.root.home.adapter

import android.app.Application
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import selsano.view.R
import selsano.view.data.local.SharedPreferencesManager
import selsano.view.data.model.internal.common.Content
import selsano.view.util.ImageIndexes
import selsano.view.util.helper.GlideApp
import selsano.view.util.smartlook.SmartLookLogger
import kotlinx.android.synthetic.main.item_content.view.*

class ContentsRvAdapter(private var contentList: List<Content>,
                        private var isSeries: Boolean,
                        private var itemClickCallback: (Content) -> Unit,
                        private var contentFollowClickCallback: (Content) -> Unit)
    : RecyclerView.Adapter<ContentsRvAdapter.ContentViewHolder>() {

    // Every holder gets the adapter's own method references, so taps go back through the position
    // lookup in onItemClick and onContentFollowClick rather than carrying the bound Content.
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ContentViewHolder =
            ContentViewHolder(parent, isSeries, ::onItemClick, ::onContentFollowClick)

    override fun onBindViewHolder(holder: ContentViewHolder,
                                  position: Int) = holder.bind(contentList[position])

    override fun getItemCount(): Int = contentList.size

    private fun onItemClick(position: Int) {

        // A tap on a series logs that series' URL.
        val content = contentList.getOrNull(position) ?: return
        if (content.path?.contains("diziler") == true) {
            SmartLookLogger.serie_clicked(content.url.toString())
        }

        // Position comes from adapterPosition, which can be NO_POSITION (-1) while the holder is
        // unbound; such a click is ignored.
        itemClickCallback(content)
    }

    // This uses the same lookup as onItemClick: a position outside contentList, such as -1,
    // returns before the callback runs.
    private fun onContentFollowClick(position: Int) {
        contentFollowClickCallback(contentList.getOrNull(position) ?: return)
    }

    class ContentViewHolder(
            parent: ViewGroup,
            private var isSeries: Boolean,
            itemClickPositionCallback: (Int) -> Unit,
            contentFollowClickCallback: (Int) -> Unit)
        : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_content, parent, false)) {

        init {
            itemView.setOnClickListener {
                itemClickPositionCallback(adapterPosition)
            }
            itemView.findViewById<ImageButton>(R.id.imgBtnFollow).setOnClickListener {

                val app = parent.context.applicationContext as Application

                // Only toggle the follow state locally when a user is logged in
                if (SharedPreferencesManager.newInstance(app).getLoggedInUser() != null)
                    // The activated state is flipped on the view itself, not on
                    // Content.isFollowed, so contentList is not changed here; without a logged-in
                    // user the button keeps its current look.
                    itemView.findViewById<ImageButton>(R.id.imgBtnFollow).isActivated = itemView.findViewById<ImageButton>(R.id.imgBtnFollow).isActivated.not()

                // This runs whether or not a user is logged in, so the receiver sees every tap on
                // a bound card.
                contentFollowClickCallback(adapterPosition)
            }
        }

        fun bind(content: Content) {

            // It picks the HOME_SERIES or HOME_PROGRAMS entry from content.images; a missing list
            // or index passes null to Glide.
            GlideApp.with(itemView)
                    .load(content.images?.getOrNull(if (isSeries) ImageIndexes.HOME_SERIES else ImageIndexes.HOME_PROGRAMS))
                    .into(itemView.imgSeriesCover)

            // Holders are recycled, so both branches set visibility; otherwise a label hidden for
            // an earlier item would carry over.
            if (!content.label.isNullOrEmpty()) {
                itemView.tvLabel.visibility = View.VISIBLE
                itemView.tvLabel.text = content.label
            } else itemView.tvLabel.visibility = View.GONE

            // A null isFollowed means the follow state is unknown, so the button is shown inactive
            // and disabled; only a known value makes it tappable.
            if (content.isFollowed != null) {
                itemView.imgBtnFollow.isActivated = content.isFollowed ?: false
                itemView.imgBtnFollow.isEnabled = true
            } else {
                itemView.imgBtnFollow.isActivated = false
                itemView.imgBtnFollow.isEnabled = false
            }

            itemView.tvContentName.text = content.title

            if (content.time.isNullOrEmpty())
                itemView.tvContentDate.text = content.day
            else {

                val spannedText = content.day + " " + content.time
                val spannableString = SpannableString(spannedText)

                // For day "Mon" and time "20:00" the text is "Mon 20:00", timeStart is 4 and the
                // bold span covers 4 to 9, so only the time is bold.
                val timeStart = spannableString.indexOf(content.time!!)

                spannableString.setSpan(StyleSpan(android.graphics.Typeface.BOLD), timeStart, timeStart + content.time!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                itemView.tvContentDate.text = spannableString
            }
        }
    }
}
