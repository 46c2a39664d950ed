/*
 * Runs GraphQL queries through an ApolloClient for the app's content screens: the home page,
 * series detail, video detail, paged episode and clip lists, the live broadcast guide, news, photo
 * galleries, text pages and single content properties. Each public method builds a generated query
 * from its arguments, enqueues it asynchronously, and forwards the ApolloCall.Callback result to
 * two lambdas. onFailure receives the ApolloException. onResponse receives either the whole
 * Response or only its data. Many queries narrow results with a filter string of the form
 * "Ancestors/any(a: a/SelfPath eq '...')" built from a content path plus a section suffix, so
 * those paths must end with "/". getPathFromUrl produces a path in that form from a URL.
 */
package selsano.view.data.remote.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import selsano.view.data.model.request.DataOrder
import unnamed.ContentPropertyQuery
import unnamed.GetContentVideosQuery
import unnamed.GetHomePageQuery
import unnamed.GetLiveBroadcastQuery
import unnamed.GetNewsDataQuery
import unnamed.GetNewsWithContainerQuery
import unnamed.GetPhotoGalleryQuery
import unnamed.GetSelfPathQuery
import unnamed.GetTextByUrlQuery
import unnamed.GetVideoDetailQuery
import unnamed.GetVideoQuery
import unnamed.SeriesDetailQuery

/**
 * The client is the only state, so separate calls do not affect each other and may run
 * concurrently.
 */
class GraphQLService(private val apolloClient: ApolloClient) {

    /**
     * Unlike most methods here, this hands over the full Response, so the caller can inspect
     * GraphQL errors alongside the data. The filterPrograms and filterSeries strings go to the
     * query unchanged.
     */
    fun getMainPageData(
        url: String,
        liveUrl: String,
        filterPrograms: String,
        filterSeries: String,
        onResponse: (Response<GetHomePageQuery.Data>) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // Because of the safe call, nothing is enqueued if query() returns null, and then neither
        // callback runs.
        apolloClient.query(
            GetHomePageQuery.builder()
                .url(url)
                .liveUrl(liveUrl)
                .filterPrograms(filterPrograms)
                .filterSeries(filterSeries)
                .build()
        )?.enqueue(object : ApolloCall.Callback<GetHomePageQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

            override fun onResponse(response: Response<GetHomePageQuery.Data>) {
                onResponse.invoke(response)
            }
        })
    }

    /**
     * Builds one ancestor filter per section of the content. For example, path "/dizi/x/" gives
     * the chapter filter "Ancestors/any(a: a/SelfPath eq '/dizi/x/bolumler/')". The form, contest
     * detail and series description filters use the bare path. The three Top counts are passed
     * through unchanged.
     */
    fun getContentDetail(
        url: String,
        path: String,
        episodesTop: Int,
        trailersTop: Int,
        specialClipsTop: Int,
        onResponse: (Response<SeriesDetailQuery.Data>) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        apolloClient.query(
            SeriesDetailQuery.builder()
                .url(url)
                .filterForm("Ancestors/any(a: a/SelfPath eq '$path')")
                .filterChapter("Ancestors/any(a: a/SelfPath eq '${path}bolumler/')")
                .filterCast("Ancestors/any(a: a/SelfPath eq '${path}oyuncular/')")
                .filterTrailer("Ancestors/any(a: a/SelfPath eq '${path}fragmanlar/')")
                .filterSpecialClip("Ancestors/any(a: a/SelfPath eq '${path}ozel-klipler/')")
                .filterNews("Ancestors/any(a: a/SelfPath eq '${path}haber/')")
                .filterPhotoGallery("Ancestors/any(a: a/SelfPath eq '${path}foto-galeri/')")
                .filterSummary("Ancestors/any(a: a/SelfPath eq '${path}ozetler/')")
                .filterContestDetail("Ancestors/any(a: a/SelfPath eq '$path')")
                .filterSeriesDescription("Ancestors/any(a: a/SelfPath eq '$path')")
                .episodesTop(episodesTop)
                .trailersTop(trailersTop)
                .specialClipsTop(specialClipsTop)
                .build()
        )?.enqueue(object : ApolloCall.Callback<SeriesDetailQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

            override fun onResponse(response: Response<SeriesDetailQuery.Data>) {
                onResponse.invoke(response)
            }
        })
    }

    /**
     * Uses the same section suffixes as getContentDetail, but relative to containerPath. Only
     * response.data is forwarded, which may be null, so GraphQL errors carried in the Response do
     * not reach the caller.
     */
    fun getVideoDetail(
        videoUrl: String,
        containerUrl: String,
        containerPath: String,
        onResponse: (GetVideoDetailQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        apolloClient.query(
            GetVideoDetailQuery.builder()
                .videoUrl(videoUrl)
                .containerUrl(containerUrl)
                .filterChapter("Ancestors/any(a: a/SelfPath eq '${containerPath}bolumler/')")
                .filterTrailer("Ancestors/any(a: a/SelfPath eq '${containerPath}fragmanlar/')")
                .filterSpecialClip("Ancestors/any(a: a/SelfPath eq '${containerPath}ozel-klipler/')")
                .build()
        )?.enqueue(object : ApolloCall.Callback<GetVideoDetailQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

            override fun onResponse(response: Response<GetVideoDetailQuery.Data>) {
                onResponse.invoke(response.data)
            }
        })
    }

    /**
     * This is the lightest video lookup: it sends only the video URL, with no container or section
     * filters.
     */
    fun getVideo(
        videoUrl: String,
        onResponse: (GetVideoQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        apolloClient.query(
            GetVideoQuery.builder()
                .videoUrl(videoUrl)
                .build()
        )?.enqueue(object : ApolloCall.Callback<GetVideoQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

            override fun onResponse(response: Response<GetVideoQuery.Data>) {
                onResponse.invoke(response.data)
            }
        })
    }

    /**
     * Builds the SelfPath-style path for a URL by appending the content's IxName and a trailing
     * "/" to the SelfPath of its last ancestor. For example, an ancestor SelfPath of "/dizi/" and
     * an IxName of "x" give "/dizi/x/". This is the form the contentPath parameters below expect.
     */
    fun getPathFromUrl(
        url: String,
        onResponse: (String) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        apolloClient.query(
            GetSelfPathQuery.builder()
                .url(url)
                .build()
        ).enqueue(object : ApolloCall.Callback<GetSelfPathQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

            override fun onResponse(response: Response<GetSelfPathQuery.Data>) {
                // Fields are read through generated accessor methods. A null data or SuperContent
                // carries through the safe-call chain as null.
                val data = response.data?.SuperContent()
                // lastOrNull() gives null when Ancestors is present but empty, the same as when it
                // is missing.
                val last = data?.Ancestors()?.lastOrNull()
                // Path of the nearest ancestor followed by the content's own name
                onResponse.invoke(
                    "${last?.SelfPath()}${data?.IxName()}/"
                )
            }
        })
    }

    /**
     * Episodes are the Episode items under the content's "bolumler/" section. contentPath must end
     * with "/".
     */
    fun getEpisodes(
        contentPath: String,
        order: DataOrder,
        top: Int,
        skip: Int,
        onResponse: (GetContentVideosQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // The query is a JSON-style match on ContentType. The "$" is escaped so Kotlin does not
        // read "$in" as a string template. Both episodes and clips go through getVideos and differ
        // only in these two strings.
        getVideos(
            "{ContentType:{\$in:['Episode']}}",
            "Ancestors/any(a: a/SelfPath eq '${contentPath}bolumler/')",
            order,
            top,
            skip,
            onResponse,
            onFailure
        )
    }

    /**
     * Matches the Clip content type under the content's "fragmanlar/" section. contentPath must
     * end with "/" for the concatenated filter path to be valid.
     */
    fun getTrailers(
        contentPath: String,
        order: DataOrder,
        top: Int,
        skip: Int,
        onResponse: (GetContentVideosQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        getVideos(
            "{ContentType:{\$in:['Clip']}}",
            "Ancestors/any(a: a/SelfPath eq '${contentPath}fragmanlar/')",
            order,
            top,
            skip,
            onResponse,
            onFailure
        )
    }

    /**
     * Uses the same Clip content type as getTrailers, so only the "ozel-klipler/" ancestor filter
     * separates special clips from trailers.
     */
    fun getSpecialClips(
        contentPath: String,
        order: DataOrder,
        top: Int,
        skip: Int,
        onResponse: (GetContentVideosQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        getVideos(
            "{ContentType:{\$in:['Clip']}}",
            "Ancestors/any(a: a/SelfPath eq '${contentPath}ozel-klipler/')",
            order,
            top,
            skip,
            onResponse,
            onFailure
        )
    }

    /**
     * Shared by getEpisodes, getTrailers and getSpecialClips. order is sent as order.toString().
     * top and skip are forwarded unchanged for paging: for example, top 20 with skip 40 requests
     * the third page of 20 items.
     */
    private fun getVideos(
        query: String,
        filter: String,
        order: DataOrder,
        top: Int,
        skip: Int,
        onResponse: (GetContentVideosQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // There is no safe call here, unlike most methods, because the result of query() is used
        // directly.
        apolloClient.query(
            GetContentVideosQuery.builder()
                .query(query)
                .filter(filter)
                .order(order.toString())
                .top(top)
                .skip(skip)
                .build()
        ).enqueue(object : ApolloCall.Callback<GetContentVideosQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

            override fun onResponse(response: Response<GetContentVideosQuery.Data>) {
                onResponse.invoke(response.data)
            }
        })
    }

    /**
     * Takes no arguments, because the guide is always fetched from the fixed URL "/canli-yayin".
     */
    fun getTvGuide(
        onResponse: (GetLiveBroadcastQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        apolloClient.query(
            GetLiveBroadcastQuery.builder()
                .url("/canli-yayin")
                .build()
        )?.enqueue(object : ApolloCall.Callback<GetLiveBroadcastQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

            override fun onResponse(response: Response<GetLiveBroadcastQuery.Data>) {
                onResponse.invoke(response.data)
            }
        })
    }

    /**
     * containerUrl may be null. Kotlin's toString() on a null reference yields the text "null",
     * and that text is what the query receives in that case.
     */
    fun getNewsWithContainer(
        newsUrl: String,
        containerUrl: String?,
        onResponse: (GetNewsWithContainerQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        apolloClient.query(
            GetNewsWithContainerQuery.builder()
                .url(newsUrl)
                .containerUrl(containerUrl.toString())
                .build()
        )?.enqueue(object : ApolloCall.Callback<GetNewsWithContainerQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

            override fun onResponse(response: Response<GetNewsWithContainerQuery.Data>) {
                onResponse.invoke(response.data)
            }
        })
    }

    /**
     * Fetches a news item by its URL alone, without the container lookup done by
     * getNewsWithContainer.
     */
    fun getNewsData(
        newsUrl: String,
        onResponse: (GetNewsDataQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        apolloClient.query(
            GetNewsDataQuery.builder()
                .url(newsUrl)
                .build()
        )?.enqueue(object : ApolloCall.Callback<GetNewsDataQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

            override fun onResponse(response: Response<GetNewsDataQuery.Data>) {
                onResponse.invoke(response.data)
            }
        })
    }

    /**
     * Fetches a photo gallery by URL. The caller receives only response.data, which may be null.
     */
    fun getPhotoGallery(
        url: String,
        onResponse: (GetPhotoGalleryQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        apolloClient.query(
            GetPhotoGalleryQuery.builder()
                .url(url)
                .build()
        )?.enqueue(object : ApolloCall.Callback<GetPhotoGalleryQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

            override fun onResponse(response: Response<GetPhotoGalleryQuery.Data>) {
                onResponse.invoke(response.data)
            }
        })
    }

    /**
     * Fetches text content by URL, following the same data-only pattern as the other single-URL
     * lookups.
     */
    fun getTextByUrl(
        url: String,
        onResponse: (GetTextByUrlQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        apolloClient.query(
            GetTextByUrlQuery.builder()
                .url(url)
                .build()
        )?.enqueue(object : ApolloCall.Callback<GetTextByUrlQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

            override fun onResponse(response: Response<GetTextByUrlQuery.Data>) {
                onResponse.invoke(response.data)
            }
        })
    }

    /**
     * Requests a single property, named by propName, of the content item with the given id.
     */
    fun getContentProperty(
        id: String,
        propName: String,
        onResponse: (ContentPropertyQuery.Data?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        apolloClient.query(
            ContentPropertyQuery.builder()
                .id(id)
                .propName(propName)
                .build()
        )?.enqueue(object : ApolloCall.Callback<ContentPropertyQuery.Data>() {
            // The callbacks are declared in the reverse order from the other methods. Order has no
            // effect, because Apollo calls whichever method matches the outcome.
            override fun onResponse(response: Response<ContentPropertyQuery.Data>) {
                onResponse.invoke(response.data)
            }

            override fun onFailure(e: ApolloException) {
                onFailure.invoke(e)
            }

        })
    }
}
