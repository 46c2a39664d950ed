/*
 * Builds a News and its container Content from a combined GraphQL result and passes both to
 * onSuccess.
 */
package selsano.view.data.repository

import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.news.News
import unnamed.GetNewsWithContainerQuery

class NewsWithContainerResultHandler(
    private val onSuccess: (News, Content) -> Unit, private val onError: (String?) -> Unit,
) : (GetNewsWithContainerQuery.Data?) -> Unit {

    override fun invoke(data: GetNewsWithContainerQuery.Data?) {
        val newsDto = data?.news()
        val containerContent = data?.containerContent()
        // Both parts are required: if either the news or the container content is null, nothing is
        // built and onError receives null.
        if (newsDto != null && containerContent != null) {
            val news = News.create(newsDto)
            val content = Content.create(containerContent)
            onSuccess(news, content)
        } else {
            onError(null)
        }
    }
}
