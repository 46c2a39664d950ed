/*
 * Builds a fixed set of vertical list pages for a ViewPager from one ProfileData, with a summary
 * page first and then one page per profile list. Each create method appends a title to pageTitles
 * and then, through createPage, a RecyclerView to pages, so the two lists stay index-aligned and
 * together define the tab count and order. All pages are built once, in the init block, and the
 * PagerAdapter overrides only attach and detach those prebuilt views. Scroll milestones from every
 * page are reported through one shared set of adapter-level flags.
 */
package selsano.view.ui.root.profile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import selsano.view.R
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.GenericRvModel
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_CONTINUE_WATCHING
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_CONTINUE_WATCHING_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_MY_FOLLOWINGS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_MY_VIDEOS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_NOTIFICATION
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_PROFILE_BIG_CONTENT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_PROFILE_NOTIFICATION
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SECTION_HEADER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VERTICAL_VIDEO_FOR_SAVED_VIDEOS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VERTICAL_VIDEO_WITH_VIDEO_TYPE
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.data.model.internal.profile.Notification
import selsano.view.data.model.internal.profile.ProfileData
import selsano.view.ui.common.adapter.GenericRvAdapter
import selsano.view.util.dmpclient.DmpHelper

/**
 * Only the summary page receives the four "all" callbacks, and each other tab gets only the
 * callbacks its row type uses.
 */
class ProfileViewPagerAdapter(
    private val context: Context,
    private val profileData: ProfileData,
    private val contentClickCallback: (Content) -> Unit,
    private val contentFollowClickCallback: (Content) -> Unit,
    private val videoClickCallback: (Video) -> Unit,
    private val videoClickCallbackForSavedVideo: (Video) -> Unit,
    private val notificationClickCallback: (Notification) -> Unit,
    private val continueWatchingClickCallback: (UserRemainingResponse) -> Unit,
    private val dotClickCallback: (UserRemainingResponse) -> Unit,

    private val profileNotificationsAllClickCallback: () -> Unit,
    private val onContinueWatchingAllClickCallback: () -> Unit,
    private val homeMyFollowingsAllClickCallback: () -> Unit,
    private val homeMyVideosAllClickCallback: () -> Unit,

    ) : PagerAdapter() {

    /**
     * Set by createContinueWatchingTab; since init always builds that tab, this is non-null once
     * construction finishes.
     */
    var continueWatchingAdapter: GenericRvAdapter? = null
    /**
     * Set by createSavedVideosTab, so, like continueWatchingAdapter, it is non-null after
     * construction.
     */
    var savedVideosAdapter: GenericRvAdapter? = null

    /**
     * Parallel to pages: position i in both lists describes the same tab, and getCount reads this
     * list's size.
     */
    private val pageTitles = ArrayList<String>()
    /**
     * Built once and never cleared, so instantiateItem hands back the same RecyclerView instance
     * each time a position is shown again.
     */
    private val pages = ArrayList<RecyclerView>()
    /**
     * The four milestone flags are shared by every page, so once any page passes 25% no other page
     * reports 25% again while the flag stays false; they are public vars, so they can be reset
     * from outside.
     */
    var _25flag = true
    var _50flag = true
    var _75flag = true
    var _100flag = true
    /**
     * Tab order follows the call order below: the special-to-me page first, then continue
     * watching, followed contents, saved videos and notifications. A list not loaded (null) still
     * gets its tab, with no rows, so the tab indexes ProfileFragment names stay in place.
     */
    init {
        // The special-to-me page also shows previews of the other lists, so it needs all of them
        // passed in.
        profileData.specialToMeVideos.orEmpty().let {
            createSpecialToMeVideos(
                profileData.notifications,
                profileData.continueWatching,
                profileData.followedContents,
                profileData.savedVideos,
                it
            )
        }

        // orEmpty turns a null list into an empty one, so the tab is still created with zero rows.
        profileData.continueWatching.orEmpty().let {
            createContinueWatchingTab(it)
        }
        profileData.followedContents.orEmpty().let {
            createFollowedContentsTab(it)
        }
        profileData.savedVideos.orEmpty().let {
            createSavedVideosTab(it)
        }
        profileData.notifications.orEmpty().let {
            createNotificationsTab(it)
        }
    }

    // The first argument of GenericRvModel is the adapter's view type
    private fun createSpecialToMeVideos(
        notificationList: List<Notification>?,
        continueWatchings: List<UserRemainingResponse>?,
        followedContents: List<Content>?,
        savedVideos: List<Video>?,
        specialToMeVideos: List<Video>,
    ) {
        pageTitles.add(context.getString(R.string.home_section_title_special_to_me))

        val rvModelList: MutableList<GenericRvModel<*>> = mutableListOf()

        // The notification preview is one model holding a list, not one model per notification.
        if (!notificationList.isNullOrEmpty()) {
            var i = 0
            val showNotifications = mutableListOf<Notification>()
            for (notification in notificationList) {
                // Stops after two items, so a list of 5 notifications yields a preview of the
                // first 2, and a list of 1 yields 1.
                if (i==2) {
                    break
                }
                showNotifications.add(notification)
                i++
            }
            rvModelList.add(GenericRvModel(ITEM_TYPE_PROFILE_NOTIFICATION, showNotifications.toList()))
        }
        // Unlike notifications, the whole continue-watching list goes into a single model without
        // trimming.
        if (!continueWatchings.isNullOrEmpty()) {
            rvModelList.add(GenericRvModel(ITEM_TYPE_CONTINUE_WATCHING_RV, continueWatchings))
        }
        if (!followedContents.isNullOrEmpty()) {
            rvModelList.add(GenericRvModel(ITEM_TYPE_HOME_MY_FOLLOWINGS, followedContents))
        }
        if (!savedVideos.isNullOrEmpty()) {
            rvModelList.add(GenericRvModel(ITEM_TYPE_HOME_MY_VIDEOS, savedVideos))
        }
        // The header row is added only when there are videos under it. If every list is empty or
        // null, this page is still created, with no rows.
        if (specialToMeVideos.isNotEmpty()) {
            rvModelList.add(GenericRvModel(ITEM_TYPE_SECTION_HEADER, context.getString(R.string.home_section_title_special_to_me)))

            for (video in specialToMeVideos) {
                rvModelList.add(GenericRvModel(ITEM_TYPE_VERTICAL_VIDEO_WITH_VIDEO_TYPE, video))
            }
        }
        // The summary page gets every click callback because its rows mix notifications,
        // continue-watching items, contents and videos.
        createPage(
            GenericRvAdapter(
                itemList = rvModelList,
                contentClickCallback = contentClickCallback,
                videoClickCallback = videoClickCallback,
                videoClickCallbackForContinueWatching = continueWatchingClickCallback,
                notificationClickCallback = notificationClickCallback,

                profileNotificationsAllClickCallback = profileNotificationsAllClickCallback,
                onContinueWatchingAllClickCallback = onContinueWatchingAllClickCallback,
                homeMyFollowingsAllClickCallback = homeMyFollowingsAllClickCallback,
                homeMyVideosAllClickCallback = homeMyVideosAllClickCallback
            )
        )
    }


    /**
     * One row per notification, in the order given; an empty list gives an empty but still titled
     * tab.
     */
    private fun createNotificationsTab(notificationList: List<Notification>) {
        pageTitles.add(context.getString(R.string.profile_tab_notifications))
        val rvModelList: MutableList<GenericRvModel<*>> = mutableListOf()
        for (notification in notificationList) {
            rvModelList.add(GenericRvModel(ITEM_TYPE_NOTIFICATION, notification))
        }
        createPage(
            GenericRvAdapter(
                itemList = rvModelList,
                notificationClickCallback = notificationClickCallback
            )
        )
    }

    /**
     * Each followed content becomes a big-content row wired to both the open and the follow
     * callbacks.
     */
    private fun createFollowedContentsTab(followedContents: List<Content>) {
        pageTitles.add(context.getString(R.string.profile_tab_followedcontents))
        val rvModelList: MutableList<GenericRvModel<*>> = mutableListOf()
        for (followedContent in followedContents) {
            rvModelList.add(GenericRvModel(ITEM_TYPE_PROFILE_BIG_CONTENT, followedContent))
        }
        createPage(
            GenericRvAdapter(
                itemList = rvModelList,
                contentClickCallback = contentClickCallback,
                contentFollowClickCallback = contentFollowClickCallback
            )
        )
    }

    /**
     * Saved videos use their own view type and pass both the general and the saved-video click
     * callbacks.
     */
    private fun createSavedVideosTab(savedVideos: List<Video>) {
        pageTitles.add(context.getString(R.string.profile_tab_savedvideos))
        val rvModelList: MutableList<GenericRvModel<*>> = mutableListOf()
        for (savedVideo in savedVideos) {
            rvModelList.add(GenericRvModel(ITEM_TYPE_VERTICAL_VIDEO_FOR_SAVED_VIDEOS, savedVideo))
        }
        val adapter=
            GenericRvAdapter(itemList = rvModelList, videoClickCallback = videoClickCallback,videoClickCallbackForSavedVideo=videoClickCallbackForSavedVideo)
        createPage(adapter)
        // Kept so callers can update saved-video rows after the page is built.
        savedVideosAdapter= adapter
    }


    /**
     * Each continue-watching item becomes a row that passes the item itself, not a Video, to the
     * click and dot callbacks.
     */
    private fun createContinueWatchingTab(continueWatching: List<UserRemainingResponse>) {
        pageTitles.add(context.getString(R.string.home_section_title_continue_watch))
        val rvModelList: MutableList<GenericRvModel<*>> = mutableListOf()

        for (item in continueWatching) {
            rvModelList.add(
                GenericRvModel(
                    ITEM_TYPE_CONTINUE_WATCHING,
                    item
                )
            )
        }
        val adapter=
        GenericRvAdapter(
                itemList = rvModelList,
                videoClickCallbackForContinueWatching = continueWatchingClickCallback,
                dotClickCallbackForContinueWatching = dotClickCallback
            )
        createPage(adapter)
        // Kept for later updates of the continue-watching rows.
        continueWatchingAdapter = adapter

    }


    /**
     * Must run after the matching pageTitles.add in each create method so that index i of pages
     * lines up with index i of pageTitles.
     */
    private fun <T : RecyclerView.Adapter<V>, V : RecyclerView.ViewHolder> createPage(adapter: T) {
        val rv = RecyclerView(context)
        rv.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dimen = rv.resources.getDimensionPixelSize(R.dimen.spacing_8)
        // Top and bottom padding with clipToPadding off lets rows scroll through the padded area
        // instead of being cut off at it.
        rv.setPaddingRelative(0, dimen, 0, dimen)
        rv.clipToPadding = false
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The percentage is offset over the scrollable range, not over the full content
                // height; for example, offset 450, range 1800 and extent 600 give 450 * 100 / 1200
                // = 37 after integer truncation.
                val videoScrollOffset = recyclerView.computeVerticalScrollOffset()
                val scrollExtent = recyclerView.computeVerticalScrollExtent()
                val scrollableRange = recyclerView.computeVerticalScrollRange() - scrollExtent
                // When the content fits on screen the scrollable range is 0, so the percentage
                // stays 0 and no milestone fires for that page.
                val percentage = if (scrollableRange != 0) videoScrollOffset * 100 / scrollableRange else 0


                // A fast fling can jump from 24 to 26, so a milestone fires once the percentage
                // reaches it.
                if (_25flag && percentage >= 25) {
                    // Because of the else-if chain, each scroll event fires at most one milestone:
                    // a jump from 0 to 80% reports 25 on this event, and 50 and 75 are reported
                    // only on later scroll events.
                    _25flag = false
                    DmpHelper.dmpTrack(25)

                } else if (_50flag && percentage >= 50) {
                    _50flag = false
                    DmpHelper.dmpTrack(50)

                } else if (_75flag && percentage >= 75) {
                    _75flag = false
                    DmpHelper.dmpTrack(75)

                } else if (_100flag && percentage >= 100) {
                    // Integer truncation means 100 is reached only when the offset equals the full
                    // scrollable range, that is, at the very bottom.
                    _100flag = false
                    DmpHelper.dmpTrack(100)

                }
            }
        })
        pages.add(rv)
    }

    /**
     * No view is inflated here; the prebuilt page is attached to the container and also serves as
     * the key object for isViewFromObject.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The view is detached but stays in pages, so its adapter and layout manager survive for
        // the next instantiateItem call.
        container.removeView(pages[position])
    }

    override fun getItemPosition(`object`: Any): Int {
        // Since pages never change after init, a known view keeps its index, and any other object
        // gets POSITION_NONE so the ViewPager drops it.
        return pages.indexOf(`object`).let {
            if (it == -1) POSITION_NONE else it
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity check works because instantiateItem returns the page view itself as the key.
        return view == `object`
    }

    override fun getCount(): Int {
        // Always five after init, because each of the five create calls adds exactly one title.
        return pageTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Indexes directly into the list, so a position outside 0 to count minus 1 throws instead
        // of returning null.
        return pageTitles[position]
    }
}
