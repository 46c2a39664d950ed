/*
 * Maps news-query data to a News model and passes it to onSuccess with a null container Content;
 * null data or a null news field yields onError(null).
 */
package selsano.view.data.repository

import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.news.News
import unnamed.GetNewsDataQuery

class NewsDataResultHandler(
    private val onSuccess: (News, Content?) -> Unit, private val onError: (String?) -> Unit
) : (GetNewsDataQuery.Data?) -> Unit {

    override fun invoke(data: GetNewsDataQuery.Data?) {
        val newsDto = data?.news()
        if (newsDto != null) {
            val news = News.create(newsDto)
            onSuccess(news, null)
        } else {
            onError(null)
        }
    }
}
