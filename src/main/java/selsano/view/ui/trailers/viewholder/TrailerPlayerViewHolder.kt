/*
 * Shows one trailer row in a list. It inflates item_trailer, gives the player container a height
 * of nine sixteenths of the screen width, loads the thumbnail through Glide and sets the title.
 * onBind connects a click on the title area to a callback that the caller supplies. The container,
 * thumbnail and progress bar are kept as mutable properties.
 */
package selsano.view.ui.trailers.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import selsano.view.R
import selsano.view.data.model.internal.home.TrailerItem
import selsano.view.ui.base.viewholder.BaseViewHolder
import selsano.view.util.helper.GlideApp

class TrailerPlayerViewHolder(parent: ViewGroup) : BaseViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_trailer, parent, false).apply {
            // Player container keeps a 16:9 aspect ratio across the screen width
            findViewById<FrameLayout>(R.id.lytPlayerContainer).layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ((resources.displayMetrics.widthPixels * 9) / 16)
                )
        }
) {

    var container: FrameLayout = itemView.findViewById(R.id.lytPlayerContainer)
    var thumbnail: ImageView = itemView.findViewById(R.id.imgTrailerThumbnail)
    var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    var trailerName: TextView = itemView.findViewById(R.id.tvTrailerTitle)

    fun onBind(
        item: TrailerItem,
        itemTitleClickTrailerItemCallback: (TrailerItem) -> Unit
    ) {
        GlideApp.with(itemView).load(item.thumbnailUrl).into(thumbnail)
        trailerName.text = item.title
        // Each bind installs a new listener, so a recycled holder reports the item it currently
        // shows.
        itemView.findViewById<LinearLayout>(R.id.lytTrailerTitle).setOnClickListener {
            itemTitleClickTrailerItemCallback.invoke(item)
        }
    }
}
