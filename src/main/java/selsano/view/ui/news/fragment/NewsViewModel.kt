/*
 * Loads a news item, optionally paired with its container content, through GraphQL and exposes it
 * as LiveData; follow requests and logged-in user lookups are forwarded to UserRepository.
 * getNewsData posts successes into newsData and sends every failure to errorMessage instead, so
 * observers need both streams. followContent answers each call with its own new LiveData rather
 * than a shared one.
 */
package selsano.view.ui.news.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.news.News
import selsano.view.data.model.internal.user.User
import selsano.view.data.model.request.user.UserWithContentIdRequest
import selsano.view.data.remote.graphql.GraphQLManager
import selsano.view.data.repository.NewsRepository
import selsano.view.data.repository.UserRepository
import selsano.view.util.SingleLiveEvent
import unnamed.GetNewsWithContainerQuery

class NewsViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val userRepository =
        UserRepository.newInstance(application)

    private val newsRepository =
        NewsRepository.newInstance()

    /**
     * Written only by getNewsData; the second element is null when no container URL was given.
     */
    private val mutableNewsData = MutableLiveData<Pair<News, Content?>>()
    val newsData: LiveData<Pair<News, Content?>> = mutableNewsData

    /**
     * Receives the error text of failed calls; a null value means a query returned without the
     * expected data.
     */
    val errorMessage = SingleLiveEvent<String?>()

    fun followContent(
        userEmail: String,
        content: Content
    ): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // A null isFollowed counts as not followed, so the request follows; only true leads to an
        // unfollow.
        val toFollow = content.isFollowed != true

        userRepository.follow(
            userWithContentIdRequest = UserWithContentIdRequest(
                userEmail = userEmail,
                contentId = content.id!!
            ),
            content = content,
            toFollow = toFollow,
            onError = {
                result.value = false
                errorMessage.value = it
            },
            onSuccess = { isContentFollowed ->
                result.value = isContentFollowed
            }
        )

        // Holds no value until one of the repository callbacks sets it.
        return result
    }

    fun getLoggedInUser(): User? = userRepository.getLoggedInUser()

    fun isContentFollowed(contentId: String): Boolean =
        userRepository.isContentFollowed(contentId)

    fun getNewsData(
        newsUrl: String,
        containerUrl: String?
    ) {
        // An empty container URL is treated like null: both take the single-news query and produce
        // a Pair whose second element is null.
        if (!containerUrl.isNullOrEmpty()) {
            GraphQLManager.graphQLService.getNewsWithContainer(
                newsUrl,
                containerUrl,
                { queryData ->
                    val data = queryData?.news()
                    val containerData: GetNewsWithContainerQuery.ContainerContent? = queryData?.containerContent()

                    // Both parts are required; if either is missing, newsData gets nothing and
                    // errorMessage gets a null message.
                    if (data != null && containerData != null) {
                        // postValue is used because, unlike setting value, it may be called from
                        // any thread.
                        mutableNewsData.postValue(
                            Pair(
                                first = News.create(data),
                                second = Content.create(containerData)
                            )
                        )
                    } else {
                        errorMessage.postValue(null)
                    }
                },
                { error ->
                    errorMessage.postValue(error.localizedMessage)
                },
            )
        } else {
            GraphQLManager.graphQLService.getNewsData(
                newsUrl,
                { queryData ->
                    val data = queryData?.news()

                    if (data != null) {
                        mutableNewsData.postValue(Pair(News.create(data), null))
                    } else {
                        errorMessage.postValue(null)
                    }
                },
                { error ->
                    errorMessage.postValue(error.localizedMessage)
                }
            )
        }
    }

}
