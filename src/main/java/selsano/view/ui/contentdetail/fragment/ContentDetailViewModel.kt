/*
 * Loads a content detail screen over GraphQL and exposes it as LiveData, together with paged
 * loading of episodes, trailers and special clips and the user's follow actions. A full load goes
 * through getContentDetailData; when no path is known, getContentDetailDataByUrl first resolves
 * one and then calls back into it. Each section of the detail response is mapped into one
 * ContentDetailData, which is posted to contentDetailData. A full load and the three list fetchers
 * share per-list paging cursors (page size, offset and sort order). Every failure goes to
 * errorMessage.
 */
package selsano.view.ui.contentdetail.fragment

import android.app.Application
import android.os.Parcelable

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.apollographql.apollo.api.Response

import selsano.view.data.model.internal.actor.Actor
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.contest.Contest
import selsano.view.data.model.internal.detail.ApplicationForm
import selsano.view.data.model.internal.detail.ContentDetailData
import selsano.view.data.model.internal.detail.ContentInfo
import selsano.view.data.model.internal.news.News
import selsano.view.data.model.internal.photogallery.PhotoGallery
import selsano.view.data.model.internal.user.User
import selsano.view.data.model.request.DataOrder
import selsano.view.data.model.request.user.UserWithContentIdRequest
import selsano.view.data.remote.graphql.GraphQLManager
import selsano.view.data.repository.ContentRepository
import selsano.view.data.repository.UserRepository
import selsano.view.util.SingleLiveEvent

import unnamed.SeriesDetailQuery

class ContentDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Held here for the UI to save and restore pager position; nothing in this class reads or
     * writes it.
     */
    var viewPagerState: Parcelable? = null

    private val contentRepository = ContentRepository.newInstance()
    private val userRepository = UserRepository.newInstance(application)
    private val mutableContentDetailData = MutableLiveData<ContentDetailData>()

    val contentDetailData: LiveData<ContentDetailData> = mutableContentDetailData

    /**
     * Shared sink for the failures of every request made by this class, including follow errors.
     */
    val errorMessage = SingleLiveEvent<String>()

    /**
     * Paging cursor for episodes: episodesTop is the page size, episodesSkip the offset of the
     * last requested page, currentEpisodesOrder its sort order.
     */
    private val episodesTop = 20
    private var episodesSkip = 0
    var currentEpisodesOrder: DataOrder = DataOrder.START_DATE_DESC

    private val trailersTop = 20
    private var trailersSkip = 0
    var currentTrailersOrder: DataOrder = DataOrder.START_DATE_DESC

    private val specialClipsTop = 20
    private var specialClipsSkip = 0
    var currentSpecialClipsOrder: DataOrder = DataOrder.START_DATE_DESC

    fun getContentDetailData(contentUrl: String, contentPath: String?) {
        // Offsets go back to 0 because the detail query below already returns the first page of
        // each list, so the next getEpisodes and similar calls continue from item 20. Sort orders
        // are not reset.
        episodesSkip = 0
        trailersSkip = 0
        specialClipsSkip = 0
        // Without a path, the path is first resolved from the URL, and this method is entered
        // again with it.
        if (contentPath.isNullOrEmpty()) {
            getContentDetailDataByUrl(contentUrl)
        } else {
            // The three page sizes are sent so that the first page of episodes, trailers and
            // special clips comes back with the detail itself.
            GraphQLManager.graphQLService.getContentDetail(contentUrl, contentPath,
                episodesTop, trailersTop, specialClipsTop, { response: Response<SeriesDetailQuery.Data> ->
                    val data = response.data

                    // contentInfo stays null when the response has no seriesDetail; only the first
                    // seriesDescription entry is used, or null if there is none.
                    val contentInfo = data?.seriesDetail()?.let {
                        ContentInfo.create(it, contentPath, data.seriesDescription()?.getOrNull(0))
                    }

                    // Only the first element is used, and an empty list gives null. The content
                    // title is passed so each Video carries the series title.
                    val lastEpisode = data?.lastEpisode()?.let {
                        if (it.isNotEmpty()) Video.create(it[0], contentInfo?.title) else null
                    }

                    // takeIf turns an empty list into null, so this section and each later one is
                    // null in ContentDetailData rather than an empty list.
                    val cast = data?.cast()?.takeIf { it.isNotEmpty() }
                        ?.map { actor ->
                            Actor.create(actor)
                        }?.toCollection(arrayListOf())

                    val episodes = data?.chapter()?.takeIf { it.isNotEmpty() }
                        ?.map { video ->
                            Video.create(video, contentInfo?.title)
                        }?.toCollection(arrayListOf())

                    val trailers = data?.trailer()?.takeIf { it.isNotEmpty() }
                        ?.map { video ->
                            Video.create(video, contentInfo?.title)
                        }?.toCollection(arrayListOf())

                    // As with lastEpisode, only the first contest is kept.
                    val contest = data?.contestDetail()?.let {
                        if (it.isNotEmpty()) Contest.create(it[0]) else null
                    }

                    val newsList = data?.news()?.takeIf { it.isNotEmpty() }
                        ?.map { news ->
                            News.create(news)
                        }?.toCollection(arrayListOf())

                    val specialClips = data?.specialClips()?.takeIf { it.isNotEmpty() }
                        ?.map { video ->
                            Video.create(video, contentInfo?.title)
                        }?.toCollection(arrayListOf())

                    val photoGalleries = data?.photoGallery()?.takeIf { it.isNotEmpty() }
                        ?.map { photoGallery ->
                            PhotoGallery.create(photoGallery)
                        }?.toCollection(arrayListOf())

                    // Summary entries are built with the same News.create mapping as the news
                    // list.
                    val summary = data?.summary()?.takeIf { it.isNotEmpty() }
                        ?.map { news ->
                            News.create(news)
                        }?.toCollection(arrayListOf())

                    // Only the first application form is used
                    val applicationForms = data?.form()?.takeIf { it.isNotEmpty() }
                        ?.let { forms ->
                            arrayListOf(ApplicationForm.create(forms.first()))
                        }

                    val contentDetailData = ContentDetailData(contentInfo, lastEpisode,
                        episodes, specialClips, trailers, contest, cast, newsList,
                        photoGalleries, summary, applicationForms)

                    // postValue rather than setting value, so this callback may run off the main
                    // thread.
                    mutableContentDetailData.postValue(contentDetailData)

                }, { error ->
                    errorMessage.postValue(error.localizedMessage)
                })
        }
    }

    /**
     * The cursor moves before the request. With the same order, the offset grows by one page, for
     * example from 0 to 20 for items 20 to 39. A new order resets the offset to 0 for the first
     * page under that order.
     */
    fun getEpisodes(contentTitle: String?, contentPath: String, order: DataOrder): LiveData<List<Video>> {
        val previousEpisodesOrder = currentEpisodesOrder
        val previousEpisodesSkip = episodesSkip
        if (currentEpisodesOrder != order) {
            currentEpisodesOrder = order
            episodesSkip = 0
        } else {
            episodesSkip += episodesTop
        }

        // Each call returns its own LiveData, so the caller observes only the page requested here.
        val episodesLiveData = MutableLiveData<List<Video>>()
        // Captured so the error path can tell whether a later call has moved the cursor since.
        val requestedEpisodesSkip = episodesSkip

        GraphQLManager.graphQLService.getEpisodes(contentPath, order,
            episodesTop, episodesSkip, { data ->
                val episodes = mutableListOf<Video>()
                // Null data yields an empty list posted as a success, not an error.
                data?.ContentVideos()?.forEach { video ->
                    episodes.add(Video.create(video, contentTitle))
                }
                episodesLiveData.postValue(episodes)
            }, { error ->
                if (currentEpisodesOrder == order && episodesSkip == requestedEpisodesSkip) {
                    currentEpisodesOrder = previousEpisodesOrder
                    episodesSkip = previousEpisodesSkip
                }
                errorMessage.postValue(error.message)
            })

        return episodesLiveData
    }

    /**
     * Same cursor and rollback scheme as getEpisodes, using the trailer fields.
     */
    fun getTrailers(contentTitle: String?, contentPath: String, order: DataOrder): LiveData<List<Video>> {
        val previousTrailersOrder = currentTrailersOrder
        val previousTrailersSkip = trailersSkip
        if (currentTrailersOrder != order) {
            currentTrailersOrder = order
            trailersSkip = 0
        } else {
            trailersSkip += trailersTop
        }

        val trailersLiveData = MutableLiveData<List<Video>>()
        val requestedTrailersSkip = trailersSkip

        GraphQLManager.graphQLService.getTrailers(contentPath, order,
            trailersTop, trailersSkip, { data ->
                val trailers = mutableListOf<Video>()
                data?.ContentVideos()?.forEach { video ->
                    trailers.add(Video.create(video, contentTitle))
                }
                trailersLiveData.postValue(trailers)
            }, { error ->
                if (currentTrailersOrder == order && trailersSkip == requestedTrailersSkip) {
                    currentTrailersOrder = previousTrailersOrder
                    trailersSkip = previousTrailersSkip
                }
                errorMessage.postValue(error.message)
            })

        return trailersLiveData
    }

    /**
     * Same cursor and rollback scheme as getEpisodes, using the special clip fields.
     */
    fun getSpecialClips(contentTitle: String?, contentPath: String, order: DataOrder): LiveData<List<Video>> {
        val previousSpecialClipsOrder = currentSpecialClipsOrder
        val previousSpecialClipsSkip = specialClipsSkip
        if (currentSpecialClipsOrder != order) {
            currentSpecialClipsOrder = order
            specialClipsSkip = 0
        } else {
            specialClipsSkip += specialClipsTop
        }

        val specialClipsLiveData = MutableLiveData<List<Video>>()
        val requestedSpecialClipsSkip = specialClipsSkip

        GraphQLManager.graphQLService.getSpecialClips(contentPath, order,
            specialClipsTop, specialClipsSkip, { data ->
                val specialClips = mutableListOf<Video>()
                data?.ContentVideos()?.forEach { video ->
                    specialClips.add(Video.create(video, contentTitle))
                }
                specialClipsLiveData.postValue(specialClips)
            }, { error ->
                if (currentSpecialClipsOrder == order && specialClipsSkip == requestedSpecialClipsSkip) {
                    currentSpecialClipsOrder = previousSpecialClipsOrder
                    specialClipsSkip = previousSpecialClipsSkip
                }
                errorMessage.postValue(error.message)
            })

        return specialClipsLiveData
    }

    /**
     * Uses value rather than postValue, which LiveData allows only on the main thread. So this
     * method must be called, and the repository callbacks delivered, on the main thread.
     */
    fun followContent(contentId: String?, follow: Boolean, content: Content): LiveData<Boolean> {
        val isFollowedLiveData = MutableLiveData<Boolean>()
        val email = getLoggedInUser()?.email
        if (contentId != null && email != null) {
            // The first lambda is the error callback: it reports false and forwards the message.
            // The second receives the resulting follow state.
            userRepository.follow(UserWithContentIdRequest(email, contentId), content, follow, { error ->
                isFollowedLiveData.value = false
                errorMessage.value = error
            }, { isFollowed ->
                isFollowedLiveData.value = isFollowed
            })
        } else {
            // With no content id or no logged-in email, false is returned at once, without a
            // request or an error message.
            isFollowedLiveData.value = false
        }
        return isFollowedLiveData
    }

    fun getLoggedInUser(): User? {
        return userRepository.getLoggedInUser()
    }

    fun isContentFollowed(contentId: String): Boolean {
        return userRepository.isContentFollowed(contentId)
    }

    fun putVisitedContent(visitedContent: Content) {
        userRepository.putVisitedContent(visitedContent)
    }

    /**
     * The resolved path re-enters getContentDetailData, which resets the offsets again and, for a
     * non-empty path, runs the detail query.
     */
    private fun getContentDetailDataByUrl(contentUrl: String) {
        GraphQLManager.graphQLService.getPathFromUrl(contentUrl, { contentPath ->
            getContentDetailData(contentUrl, contentPath)
        }, { error ->
            errorMessage.postValue(error.message)
        })
    }

}
