/*
 * Backs the all-contents screen with three repositories and exposes their results through
 * LiveData. search posts its results paired with the query and refreshes recent searches.
 * loadAllContents fetches the main page over GraphQL, sorts the feed controls of the "placeholder"
 * region into four lists, and stamps each content's follow flag from the user repository before
 * posting. followContent returns its own LiveData for each call. Failures from every call are sent
 * as one-shot messages on errorMessage.
 */
package selsano.view.ui.root.allcontents.fragment

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import selsano.view.data.model.internal.common.AllContentsData
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.search.SearchResults
import selsano.view.data.model.internal.user.User
import selsano.view.data.model.request.user.UserWithContentIdRequest
import selsano.view.data.remote.graphql.GraphQLManager
import selsano.view.data.repository.AllContentsRepository
import selsano.view.data.repository.SearchRepository
import selsano.view.data.repository.UserRepository
import selsano.view.util.SingleLiveEvent

class AllContentsViewModel(application: Application) : AndroidViewModel(application) {

    private val userRepository = UserRepository.newInstance(application)

    private val allContentsRepository = AllContentsRepository.newInstance()
    private val searchRepository = SearchRepository.newInstance(application)

    /**
     * Each result set is published with the query that produced it, so an observer can match
     * results to a query.
     */
    private val mutableSearchResultsWithQuery = MutableLiveData<Pair<SearchResults, String>>()
    val searchResultsWithQuery: LiveData<Pair<SearchResults, String>> = mutableSearchResultsWithQuery

    private val mutableRecentSearches = MutableLiveData<List<String>>()

    private val mutableAllContents = MutableLiveData<AllContentsData>()
    val allContents: LiveData<AllContentsData> = mutableAllContents

    /**
     * Error text from search, follow and load is sent here as a one-shot event, so a message is
     * not shown again when an observer re-subscribes.
     */
    val errorMessage = SingleLiveEvent<String>()

    /**
     * Replaces whatever isFollowed the network response set with the locally stored follow state.
     * Contents with a null id keep their current value.
     */
    private fun fixContentsFollowData(contents: List<Content>) {
        for (content in contents) {
            val contentId = content.id ?: continue
            content.isFollowed = isContentFollowed(contentId)
        }
    }

    fun getRecentSearches() {
        mutableRecentSearches.value = searchRepository.getRecentSearches()
    }

    /**
     * On success, recent searches are refreshed before the results are posted. postValue lets
     * these callbacks run on any thread.
     */
    fun search(searchQuery: String) {
        searchRepository.getSearch(
            searchQuery,
            { errorMessage.postValue(it) },
            { searchResults ->
                getRecentSearches()
                mutableSearchResultsWithQuery.postValue(Pair(searchResults, searchQuery))
            }
        )
    }

    /**
     * A new LiveData is created for each call, and it holds one answer: false on error, otherwise
     * the follow state the repository reports. content.id must be non-null, or the !! throws
     * before any request is made.
     */
    fun followContent(userEmail: String, content: Content): LiveData<Boolean> {
        val contentData = MutableLiveData<Boolean>()
        // Toggles: follow unless the content is already followed
        val follow = content.isFollowed != true

        userRepository.follow(
            UserWithContentIdRequest(userEmail, content.id!!),
            content,
            follow,
            { errorMessage -> contentData.value = false; this.errorMessage.value = errorMessage },
            { isFollowed -> contentData.value = isFollowed }
        )

        return contentData
    }

    fun getLoggedInUser(): User? {
        return userRepository.getLoggedInUser()
    }

    fun isContentFollowed(contentId: String): Boolean {
        return userRepository.isContentFollowed(contentId)
    }

    fun loadAllContents() {
        GraphQLManager.graphQLService.getMainPageData(
            "/sablonlar/mobil/mobil-anasayfa",
            "",
            "Ancestors/any(a: a/SelfPath eq '/programlar/arsiv/')",
            "Ancestors/any(a: a/SelfPath eq '/diziler/arsiv/')",
            { response ->
                val seriesList: ArrayList<Content> = arrayListOf()
                val seriesArchiveList: ArrayList<Content> = arrayListOf()
                val programsList: ArrayList<Content> = arrayListOf()
                val programsArchiveList: ArrayList<Content> = arrayListOf()

                // A response with no data, template, regions or controls, like an empty region
                // list, yields four empty lists.
                response.data?.SuperContent()?.Template()?.Regions()?.forEach { region ->
                    if (region.IxName() == "placeholder") {
                        region.Controls()?.forEach { control ->
                            when (control.DataSource()?.IxName()) {
                                "mobile-diziler-feed" -> {
                                    control.DataSource()?.Contents()?.forEach { contentNode ->
                                        seriesList.add(Content.create(contentNode))
                                    }

                                    // The archive list comes from the top level of the response,
                                    // not from the control. It is appended once for every matching
                                    // feed control, so two such controls would add it twice.
                                    response.data?.seriesArchive()?.forEach { contentNode ->
                                        seriesArchiveList.add(Content.create(contentNode))
                                    }
                                }

                                "mobile-programlar-feed" -> {
                                    control.DataSource()?.Contents()?.forEach { contentNode ->
                                        programsList.add(Content.create(contentNode))
                                    }

                                    response.data?.programsArchive()?.forEach { contentNode ->
                                        programsArchiveList.add(Content.create(contentNode))
                                    }
                                }
                            }
                        }
                    }
                }

                // The lists are passed in the order series, series archive, programs, programs
                // archive.
                val allContentsData =
                    AllContentsData(seriesList, seriesArchiveList, programsList, programsArchiveList)

                // Follow flags are set before posting, so observers never see contents with their
                // network follow state.
                allContentsData.series?.let { fixContentsFollowData(it) }
                allContentsData.programs?.let { fixContentsFollowData(it) }

                allContentsData.archiveSeries?.let { fixContentsFollowData(it) }
                allContentsData.archivePrograms?.let { fixContentsFollowData(it) }

                mutableAllContents.postValue(allContentsData)
            },
            { errorMessage.postValue(it.message) }
        )
    }

    /**
     * The pager's saved state is kept on the ViewModel, so it lasts as long as the ViewModel does
     * rather than the fragment's view.
     */
    var viewPagerState: Parcelable? = null
}
