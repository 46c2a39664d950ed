/*
 * Wraps the GraphQL service calls for one piece of content and turns each raw response into
 * internal model objects, reporting back through an onSuccess or onError callback instead of a
 * return value. The repository holds no state, so each call stands alone and calls can come in any
 * order. getContentDetail builds one aggregate from many sections of a single response,
 * getContentPathByUrl forwards the service's path result unchanged, and the three list methods
 * page through videos with top and skip.
 */
package selsano.view.data.repository

import selsano.view.data.model.internal.actor.Actor
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.contest.Contest
import selsano.view.data.model.internal.detail.ApplicationForm
import selsano.view.data.model.internal.detail.ContentDetailData
import selsano.view.data.model.internal.detail.ContentInfo
import selsano.view.data.model.internal.news.News
import selsano.view.data.model.internal.photogallery.PhotoGallery
import selsano.view.data.model.request.DataOrder
import selsano.view.data.remote.graphql.GraphQLManager

/**
 * The constructor is private, so instances come only from newInstance, which builds a new one on
 * each call.
 */
class ContentRepository private constructor() : BaseRepository() {

    companion object {
        fun newInstance(): ContentRepository {
            return ContentRepository()
        }
    }

    /**
     * An empty list in any section becomes null, the same as a missing section, so
     * ContentDetailData never gets an empty list. For example, if chapter() returns an empty list,
     * episodes is null. contentInfo is built first because its title is passed to every Video
     * created below.
     */
    fun getContentDetail(url: String, path: String, episodesTop: Int, trailersTop: Int, specialClipsTop: Int, onError: (message: String?) -> Unit, onSuccess: (contentData: ContentDetailData) -> Unit) {
        GraphQLManager.graphQLService.getContentDetail(url, path, episodesTop, trailersTop, specialClipsTop, {
            // Only the first series description is used, or null when that list is empty.
            val contentInfo = it.data?.seriesDetail()?.let { data ->
                ContentInfo.create(data, path, it.data?.seriesDescription()?.getOrNull(0))
            }
            // Only the first element is used here. contest does the same, and form wraps its first
            // element in a one-item list.
            val lastEpisode = it.data?.lastEpisode()?.takeIf { it.isNotEmpty() }?.let { list ->
                Video.create(list[0], contentInfo?.title)
            }
            val actors = it.data?.cast()?.takeIf { it.isNotEmpty() }?.map { Actor.create(it) }
            val episodes = it.data?.chapter()?.takeIf { it.isNotEmpty() }?.map { Video.create(it, contentInfo?.title) }
            val trailers = it.data?.trailer()?.takeIf { it.isNotEmpty() }?.map { Video.create(it, contentInfo?.title) }
            val contest = it.data?.contestDetail()?.takeIf { it.isNotEmpty() }?.let { list ->
                Contest.create(list[0])
            }
            val news = it.data?.news()?.takeIf { it.isNotEmpty() }?.map { News.create(it) }
            val specialClips = it.data?.specialClips()?.takeIf { it.isNotEmpty() }?.map { Video.create(it, contentInfo?.title) }
            val photoGalleries = it.data?.photoGallery()?.takeIf { it.isNotEmpty() }?.map { PhotoGallery.create(it) }
            val summaries = it.data?.summary()?.takeIf { it.isNotEmpty() }?.map { News.create(it) }
            val form = it.data?.form()?.takeIf { it.isNotEmpty() }?.let { list ->
                arrayListOf(ApplicationForm.create(list.first()))
            }
            val contentDetailData = ContentDetailData(contentInfo, lastEpisode, episodes, specialClips, trailers, contest, actors, news, photoGalleries, summaries, form)
            onSuccess(contentDetailData)
        }, {
            // This path reports localizedMessage, while the other methods report message.
            onError(it.localizedMessage)
        })
    }

    fun getContentPathByUrl(url: String, onError: (message: String?) -> Unit, onSuccess: (contentPath: String?) -> Unit) {
        // The result may be null and is passed on as is.
        GraphQLManager.graphQLService.getPathFromUrl(url, {
            onSuccess(it)
        }, {
            onError(it.message)
        })
    }

    /**
     * A null response or null ContentVideos gives an empty list rather than an error. top and skip
     * go to the service unchanged for paging, and every Video gets containerContentTitle.
     */
    fun getEpisodes(containerContentTitle: String?, contentPath: String, order: DataOrder, top: Int, skip: Int, onError: (message: String?) -> Unit, onSuccess: (episodes: List<Video>) -> Unit) {
        GraphQLManager.graphQLService.getEpisodes(contentPath, order, top, skip, {
            val list = arrayListOf<Video>()
            it?.ContentVideos()?.forEach {
                list.add(Video.create(it, containerContentTitle))
            }
            onSuccess(list)
        }, {
            onError(it.message)
        })
    }

    /**
     * Works the same way as getEpisodes, but through the trailer query.
     */
    fun getTrailers(containerContentTitle: String?, contentPath: String, order: DataOrder, top: Int, skip: Int, onError: (message: String?) -> Unit, onSuccess: (trailers: List<Video>) -> Unit) {
        GraphQLManager.graphQLService.getTrailers(contentPath, order, top, skip, {
            val list = arrayListOf<Video>()
            it?.ContentVideos()?.forEach {
                list.add(Video.create(it, containerContentTitle))
            }
            onSuccess(list)
        }, {
            onError(it.message)
        })
    }

    /**
     * Works the same way as getEpisodes, but through the special clips query.
     */
    fun getSpecialClips(containerContentTitle: String?, contentPath: String, order: DataOrder, top: Int, skip: Int, onError: (message: String?) -> Unit, onSuccess: (specialClips: List<Video>) -> Unit) {
        GraphQLManager.graphQLService.getSpecialClips(contentPath, order, top, skip, {
            val list = arrayListOf<Video>()
            it?.ContentVideos()?.forEach {
                list.add(Video.create(it, containerContentTitle))
            }
            onSuccess(list)
        }, {
            onError(it.message)
        })
    }

}
