/*
 * Turns a mixed list of GenericRvModel entries into RecyclerView rows. Each entry's itemType picks
 * a view holder class in onCreateViewHolder, and onBindViewHolder casts the entry's data to the
 * type that holder expects. Clicks return by one of two routes: straight to a constructor
 * callback, or through private helpers that take a position, fetch the entry from itemList, cast
 * it and forward it. addItems and removeItem replace itemList with a new list and then send the
 * matching RecyclerView change notices; any other assignment to itemList needs its own notify call
 * before the rows update. Ad rows take their ad data from AdUtils or, for the detail ad types,
 * from detailScreenAds.
 */
package selsano.view.ui.common.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import selsano.view.data.model.internal.actor.Actor
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.GenericRvModel
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_ACTORS_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_DETAIL_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_DETAIL_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_DETAIL_MRE
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_EPG_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_EPG_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_HOME_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_HOME_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_HOME_MRE
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_LIVE_EPG_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_LIVE_EPG_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_PROGRAMMES_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_PROGRAMMES_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_PROGRAMMES_MRE
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_SERIES_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_SERIES_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_AD_SERIES_MRE
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_ALLCONTENTS_ARCHIVE
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_ALLCONTENTS_BIG_CONTENT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_APPLICATION_FORM
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_CONTENT_STORY
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_CONTEST_QUESTION
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_CONTINUE_WATCHING
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_CONTINUE_WATCHING_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_EPG_CONTENT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_EPG_DATE_TEXT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HIGHLIGHTED_VIDEO
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_MEMBERSHIP_PROMOTION
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_MY_FOLLOWINGS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_MY_VIDEOS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_SLIDER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HOME_TRAILERS_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_HORIZONTAL_CONTENTS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_NEWS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_NEXT_VIDEOS_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_NOTIFICATION
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_ORDER_HEADER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_PHOTO_GALLERY
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_PROFILE_BIG_CONTENT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_PROFILE_NOTIFICATION
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SEARCHRESULT_BIG_CONTENT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SEARCHRESULT_VERTICAL_VIDEO
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SECTION_HEADER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SERIES_CONTENTS_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_SHOWS_CONTENTS_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VERTICAL_ACTOR
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VERTICAL_CONTENT
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VERTICAL_VIDEO
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VERTICAL_VIDEO_FOR_SAVED_VIDEOS
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VERTICAL_VIDEO_WITH_VIDEO_TYPE
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VIDEOS_RV
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VIDEO_DETAIL_FOOTER
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VIDEO_DETAIL_MASTHEAD
import selsano.view.data.model.internal.common.GenericRvModel.Companion.ITEM_TYPE_VIDEO_DETAIL_MRE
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
import selsano.view.util.ImageIndexes

/**
 * All callbacks are optional. A null callback makes the related click do nothing. detailScreenAds
 * only feeds ad view types ITEM_TYPE_AD_DETAIL_MASTHEAD to ITEM_TYPE_AD_DETAIL_FOOTER.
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

    // Row count is read from whichever list itemList holds at the moment of the call.
    override fun getItemCount() = itemList.size

    // The view type is the model's itemType as stored. Each value that can appear here needs a
    // branch in onCreateViewHolder, or creating the holder throws IllegalArgumentException.
    override fun getItemViewType(position: Int) = itemList[position].itemType

    // Maps each view type to a new holder. Holders bound to a list, such as followings, trailers
    // or actors, receive the caller's callback directly and report the item object themselves.
    // Single-item holders instead receive a bound helper such as ::onContentClick, report a
    // position, and let the adapter look up the data. A null callback reaches the directly wired
    // holders as null.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ITEM_TYPE_SECTION_HEADER -> SectionHeaderViewHolder(parent)
        // The sign-up callback is this holder's only input; onBindViewHolder has no branch naming
        // MembershipPromotionViewHolder.
        ITEM_TYPE_HOME_MEMBERSHIP_PROMOTION -> MembershipPromotionViewHolder(parent, signUpClickCallback)
        ITEM_TYPE_HOME_MY_FOLLOWINGS -> HomeMyFollowingsViewHolder(parent, homeMyFollowingsAllClickCallback, contentClickCallback)
        ITEM_TYPE_HOME_MY_VIDEOS -> HomeMyVideosViewHolder(parent, homeMyVideosAllClickCallback, videoClickCallback)
        ITEM_TYPE_HORIZONTAL_CONTENTS -> HorizontalContentsViewHolder(parent, contentClickCallback, contentFollowClickCallback)
        // EPG rows get two position helpers plus liveClickCallback unchanged. The content click
        // resolves the EpgContent at that position, while the layout click forwards only the
        // position.
        ITEM_TYPE_EPG_CONTENT -> EpgContentViewHolder(parent, ::onEpgContentClick, ::onEpgContentLayoutClick, liveClickCallback)
        // Vertical content rows send positions, and onContentClick and onContentFollowClick turn
        // them into the Content at that index.
        ITEM_TYPE_VERTICAL_CONTENT -> VerticalContentViewHolder(parent, ::onContentClick, ::onContentFollowClick)
        // Both search result layouts report through one helper, which casts to SearchResult
        // whichever layout was clicked.
        ITEM_TYPE_SEARCHRESULT_VERTICAL_VIDEO -> SearchResultVerticalVideoViewHolder(parent, ::onSearchResultClick)
        ITEM_TYPE_SEARCHRESULT_BIG_CONTENT -> SearchResultBigContentViewHolder(parent, ::onSearchResultClick)
        ITEM_TYPE_ORDER_HEADER -> OrderHeaderViewHolder(parent, orderHeaderClickCallback)
        ITEM_TYPE_APPLICATION_FORM -> ApplicationFormViewHolder(parent, ::onApplicationFormClick)
        // The slider callback receives a HomeSliderItem from the holder itself, with no adapter
        // lookup in between.
        ITEM_TYPE_HOME_SLIDER -> SliderViewHolder(parent, sliderClickCallback)
        // The trailer callback gets a TrailerContainer list and an Int straight from the holder;
        // the adapter takes no part in resolving them.
        ITEM_TYPE_HOME_TRAILERS_RV -> HomeTrailersRvViewHolder(parent, trailerClickCallback)
        // Both ITEM_TYPE_SERIES_CONTENTS_RV and ITEM_TYPE_SHOWS_CONTENTS_RV use the same holder and
        // differ only by the boolean flag.
        ITEM_TYPE_SERIES_CONTENTS_RV -> ContentsRvViewHolder(parent, true, contentClickCallback, contentFollowClickCallback)
        ITEM_TYPE_SHOWS_CONTENTS_RV -> ContentsRvViewHolder(parent, false, contentClickCallback, contentFollowClickCallback)
        // ITEM_TYPE_ALLCONTENTS_BIG_CONTENT and ITEM_TYPE_PROFILE_BIG_CONTENT create identical
        // holders. They are separate view types, so RecyclerView keeps separate recycle pools for
        // them.
        ITEM_TYPE_ALLCONTENTS_ARCHIVE -> ArchiveViewHolder(parent, ImageIndexes.ALLCONTENTS_ARCHIVE, ::onContentClick)
        // The ImageIndexes constant passed second is the only argument that differs between this
        // branch and the profile branch below.
        ITEM_TYPE_ALLCONTENTS_BIG_CONTENT -> BigContentViewHolder(parent, ImageIndexes.ALLCONTENTS_BIGCONTENT, ::onContentClick, ::onContentFollowClick)
        ITEM_TYPE_PROFILE_BIG_CONTENT -> BigContentViewHolder(parent, ImageIndexes.PROFILE_BIGCONTENT, ::onContentClick, ::onContentFollowClick)

        // ITEM_TYPE_VERTICAL_VIDEO, ITEM_TYPE_VERTICAL_VIDEO_WITH_VIDEO_TYPE and
        // ITEM_TYPE_VERTICAL_VIDEO_FOR_SAVED_VIDEOS share one holder class. They differ in the
        // first and fourth boolean arguments.
        ITEM_TYPE_VERTICAL_VIDEO -> VerticalVideoViewHolder(parent, false, ::onVideoClick, false, ::onVideoDeleteClick)
        // All three vertical video variants also receive ::onVideoDeleteClick, which forwards to
        // videoClickCallbackForSavedVideo rather than videoClickCallback.
        ITEM_TYPE_VERTICAL_VIDEO_WITH_VIDEO_TYPE -> VerticalVideoViewHolder(parent, true, ::onVideoClick, false, ::onVideoDeleteClick)
        // Highlighted video shares onVideoClick with the vertical video rows, so one
        // videoClickCallback serves both kinds.
        ITEM_TYPE_HIGHLIGHTED_VIDEO -> HighlightedVideoViewHolder(parent, ::onVideoClick)
        ITEM_TYPE_VERTICAL_VIDEO_FOR_SAVED_VIDEOS -> VerticalVideoViewHolder(parent, false, ::onVideoClick, true, ::onVideoDeleteClick)

        // A single actor row resolves its Actor by position, while the actors list holder on the
        // next line gets actorClickCallback itself.
        ITEM_TYPE_VERTICAL_ACTOR -> VerticalActorViewHolder(parent, ::onActorClick)
        ITEM_TYPE_ACTORS_RV -> ActorsRvViewHolder(parent, actorClickCallback)
        // Next videos and the videos list holder both get videoClickCallback directly, so taps
        // inside them skip onVideoClick and its position lookup.
        ITEM_TYPE_NEXT_VIDEOS_RV -> NextVideosRvViewHolder(parent, videoClickCallback)
        // Contest rows report a position that onContestQuestionClick turns into a Contest.
        ITEM_TYPE_CONTEST_QUESTION -> ContestQuestionViewHolder(parent, ::onContestQuestionClick)
        // Content story clicks resolve the ContentInfo stored at the clicked position.
        ITEM_TYPE_CONTENT_STORY -> ContentStoryViewHolder(parent, ::onContentInfoClick)
        ITEM_TYPE_VIDEOS_RV -> VideosRvViewHolder(parent, videoClickCallback)
        // News, photo gallery and notification rows each report a position that the matching
        // helper casts to its own model type.
        ITEM_TYPE_NEWS -> NewsViewHolder(parent, ::onNewsClick)
        ITEM_TYPE_PHOTO_GALLERY -> PhotoGalleryViewHolder(parent, ::onPhotoGalleryClick)
        ITEM_TYPE_NOTIFICATION -> NotificationsViewHolder(parent, ::onNotificationClick)
        // The profile notifications block gets notificationClickCallback directly, whereas single
        // notification rows on the line above go through onNotificationClick.
        ITEM_TYPE_PROFILE_NOTIFICATION -> ProfileNotificationsViewHolder(parent, profileNotificationsAllClickCallback, notificationClickCallback)
        // Continue-watching holders hand back a UserRemainingResponse object rather than a
        // position, so these paths do not read itemList.
        ITEM_TYPE_CONTINUE_WATCHING_RV -> ContinueWatchingViewHolder(parent, onContinueWatchingAllClickCallback, ::onVideoClickForContinueWatching)
        // Both the dot and video helpers forward the object unchanged to their callbacks.
        ITEM_TYPE_CONTINUE_WATCHING -> AllContinueWatchViewHolder(parent, ::onDotClickCallbackForContinueWatching, ::onVideoClickForContinueWatching)

        // Date text rows bind a String and take no callback.
        ITEM_TYPE_EPG_DATE_TEXT -> EpgDateTextViewHolder(parent)
        // The AdUtils property is evaluated only at this constructor call, not at bind time, so a
        // holder keeps the ad object it was created with. A null homeScreenAds yields a null ad
        // argument. The third argument is a fixed label shared by all types of one screen group.
        ITEM_TYPE_AD_HOME_MASTHEAD -> PublisherAdViewHolder(parent, AdUtils.homeScreenAds?.masthead, "anasayfa")
        ITEM_TYPE_AD_HOME_MRE -> PublisherAdViewHolder(parent, AdUtils.homeScreenAds?.mre, "anasayfa")
        ITEM_TYPE_AD_HOME_FOOTER -> PublisherAdViewHolder(parent, AdUtils.homeScreenAds?.footer, "anasayfa")
        // Series ad types follow the home pattern with seriesScreenAds and their own label.
        ITEM_TYPE_AD_SERIES_MASTHEAD -> PublisherAdViewHolder(parent, AdUtils.seriesScreenAds?.masthead, "diziler")
        ITEM_TYPE_AD_SERIES_MRE -> PublisherAdViewHolder(parent, AdUtils.seriesScreenAds?.mre, "diziler")
        ITEM_TYPE_AD_SERIES_FOOTER -> PublisherAdViewHolder(parent, AdUtils.seriesScreenAds?.footer, "diziler")
        // Programme ad types read programmesScreenAds under their own label.
        ITEM_TYPE_AD_PROGRAMMES_MASTHEAD -> PublisherAdViewHolder(parent, AdUtils.programmesScreenAds?.masthead, "programlar")
        ITEM_TYPE_AD_PROGRAMMES_MRE -> PublisherAdViewHolder(parent, AdUtils.programmesScreenAds?.mre, "programlar")
        ITEM_TYPE_AD_PROGRAMMES_FOOTER -> PublisherAdViewHolder(parent, AdUtils.programmesScreenAds?.footer, "programlar")
        // Only masthead and footer are mapped for the EPG group; there is no MRE type here.
        ITEM_TYPE_AD_EPG_MASTHEAD -> PublisherAdViewHolder(parent, AdUtils.epgScreenAds?.masthead, "yayin_akisi")
        ITEM_TYPE_AD_EPG_FOOTER -> PublisherAdViewHolder(parent, AdUtils.epgScreenAds?.footer, "yayin_akisi")
        // Live EPG ads likewise map only masthead and footer, from liveEpgScreenAds.
        ITEM_TYPE_AD_LIVE_EPG_MASTHEAD -> PublisherAdViewHolder(parent, AdUtils.liveEpgScreenAds?.masthead, "canli_yayin")
        ITEM_TYPE_AD_LIVE_EPG_FOOTER -> PublisherAdViewHolder(parent, AdUtils.liveEpgScreenAds?.footer, "canli_yayin")
        // Types ITEM_TYPE_AD_DETAIL_MASTHEAD to ITEM_TYPE_AD_DETAIL_FOOTER use the detailScreenAds
        // given to this adapter. Every other ad type reads the shared AdUtils objects.
        ITEM_TYPE_AD_DETAIL_MASTHEAD -> PublisherAdViewHolder(parent, detailScreenAds?.masthead, "other")
        ITEM_TYPE_AD_DETAIL_MRE -> PublisherAdViewHolder(parent, detailScreenAds?.mre, "other")
        ITEM_TYPE_AD_DETAIL_FOOTER -> PublisherAdViewHolder(parent, detailScreenAds?.footer, "other")
        // Video detail ad types share the "other" label with the detail types but read
        // AdUtils.others instead of the adapter's detailScreenAds.
        ITEM_TYPE_VIDEO_DETAIL_MASTHEAD -> PublisherAdViewHolder(parent, AdUtils.others?.masthead, "other")
        ITEM_TYPE_VIDEO_DETAIL_MRE -> PublisherAdViewHolder(parent, AdUtils.others?.mre, "other")
        ITEM_TYPE_VIDEO_DETAIL_FOOTER -> PublisherAdViewHolder(parent, AdUtils.others?.footer, "other")
        else -> throw IllegalArgumentException("itemViewType: $viewType")
    }

    // Binding picks a branch by the holder's runtime class, not by view type, and casts the row
    // data to what that holder takes. A holder matching no branch gets no bind call; no branch
    // names PublisherAdViewHolder or MembershipPromotionViewHolder. Casts to List<...> only check
    // that the value is a List, so a wrong element type shows up later, when the holder reads an
    // element.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs before the row is bound, on every bind of the final position, including rebinds
        // after scrolling or notify calls, so the callback can fire many times. On an empty list
        // lastIndex is -1, which no position equals. After addItems takes a list of 10 to 15
        // items, it fires when position 14 binds.
        if (position == itemList.lastIndex) onLastItemBindCallback?.invoke()

        // One holder class can serve several view types (BigContentViewHolder,
        // VerticalVideoViewHolder, ContentsRvViewHolder), so a single branch covers all of them.
        // The data must match that branch's cast whichever type created the holder.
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

    // Appends newItems by building a fresh ArrayList of the old items followed by the new ones,
    // leaving both source lists unchanged. With 10 existing and 5 new items, itemList becomes 15
    // long and the insert notice covers positions 10 to 14. An empty newItems produces a
    // zero-length insert at the end.
    fun addItems(newItems: List<GenericRvModel<*>>) {
        itemList = ArrayList<GenericRvModel<*>>().also {
            it.addAll(itemList)
            it.addAll(newItems)
        }
        // The start index is computed after the reassignment, so itemList.size - newItems.size
        // equals the old size, 15 - 5 = 10 in the example above.
        notifyItemRangeInserted(itemList.size - newItems.size, newItems.size)
    }

    // Removes one row by copying into a mutable list, removing, and copying back to a read-only
    // list. A position outside 0 until size makes removeAt throw IndexOutOfBoundsException before
    // any notify call.
    fun removeItem(position: Int) {
        itemList = itemList.toMutableList().also { it.removeAt(position) }.toList()
        notifyItemRemoved(position)
        // Marks rows from position on as changed, so their holders rebind and report their shifted
        // positions to the click helpers. The count passed is the new list size: for 6 items with
        // position 2 removed, this sends (2, 5).
        notifyItemRangeChanged(position, itemList.size)
    }

    // Returns the current list reference. addItems and removeItem assign a new list instead of
    // changing this one, so a list obtained earlier keeps the rows it had at that time.
    fun getItemList(): List<GenericRvModel<*>> {
        return itemList
    }

    // Click helpers index itemList by the position the holder reports. A position outside the
    // current list (NO_POSITION during a layout change) is ignored; the data at that position must
    // be the expected type, or the call throws. When the matching callback is null, the lookup and
    // cast are skipped entirely.
    private fun onActorClick(position: Int) {
        // Fed only by ITEM_TYPE_VERTICAL_ACTOR rows; the cast assumes the clicked position still
        // holds an Actor.
        actorClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Actor)
    }

    private fun onContentClick(position: Int) {
        // Shared by vertical content, archive and both big content types, so each of those rows
        // must carry Content data.
        contentClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Content)
    }

    private fun onContentFollowClick(position: Int) {
        // The lookup matches onContentClick; only the callback receiving the Content differs.
        contentFollowClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Content)
    }

    private fun onEpgContentClick(position: Int) {
        // Reached only from EPG content rows.
        epgContentClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as EpgContent)
    }

    private fun onEpgContentLayoutClick(position: Int) {
        // Forwards the position itself. No itemList lookup or getOrNull guard happens here, so the
        // callback receives whatever index the holder reported.
        epgContentLayoutClickCallback?.invoke(position)
    }

    private fun onContestQuestionClick(position: Int) {
        // Reached only from contest question rows.
        contestQuestionClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Contest)
    }

    private fun onContentInfoClick(position: Int) {
        // Reached only from content story rows.
        contentInfoClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as ContentInfo)
    }

    private fun onVideoClick(position: Int) {
        // Shared by the three vertical video types and the highlighted video type.
        videoClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Video)
    }

    private fun onVideoDeleteClick(position: Int) {
        // Reads the same Video as onVideoClick at that position but sends it to
        // videoClickCallbackForSavedVideo.
        videoClickCallbackForSavedVideo?.invoke((itemList.getOrNull(position) ?: return).data as Video)
    }

    private fun onNewsClick(position: Int) {
        // Reached only from news rows.
        newsClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as News)
    }

    private fun onPhotoGalleryClick(position: Int) {
        // Reached only from photo gallery rows.
        photoGalleryClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as PhotoGallery)
    }

    private fun onApplicationFormClick(position: Int) {
        // Reached only from application form rows.
        applicationFormClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as ApplicationForm)
    }

    private fun onSearchResultClick(position: Int) {
        // Shared by both search result layouts.
        searchResultClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as SearchResult)
    }
    private fun onNotificationClick(position: Int) {
        // Serves single notification rows only; the profile notifications block calls its callback
        // directly.
        notificationClickCallback?.invoke((itemList.getOrNull(position) ?: return).data as Notification)
    }

    private fun onVideoClickForContinueWatching(remainingResponse: UserRemainingResponse) {
        // Receives the object from the holder, so no position check applies here.
        videoClickCallbackForContinueWatching?.invoke(remainingResponse)
    }

    private fun onDotClickCallbackForContinueWatching(remainingResponse: UserRemainingResponse) {
        // Forwards the dot tap from AllContinueWatchViewHolder unchanged.
        dotClickCallbackForContinueWatching?.invoke(remainingResponse)
    }
}
