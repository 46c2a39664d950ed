/*
 * Screen listing all continue-watching entries. It asks AllContinueWatchingViewModel for the data,
 * and every emission of remainingData builds a fresh adapter over a mutable copy of the list. A
 * dot tap opens the options bottom sheet, with this fragment as its listener. A video tap
 * navigates to the video screen. A Delete choice from the sheet calls the view model and removes
 * the row from the adapter right away, without reloading.
 */
package selsano.view.ui.continue_watching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import selsano.view.R
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.data.model.internal.video.VideoType
import selsano.view.ui.base.fragment.BaseFragment

class AllContinueWatchingFragment : BaseFragment(), AllContinueWatchingBottomSheetFragment.ItemClickListener {
    private val viewModel: AllContinueWatchingViewModel by viewModels()
    lateinit var adapter: AllContinueRecyclerViewAdapter
    /**
     * Sent with every delete request; nothing in this file changes these values after their
     * defaults.
     */
    var duration = 0
    var partNumber = 1
    /**
     * Assigned only when the dot callback shows a sheet, so onItemClick relies on a sheet having
     * been opened first.
     */
    internal lateinit var allContinueWatchingBottomSheetFragment: AllContinueWatchingBottomSheetFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_all_continue_watching,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before the observer is attached; results still reach
        // setUpRecyclerView through the LiveData observer.
        viewModel.getUserRemainingData()
        observeUserRemainingData()
        view.findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener { requireActivity().onBackPressed() }
        setListener()
    }
    private fun observeUserRemainingData() {
        viewModel.remainingData.observe(viewLifecycleOwner) {
            setUpRecyclerView(it)
        }
    }

    private fun setListener() {
        // The spinner is cleared at once, not when the data returns; new results rebuild the list
        // through the observer.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            viewModel.getUserRemainingData()
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }
    }

    private fun setUpRecyclerView(userRemainingList: List<UserRemainingResponse>) {
        val itemList = userRemainingList.toMutableList()
        requireView().findViewById<RecyclerView>(R.id.rvAllContinueWatchList).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The dot callback and onItemClick share this itemList with the adapter, so positions stay
        // consistent after removeItem.
        adapter = AllContinueRecyclerViewAdapter(itemList, {
            val contentId = it.contentId
            // index of the last entry with the same content id
            val contentIdIndex = itemList.withIndex().findLast { item -> contentId.equals(item.value.contentId) }?.index
            // For content ids [a, b, a], tapping either "a" row sends index 2 to the sheet, and a
            // delete then removes the row at index 2.
            allContinueWatchingBottomSheetFragment =
                AllContinueWatchingBottomSheetFragment.newInstance(Bundle(), this, contentId!!, contentIdIndex!!)
            allContinueWatchingBottomSheetFragment.show(requireActivity().supportFragmentManager, allContinueWatchingBottomSheetFragment.tag)
        }, {
             navigateToVideoForContinueWatching(it)
        })
        requireView().findViewById<RecyclerView>(R.id.rvAllContinueWatchList).adapter = adapter
    }

    private fun navigateToVideoForContinueWatching(remainingResponse: UserRemainingResponse) {
        // Maps the entry onto a Video typed as an Episode, with empty strings for its third and
        // fourth fields and the image wrapped in a single-item list.
        val video = Video(
            remainingResponse.contentId,
            remainingResponse.title!!,
            "",
            "",
            remainingResponse.url,
            listOf(remainingResponse.image.toString()),
            remainingResponse.duration,
            remainingResponse.mediaFile.toString(),
            remainingResponse.containerTitle,
            remainingResponse.containerUrl,
            remainingResponse.containerSelfPath,
            null,
            VideoType.Episode,
            false
        )
        // The last argument falls back to 0 when the video has no duration.
        findNavController().safeNavigate(
            AllContinueWatchingFragmentDirections.actionAllContinueWatchingFragmentToVideoFragment(
                null,
                video,
                null,
                null,
                null,
                video.duration ?: 0
            )
        )
    }

    private fun deleteUserRemainingVideo(contentId: String) {
        viewModel.deleteUserRemainingVideo(contentId, duration, partNumber)
    }

    /**
     * The type strings must match the ones the bottom sheet sends; any other type is ignored.
     */
    override fun onItemClick(type: String, contentId: String?, contentIdIndex: Int?) {
        if (type == "Cancel") {
            allContinueWatchingBottomSheetFragment.dismissAllowingStateLoss()
        } else if (type == "Delete") {
            contentId?.let {
                deleteUserRemainingVideo(it)
                // The row is removed only when both an id and an index arrived.
                contentIdIndex?.let {
                    adapter.removeItem(it)
                }
            }
        }
    }

}
