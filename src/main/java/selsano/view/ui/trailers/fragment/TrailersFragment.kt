/*
 * Shows a full-screen trailer player built from two linked lists: a horizontal strip of trailer
 * containers and a vertical, snapping list of every trailer from all containers. Tapping a
 * container scrolls the trailer list to that container's first trailer. Snapping to a trailer
 * highlights its container in the strip, scrolls the strip to it and marks the trailer as watched.
 * The containers array, the flattened trailers list and the selected index are filled in onCreate,
 * and onViewCreated reads them, so that order is required.
 */
package selsano.view.ui.trailers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.takusemba.multisnaprecyclerview.OnSnapListener

import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.data.model.internal.home.TrailerItem
import selsano.view.ui.base.fragment.BaseFragment
import selsano.view.ui.trailers.adapter.TrailersContainersRvAdapter
import selsano.view.ui.trailers.adapter.TrailersPlayerRecyclerAdapter
import selsano.view.ui.trailers.view.TrailersPlayerRecyclerView
import selsano.view.util.dmpclient.DmpHelper
import selsano.view.util.manager.SnappingLinearLayoutManager

class TrailersFragment : BaseFragment() {
    private val viewModel: TrailersViewModel by viewModels()

    /**
     * Holds all trailers flattened in container order, so each container's trailers form one run
     * of positions; for example, containers holding 2 and 3 trailers fill positions 0–1 and 2–4.
     */
    private val trailers = arrayListOf<TrailerItem>()
    private lateinit var trailerContainers: Array<TrailerContainer>
    private var selectedTrailerContainerIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = TrailersFragmentArgs.fromBundle(requireArguments())
        trailerContainers = args.trailers
        trailerContainers.forEach { trailers.addAll(it.trailers) }
        selectedTrailerContainerIndex = args.selectedTrailerContainerIndex

        DmpHelper.dmpPageView(requireActivity(), "Trailer", "Fragmanlar")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trailers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreen("fragmanlar")

        //Hide StatusBar.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        hideBottomNav()
        // Marks the first trailer of the opening container as watched before any snap happens; an
        // empty trailers list in that container makes trailers[0] throw.
        saveWatchedTrailer(
            trailerContainers[selectedTrailerContainerIndex].trailers[0].id,
            selectedTrailerContainerIndex
        )
        setViews()
        setListeners()
    }

    private fun setViews() {
        // Trailer Containers recyclerview
        requireView().findViewById<RecyclerView>(R.id.rvTrailersContainers).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            adapter = TrailersContainersRvAdapter(
                trailerContainers.toList(),
                selectedTrailerContainerIndex
            ) {
                // Finds the tapped container's first trailer in the flattened list; with the
                // 2-and-3 example above, tapping container 1 gives index 2. A container with no
                // trailers gives -1.
                val index = trailers.indexOfFirst { item -> item.containerId == trailerContainers[it].id }
                requireView().findViewById<TrailersPlayerRecyclerView>(R.id.rvTrailers).smoothScrollToPosition(index)
            }
        }

        // Trailers recyclerview
        requireView().findViewById<TrailersPlayerRecyclerView>(R.id.rvTrailers).apply {
            layoutManager = SnappingLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            adapter = TrailersPlayerRecyclerAdapter(trailers) {
                navigateToContentDetail(it)
            }

            setFragment(this@TrailersFragment)
            setVideoList(trailers)
        }

        // Scroll to specific trailer item.
        val containersLayoutManager =
            (requireView().findViewById<RecyclerView>(R.id.rvTrailersContainers).layoutManager as LinearLayoutManager)
        // An offset of 0 places the selected container at the start edge of the strip.
        containersLayoutManager.scrollToPositionWithOffset(selectedTrailerContainerIndex, 0)

        // Uses the same lookup as the tap callback, so the player opens on the selected
        // container's first trailer.
        val trailerIndex =
            trailers.indexOfFirst { it.containerId == trailerContainers[selectedTrailerContainerIndex].id }

        // Jumps without animation, so the list does not scroll visibly through the earlier
        // trailers on open.
        requireView().findViewById<TrailersPlayerRecyclerView>(R.id.rvTrailers).scrollToPosition(trailerIndex)

        // Hide the bottom gradient, since there is no next video to scroll to if the current position is the last one.
        updateBottomGradientVisibility(trailerIndex)
    }

    private fun setListeners() {
        // Close button
        requireView().findViewById<ImageButton>(R.id.imgBtnClose).setOnClickListener {
            activity?.onBackPressed()
        }

        // Change trailer container list selected item based on trailers video list.
        requireView().findViewById<TrailersPlayerRecyclerView>(R.id.rvTrailers).setOnSnapListener(object : OnSnapListener {
            // Here position is an index into the flattened trailers list, not into a container.
            override fun snapped(position: Int) {
                updateBottomGradientVisibility(position)
                val id = trailers[position].containerId
                val index = trailerContainers.indexOfFirst { container -> container.id == id }

                // A -1 means no container has this trailer's containerId, so the highlight and
                // watched state stay unchanged; the gradient has already been updated above.
                if (index == -1) return

                (requireView().findViewById<RecyclerView>(R.id.rvTrailersContainers).adapter as TrailersContainersRvAdapter).selectTrailerContainer(index)
                requireView().findViewById<RecyclerView>(R.id.rvTrailersContainers).smoothScrollToPosition(index)

                saveWatchedTrailer(
                    trailers[position].id,
                    index
                )
            }
        })
    }

    /**
     * Hides the bottom gradient when [trailerPosition] is the last trailer, shows it otherwise.
     * @param trailerPosition of the video list.
     */
    private fun updateBottomGradientVisibility(trailerPosition: Int) {
        // On an empty list lastIndex is -1, so the gradient stays visible.
        if (trailerPosition == trailers.lastIndex)
            requireView().findViewById<View>(R.id.viewBottomGradient).visibility = View.GONE
        else
            requireView().findViewById<View>(R.id.viewBottomGradient).visibility = View.VISIBLE
    }

    /**
     * Searches only within the given container, so trailerContainerPosition must be the trailer's
     * own container; a mismatched pair finds nothing and changes nothing.
     */
    private fun saveWatchedTrailer(currentTrailerId: String, trailerContainerPosition: Int) {
        val trailer =
            trailerContainers[trailerContainerPosition].trailers.find { it.id == currentTrailerId }

        // The isWatched check means a trailer that is snapped to again refreshes its row and
        // reaches the view model only the first time.
        if (trailer != null && !trailer.isWatched) {
            trailer.isWatched = true
            // Rebinds only that container's row so it can redraw with the updated watched state.
            requireView().findViewById<RecyclerView>(R.id.rvTrailersContainers).adapter?.notifyItemChanged(trailerContainerPosition)
            //Save watched trailer.
            viewModel.putWatchedTrailerId(currentTrailerId)
        }
    }

    /**
     * Navigates to the "ContentDetailFragment".
     *
     * @param trailerItem whose container is shown in ContentDetailFragment.
     */
    internal fun navigateToContentDetail(trailerItem: TrailerItem) {
        // Finds the trailer's container by id, builds Content from it and navigates; the return
        // skips the throw below.
        trailerContainers.forEach {
            if (it.id == trailerItem.containerId) {
                val content = Content.create(it)
                safeNavigate(
                    findNavController(),
                    TrailersFragmentDirections.actionTrailersFragmentToContentDetailFragment(
                        content
                    )
                )
                return
            }
        }
        // Reached only when no container's id matches the trailer's containerId.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    override fun onDestroy() {
        // Clears the fullscreen flag set in onViewCreated before the fragment is destroyed.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        super.onDestroy()
    }
}
