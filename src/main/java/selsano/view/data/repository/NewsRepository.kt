/*
 * Fetches a news item over GraphQL, choosing one of two queries by whether a container URL is
 * given. Both routes report to the same onSuccess and onError callbacks through dedicated result
 * and error handler objects.
 */
package selsano.view.data.repository

import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.news.News
import selsano.view.data.remote.graphql.GraphQLManager

class NewsRepository private constructor() : BaseRepository() {

    companion object {
        fun newInstance() = NewsRepository()
    }

    fun getNewsData(
        newsUrl: String, containerUrl: String?, onError: (String?) -> Unit,
        onSuccess: (news: News, containerContent: Content?) -> Unit,
    ) {
        // A null or empty containerUrl takes the news-only query, whose result handler passes null
        // as the Content.
        if (!containerUrl.isNullOrEmpty()) {
            GraphQLManager.graphQLService.getNewsWithContainer(
                newsUrl,
                containerUrl,
                NewsWithContainerResultHandler(onSuccess, onError),
                NewsWithContainerErrorHandler(onError),
            )
        } else {
            GraphQLManager.graphQLService.getNewsData(
                newsUrl,
                NewsDataResultHandler(onSuccess, onError),
                NewsDataErrorHandler(onError),
            )
        }
    }
}
