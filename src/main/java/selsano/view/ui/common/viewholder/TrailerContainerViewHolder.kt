/*
 * Binds a trailer group shown as a TrailerStoryView: it sets the total and watched trailer counts,
 * loads the cover image and dims the view when the group is not selected. A click reports the
 * holder's position through clickPosition and logs the container url.
 */
package selsano.view.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import selsano.view.R
import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.ui.common.view.TrailerStoryView
import selsano.view.util.helper.GlideApp
import selsano.view.util.smartlook.SmartLookLogger

import kotlinx.android.synthetic.main.view_trailerstory.view.*

class TrailerContainerViewHolder(parent: ViewGroup,itemClickPositionCallback:(Int)->Unit) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_trailers_container, parent, false)
) {
    // Being a var, the callback can be replaced after creation; clicks invoke whichever value it
    // holds then.
    var clickPosition: (Int) -> Unit = itemClickPositionCallback
    fun bind(trailerContainer: TrailerContainer,isSelected:Boolean?=null){
        val itemView = itemView as TrailerStoryView
        // For a container with 5 trailers of which 2 are watched, this calls setTrailerCounts(5,
        // 2).
        itemView.setTrailerCounts( trailerContainer.trailers.size, (trailerContainer.trailers.count { it.isWatched })  )
        GlideApp.with(itemView).load(trailerContainer.image).into(itemView.imgTrailerImage)
        // Only an explicit false dims to 0.3; null, the default, and true give full opacity, and
        // the else resets alpha on recycled holders.
        if(isSelected==false) {
            itemView.alpha=0.3f
        }
        else itemView.alpha=1f

        itemView.setOnClickListener {
            // adapterPosition is read at click time and can be NO_POSITION while the row is being
            // removed.
            clickPosition.invoke(adapterPosition)
            // A null url becomes the text "null" through Kotlin's toString on a nullable value.
            SmartLookLogger.trailer_clicked(trailerContainer.url.toString())
        }
    }
}
