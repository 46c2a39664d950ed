package selsano.view.ui.common.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import selsano.view.data.model.internal.actor.Actor
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.GenericRvModel
import selsano.view.data.model.internal.common.ScreenAds
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.contest.Contest
import selsano.view.data.model.internal.detail.ApplicationForm
import selsano.view.data.model.internal.detail.ContentInfo
import selsano.view.data.model.internal.home.HomeSliderItem
import selsano.view.data.model.internal.home.TrailerContainer
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.data.model.internal.news.News
import selsano.view.data.model.internal.photogallery.PhotoGallery
import selsano.view.data.model.internal.profile.Notification
import selsano.view.data.model.internal.search.SearchResult
import selsano.view.data.model.internal.tv_guide.EpgContent
import selsano.view.data.model.internal.video.NextVideosData
import selsano.view.data.model.request.DataOrder
import selsano.view.ui.base.adapter.BaseRvAdapter
import selsano.view.ui.common.viewholder.AllContinueWatchViewHolder
import selsano.view.ui.common.viewholder.ArchiveViewHolder
import selsano.view.ui.common.viewholder.BigContentViewHolder
import selsano.view.ui.common.viewholder.ContinueWatchingViewHolder
import selsano.view.ui.common.viewholder.EpgContentViewHolder
import selsano.view.ui.common.viewholder.EpgDateTextViewHolder
import selsano.view.ui.common.viewholder.HomeTrailersRvViewHolder
import selsano.view.ui.common.viewholder.NextVideosRvViewHolder
import selsano.view.ui.common.viewholder.NotificationsViewHolder
import selsano.view.ui.common.viewholder.PublisherAdViewHolder
import selsano.view.ui.common.viewholder.SectionHeaderViewHolder
import selsano.view.ui.common.viewholder.VerticalContentViewHolder
import selsano.view.ui.common.viewholder.VerticalVideoViewHolder
import selsano.view.ui.common.viewholder.VideosRvViewHolder
import selsano.view.ui.contentdetail.viewholder.ActorsRvViewHolder
import selsano.view.ui.contentdetail.viewholder.ApplicationFormViewHolder
import selsano.view.ui.contentdetail.viewholder.ContentStoryViewHolder
import selsano.view.ui.contentdetail.viewholder.ContestQuestionViewHolder
import selsano.view.ui.contentdetail.viewholder.HighlightedVideoViewHolder
import selsano.view.ui.contentdetail.viewholder.NewsViewHolder
import selsano.view.ui.contentdetail.viewholder.OrderHeaderViewHolder
import selsano.view.ui.contentdetail.viewholder.PhotoGalleryViewHolder
import selsano.view.ui.contentdetail.viewholder.VerticalActorViewHolder
import selsano.view.ui.root.home.viewholder.ContentsRvViewHolder
import selsano.view.ui.root.home.viewholder.HomeMyFollowingsViewHolder
import selsano.view.ui.root.home.viewholder.HomeMyVideosViewHolder
import selsano.view.ui.root.home.viewholder.HorizontalContentsViewHolder
import selsano.view.ui.root.home.viewholder.MembershipPromotionViewHolder
import selsano.view.ui.root.home.viewholder.SliderViewHolder
import selsano.view.ui.root.profile.fragment.viewholder.ProfileNotificationsViewHolder
import selsano.view.ui.search.viewholder.SearchResultBigContentViewHolder
import selsano.view.ui.search.viewholder.SearchResultVerticalVideoViewHolder
import selsano.view.util.AdUtils

/**
 * All callbacks are optional. A null callback makes the related click do nothing. detailScreenAds
 * only feeds ad view types 93 to 95.
 */
class GenericRvAdapter(
    internal var itemList: List<GenericRvModel<*>>,
    private val detailScreenAds: ScreenAds? = null,
    private val sliderClickCallback: ((HomeSliderItem) -> Unit)? = null,
    private val trailerClickCallback: ((List<TrailerContainer>, Int) -> Unit)? = null,
    private val contentClickCallback: ((Content) -> Unit)? = null,
    private val contentFollowClickCallback: ((Content) -> Unit)? = null,

    private val signUpClickCallback: (() -> Unit)? = null,
    private val homeMyFollowingsAllClickCallback: (() -> Unit)? = null,
    private val homeMyVideosAllClickCallback: (() -> Unit)? = null,
    private val profileNotificationsAllClickCallback: (() -> Unit)? = null,
    private val applicationFormClickCallback: ((ApplicationForm) -> Unit)? = null,
    private val videoClickCallback: ((Video) -> Unit)? = null,
    private val videoClickCallbackForContinueWatching: ((UserRemainingResponse) -> Unit)? = null,
    private val videoClickCallbackForSavedVideo: ((Video) -> Unit)? = null,
    private val dotClickCallbackForContinueWatching: ((UserRemainingResponse) -> Unit)? = null,
    private val contestQuestionClickCallback: ((Contest) -> Unit)? = null,
    private val actorClickCallback: ((Actor) -> Unit)? = null,

    private val contentInfoClickCallback: ((ContentInfo) -> Unit)? = null,
    private val epgContentClickCallback: ((EpgContent) -> Unit)? = null,
    private val epgContentLayoutClickCallback: ((Int) -> Unit)? = null,
    private val liveClickCallback: (() -> Unit)? = null,
    private val newsClickCallback: ((News) -> Unit)? = null,
    private val photoGalleryClickCallback: ((PhotoGallery) -> Unit)? = null,
    private val orderHeaderClickCallback: (() -> Unit)? = null,
    private val searchResultClickCallback: ((SearchResult) -> Unit)? = null,
    private val onLastItemBindCallback: (() -> Unit)? = null,
    private val notificationClickCallback: ((Notification) -> Unit)? = null,
    private val onContinueWatchingAllClickCallback: (() -> Unit)? = null
) : BaseRvAdapter<RecyclerView.ViewHolder>() {

    // The count always follows the current itemList reference, which addItems and removeItem
    // replace.
    override fun getItemCount() = itemList.size

    // The view type is taken directly from each model's itemType. Every itemType placed in the
    // list must match a branch in onCreateViewHolder, or creating the holder throws.
    override fun getItemViewType(position: Int) = itemList[position].itemType

    // The view type picks the holder class, and onBindViewHolder then casts the model data based
    // on that class. A new type needs a branch here and a matching cast there. Some holders
    // receive the adapter's ::on…Click functions, which take a position and look the model up in
    // itemList. Others receive the caller's callback directly and report the model object
    // themselves.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        100 -> SectionHeaderViewHolder(parent)
        101 -> MembershipPromotionViewHolder(parent, signUpClickCallback)
        102 -> HomeMyFollowingsViewHolder(parent, homeMyFollowingsAllClickCallback, contentClickCallback)
        103 -> HomeMyVideosViewHolder(parent, homeMyVideosAllClickCallback, videoClickCallback)
        104 -> HorizontalContentsViewHolder(parent, contentClickCallback, contentFollowClickCallback)
        150 -> EpgContentViewHolder(parent, ::onEpgContentClick, ::onEpgContentLayoutClick, liveClickCallback)
        151 -> VerticalContentViewHolder(parent, ::onContentClick, ::onContentFollowClick)
        160 -> SearchResultVerticalVideoViewHolder(parent, ::onSearchResultClick)
        161 -> SearchResultBigContentViewHolder(parent, ::onSearchResultClick)
        170 -> OrderHeaderViewHolder(parent, orderHeaderClickCallback)
        180 -> ApplicationFormViewHolder(parent, ::onApplicationFormClick)
        110 -> SliderViewHolder(parent, sliderClickCallback)
        111 -> HomeTrailersRvViewHolder(parent, trailerClickCallback)
        // Both 112 and 113 use the same holder and differ only by the boolean flag.
        112 -> ContentsRvViewHolder(parent, true, contentClickCallback, contentFollowClickCallback)
        113 -> ContentsRvViewHolder(parent, false, contentClickCallback, contentFollowClickCallback)
        // 116 and 117 create identical holders. They are separate view types, so RecyclerView
        // keeps separate recycle pools for them.
        115 -> ArchiveViewHolder(parent, 2, ::onContentClick)
        116 -> BigContentViewHolder(parent, 2, ::onContentClick, ::onContentFollowClick)
        117 -> BigContentViewHolder(parent, 2, ::onContentClick, ::onContentFollowClick)

        // 135, 136 and 144 share one holder class. They differ in the first and fourth boolean
        // arguments.
        135 -> VerticalVideoViewHolder(parent, false, ::onVideoClick, false, ::onVideoDeleteClick)
        136 -> VerticalVideoViewHolder(parent, true, ::onVideoClick, false, ::onVideoDeleteClick)
        134 -> HighlightedVideoViewHolder(parent, ::onVideoClick)
        144 -> VerticalVideoViewHolder(parent, false, ::onVideoClick, true, ::onVideoDeleteClick)

        140 -> VerticalActorViewHolder(parent, ::onActorClick)
        131 -> ActorsRvViewHolder(parent, actorClickCallback)
        139 -> NextVideosRvViewHolder(parent, videoClickCallback)
        132 -> ContestQuestionViewHolder(parent, ::onContestQuestionClick)
        133 -> ContentStoryViewHolder(parent, ::onContentInfoClick)
        130 -> VideosRvViewHolder(parent, videoClickCallback)
        137 -> NewsViewHolder(parent, ::onNewsClick)
        138 -> PhotoGalleryViewHolder(parent, ::onPhotoGalleryClick)
        141 -> NotificationsViewHolder(parent, ::onNotificationClick)
        119 -> ProfileNotificationsViewHolder(parent, profileNotificationsAllClickCallback, notificationClickCallback)
        // Continue-watching handlers receive the UserRemainingResponse itself, not a position, so
        // they do not read itemList.
        142 -> ContinueWatchingViewHolder(parent, onContinueWatchingAllClickCallback, ::onVideoClickForContinueWatching)
        143 -> AllContinueWatchViewHolder(parent, ::onDotClickCallbackForContinueWatching, ::onVideoClickForContinueWatching)

        118 -> EpgDateTextViewHolder(parent)
        // The ad slot is read from AdUtils when the holder is created, not when it is bound. A
        // null screen-ads object or a null slot is passed through as null. The string argument is
        // passed unchanged alongside the slot.
        80 -> PublisherAdViewHolder(parent, AdUtils.homeScreenAds?.masthead, "anasayfa")
        81 -> PublisherAdViewHolder(parent, AdUtils.homeScreenAds?.mre, "anasayfa")
        82 -> PublisherAdViewHolder(parent, AdUtils.homeScreenAds?.footer, "anasayfa")
        83 -> PublisherAdViewHolder(parent, AdUtils.seriesScreenAds?.masthead, "diziler")
        84 -> PublisherAdViewHolder(parent, AdUtils.seriesScreenAds?.mre, "diziler")
        85 -> PublisherAdViewHolder(parent, AdUtils.seriesScreenAds?.footer, "diziler")
        86 -> PublisherAdViewHolder(parent, AdUtils.programmesScreenAds?.masthead, "programlar")
        87 -> PublisherAdViewHolder(parent, AdUtils.programmesScreenAds?.mre, "programlar")
        88 -> PublisherAdViewHolder(parent, AdUtils.programmesScreenAds?.footer, "programlar")
        89 -> PublisherAdViewHolder(parent, AdUtils.epgScreenAds?.masthead, "yayin_akisi")
        90 -> PublisherAdViewHolder(parent, AdUtils.epgScreenAds?.footer, "yayin_akisi")
        91 -> PublisherAdViewHolder(parent, AdUtils.liveEpgScreenAds?.masthead, "canli_yayin")
        92 -> PublisherAdViewHolder(parent, AdUtils.liveEpgScreenAds?.footer, "canli_yayin")
        // Types 93 to 95 use the detailScreenAds given to this adapter. Every other ad type reads
        // the shared AdUtils objects.
        93 -> PublisherAdViewHolder(parent, detailScreenAds?.masthead, "other")
        94 -> PublisherAdViewHolder(parent, detailScreenAds?.mre, "other")
        95 -> PublisherAdViewHolder(parent, detailScreenAds?.footer, "other")
        96 -> PublisherAdViewHolder(parent, AdUtils.others?.masthead, "other")
        97 -> PublisherAdViewHolder(parent, AdUtils.others?.mre, "other")
        98 -> PublisherAdViewHolder(parent, AdUtils.others?.footer, "other")
        else -> throw IllegalArgumentException("itemViewType: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This fires every time the final row is bound, including rebinds after scrolling back.
        // The callback may therefore run more than once for the same list. On an empty list
        // lastIndex is -1, so it never fires.
        if (position == itemList.lastIndex) onLastItemBindCallback?.invoke()

        // Each cast relies on the model's itemType having produced this holder class. A model
        // whose data has a different runtime type throws ClassCastException here. A list cast only
        // checks that the data is a List, because element types are erased. A holder class with no
        // branch is left unbound.
        when (holder) {
            is SectionHeaderViewHolder -> holder.bind(itemList[position].data as String)
            is HomeMyFollowingsViewHolder -> holder.bind(itemList[position].data as List<Content>)
            is HomeMyVideosViewHolder -> holder.bind(itemList[position].data as List<Video>)
            is HorizontalContentsViewHolder -> holder.bind(itemList[position].data as List<Content>)
            is EpgContentViewHolder -> holder.bind(itemList[position].data as EpgContent)
            is VerticalContentViewHolder -> holder.bind(itemList[position].data as Content)
            is SearchResultVerticalVideoViewHolder -> holder.bind(itemList[position].data as SearchResult)
            is SearchResultBigContentViewHolder -> holder.bind(itemList[position].data as SearchResult)
            is OrderHeaderViewHolder -> holder.bind(itemList[position].data as DataOrder)
            is ApplicationFormViewHolder -> holder.bind(itemList[position].data as ApplicationForm)

            is SliderViewHolder -> holder.bind(itemList[position].data as List<HomeSliderItem>)
            is HomeTrailersRvViewHolder -> holder.bind(itemList[position].data as List<TrailerContainer>)
            is ContentsRvViewHolder -> holder.bind(itemList[position].data as List<Content>)
            is ArchiveViewHolder -> holder.bind(itemList[position].data as Content)
            is BigContentViewHolder -> holder.bind(itemList[position].data as Content)

            is VerticalVideoViewHolder -> holder.bind(itemList[position].data as Video)
            is HighlightedVideoViewHolder -> holder.bind(itemList[position].data as Video)

            is VerticalActorViewHolder -> holder.bind(itemList[position].data as Actor)
            is ActorsRvViewHolder -> holder.bind(itemList[position].data as List<Actor>)
            is NextVideosRvViewHolder -> holder.bind(itemList[position].data as NextVideosData)
            is ContestQuestionViewHolder -> holder.bind(itemList[position].data as Contest)
            is ContentStoryViewHolder -> holder.bind(itemList[position].data as ContentInfo)
            is VideosRvViewHolder -> holder.bind(itemList[position].data as List<Video>)
            is NewsViewHolder -> holder.bind(itemList[position].data as News)
            is PhotoGalleryViewHolder -> holder.bind(itemList[position].data as PhotoGallery)
            is NotificationsViewHolder -> holder.bind(itemList[position].data as Notification)
            is ProfileNotificationsViewHolder -> holder.bind(itemList[position].data as List<Notification>)
            is ContinueWatchingViewHolder -> holder.bind(itemList[position].data as List<UserRemainingResponse>)
            is AllContinueWatchViewHolder -> holder.bind(itemList[position].data as UserRemainingResponse)

            is EpgDateTextViewHolder -> holder.bind(itemList[position].data as String)
        }
    }

    fun addItems(newItems: List<GenericRvModel<*>>) {
        // This builds a fresh list of the old items followed by the new ones instead of appending
        // to itemList. The current list may be the immutable copy made by removeItem, or a
        // caller's list.
        itemList = ArrayList<GenericRvModel<*>>().also {
            it.addAll(itemList)
            it.addAll(newItems)
        }
        // The inserted range starts at the old size. For example, with 10 items before and 5
        // added, the list now holds 15, so the range is (10, 5). An empty newItems gives a
        // zero-length range.
        notifyItemRangeInserted(itemList.size - newItems.size, newItems.size)
    }

    fun removeItem(position: Int) {
        // The list is rebuilt as a new copy rather than edited in place, so any list handed out
        // earlier by getItemList keeps its old contents. removeAt throws IndexOutOfBoundsException
        // when position is outside 0 until size.
        itemList = itemList.toMutableList().also { it.removeAt(position) }.toList()
        notifyItemRemoved(position)
        // Rows after the removed one shift down by one. Click handlers look up itemList by the
        // position they receive, so those rows are rebound to keep their views matched to their
        // new indexes.
        notifyItemRangeChanged(position, itemList.size)
    }

    // This returns the live reference. A later addItems or removeItem replaces the field rather
    // than changing the returned list.
    fun getItemList(): List<GenericRvModel<*>> {
        return itemList
    }

    // Click helpers index itemList by the position the holder reports. A position outside the
    // current list (NO_POSITION during a layout change) is ignored; the data at that position must
    // be the expected type, or the call throws. When the matching callback is null, the lookup and
    // cast are skipped entirely.
    private fun onActorClick(position: Int) {
        actorClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Actor)
    }

    private fun onContentClick(position: Int) {
        contentClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Content)
    }

    private fun onContentFollowClick(position: Int) {
        contentFollowClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Content)
    }

    private fun onEpgContentClick(position: Int) {
        epgContentClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as EpgContent)
    }

    // Only the position is forwarded here, not the model, so the receiver must resolve it against
    // the adapter's current list.
    private fun onEpgContentLayoutClick(position: Int) {
        epgContentLayoutClickCallback?.invoke(position)
    }

    private fun onContestQuestionClick(position: Int) {
        contestQuestionClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Contest)
    }

    private fun onContentInfoClick(position: Int) {
        contentInfoClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as ContentInfo)
    }

    private fun onVideoClick(position: Int) {
        videoClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Video)
    }

    // Delete on a video row is routed to the saved-video callback, separate from the normal video
    // click.
    private fun onVideoDeleteClick(position: Int) {
        videoClickCallbackForSavedVideo?.invoke((itemList.getOrNull(position) ?: return).data as Video)
    }

    private fun onNewsClick(position: Int) {
        newsClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as News)
    }

    private fun onPhotoGalleryClick(position: Int) {
        photoGalleryClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as PhotoGallery)
    }

    private fun onApplicationFormClick(position: Int) {
        applicationFormClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as ApplicationForm)
    }

    private fun onSearchResultClick(position: Int) {
        searchResultClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as SearchResult)
    }
    private fun onNotificationClick(position: Int) {
        notificationClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Notification)
    }

    private fun onVideoClickForContinueWatching(remainingResponse: UserRemainingResponse) {
        videoClickCallbackForContinueWatching?.invoke(remainingResponse)
    }

    private fun onDotClickCallbackForContinueWatching(remainingResponse: UserRemainingResponse) {
        dotClickCallbackForContinueWatching?.invoke(remainingResponse)
    }
}
