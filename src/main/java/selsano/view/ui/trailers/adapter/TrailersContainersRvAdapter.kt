package selsano.view.ui.trailers.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.ui.common.viewholder.TrailerContainerViewHolder

/**

RecyclerView Adapter for an [List] of [TrailerContainer].

 *@param itemList List of [TrailerContainer].

 *@param selectedTrailerContainerIndex position of the current trailer container member of [itemList].

 *@param selectedTrailerContainerIndexChangedCallback a callback which will be called when the trailer container changes..
 */
class TrailersContainersRvAdapter(
    private var itemList: List<TrailerContainer>,
    private var selectedTrailerContainerIndex: Int,
    private var selectedTrailerContainerIndexChangedCallback: (Int) -> Unit
) : RecyclerView.Adapter<TrailerContainerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrailerContainerViewHolder {
        return TrailerContainerViewHolder(parent) {
            changeSelectedTrailerContainer(it)
        }
    }

    override fun onBindViewHolder(holder: TrailerContainerViewHolder, position: Int) {
        // A row is highlighted only when its position equals the stored selected index.
        holder.bind(itemList[position], position == selectedTrailerContainerIndex)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Changes the highlight to the newly selected trailer container.
     *
     * @param newSelectedTrailerContainerIndex Position of the currently selected trailer container member of [itemList].
     */
    private fun changeSelectedTrailerContainer(newSelectedTrailerContainerIndex: Int) {
        // Re-tapping the already selected container does nothing, so the callback never fires and
        // no rebind happens for a selection that did not change.
        if (newSelectedTrailerContainerIndex == selectedTrailerContainerIndex) return
        // The callback receives the new index before the field is updated; it is only invoked for
        // taps, never for selectTrailerContainer.
        selectedTrailerContainerIndexChangedCallback.invoke(newSelectedTrailerContainerIndex)
        selectedTrailerContainerIndex = newSelectedTrailerContainerIndex
        // Every row is rebound because the old and new highlighted rows both change; only one
        // index is stored, so exactly one row is highlighted.
        notifyDataSetChanged()
    }

    /**
     * Selects the corresponding trailer container for the [newSelectedTrailerContainerIndex].
     *
     * @param newSelectedTrailerContainerIndex Position of the currently selected trailer container member of [itemList].
     */
    fun selectTrailerContainer(newSelectedTrailerContainerIndex: Int) {
        // Used when the selection follows the trailer list; unlike a tap it skips the callback, so
        // the trailer list is not scrolled back in a loop.
        if (newSelectedTrailerContainerIndex == selectedTrailerContainerIndex) return
        selectedTrailerContainerIndex = newSelectedTrailerContainerIndex

        notifyDataSetChanged()
    }
}
