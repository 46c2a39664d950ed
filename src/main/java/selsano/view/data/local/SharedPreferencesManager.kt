/*
 * Stores user state in the "shared_preferences" file: recent searches and watched trailer ids as
 * comma-joined strings, and the logged-in user, followed contents, saved videos and visited
 * contents as Gson JSON. Most list updates read the current list through its getter, change a
 * mutable copy and write the whole list back under one key. Writes use apply, commit or the edit
 * extension, depending on the method. Instances come only from newInstance, and each one opens the
 * same file.
 */
package selsano.view.data.local

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.user.User

class SharedPreferencesManager private constructor(application: Application) {

    companion object {
        fun newInstance(application: Application): SharedPreferencesManager {
            return SharedPreferencesManager(application)
        }
    }

    /**
     * Every key below lives in this one file, and CustomApplication opens the same file by name to
     * watch and clear "obsalio".
     */
    private val sharedPreferences = application.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)

    /**
     * RECENT SEARCHES
     */

    private val KEY_RECENT_SEARCHES = "RECENT_SEARCHES"

    /**
     * Keeps a move-to-front list of at most five entries: with "a,b,c,d,e" stored, putting "c"
     * gives "c,a,b,d,e", while putting "f" drops "e" and gives "f,a,b,c,d".
     */
    fun putRecentSearch(recentSearch: String) {
        val recentSearches = getRecentSearches().toMutableList()

        val recentSearchIndex = recentSearches.indexOf(recentSearch)

        if (recentSearchIndex >= 0) {
            recentSearches.removeAt(recentSearchIndex)
        }

        if (recentSearches.size >= 5) {
            recentSearches.removeAt(recentSearches.lastIndex)
        }

        recentSearches.add(0, recentSearch)

        val recentSearchesString = recentSearches.joinToString(",")

        sharedPreferences.edit {
            putString(KEY_RECENT_SEARCHES, recentSearchesString)
        }
    }

    /**
     * Nothing stored gives an empty list; a stored "x,y" is split into [x, y].
     */
    fun getRecentSearches(): List<String> {
        return sharedPreferences.getString(KEY_RECENT_SEARCHES, null)?.split(",").orEmpty()
    }

    /**
     * LOGGED IN USER
     */

    private val KEY_LOGGED_IN_USER = "LOGGED_IN_USER"

    /**
     * commit() writes synchronously, so the user JSON is on disk when this call returns.
     */
    fun putLoggedInUser(user: User) {
        val userString = Gson().toJson(user)

        sharedPreferences.edit().apply {
            putString(KEY_LOGGED_IN_USER, userString)
            commit()
        }
    }

    /**
     * Returns null both when no user is stored and when Gson fails to parse the stored JSON.
     */
    fun getLoggedInUser(): User? {
        val userJson: String = sharedPreferences.getString(KEY_LOGGED_IN_USER, null) ?: return null

        return try {
            Gson().fromJson(userJson, User::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Clears the user, followed contents and saved videos in one synchronous commit; recent
     * searches, watched trailers and visited contents are kept.
     */
    fun removeLoggedInUser() {
        sharedPreferences.edit().apply {
            remove(KEY_LOGGED_IN_USER)
            remove(KEY_FOLLOWED_CONTENTS)
            remove(KEY_SAVED_VIDEOS)
            commit()
        }
    }

    /**
     * FOLLOWED CONTENT LIST
     */

    private val KEY_FOLLOWED_CONTENTS = "KEY_FOLLOWED_CONTENTS"

    /**
     * Replaces the whole stored list with the JSON of followedContents.
     */
    fun putFollowedContents(followedContents: List<Content>) {
        sharedPreferences.edit().apply {
            val json = Gson().toJson(followedContents)
            sharedPreferences.edit().putString(KEY_FOLLOWED_CONTENTS, json).apply()
            commit()
        }
    }

    /**
     * Appends only when no stored item has the same id; when getFollowedContents returns null,
     * nothing is written.
     */
    fun putFollowedContent(newContent: Content) {
        val followedContents = getFollowedContents()?.toMutableList() ?: return

        if (followedContents.none { it.id == newContent.id }) {
            followedContents.add(newContent)
            putFollowedContents(followedContents)
        }
    }

    /**
     * Removes every entry with a matching id, then rewrites the list even when nothing matched.
     */
    fun removeFollowedContent(contentId: String) {
        val followedContents = getFollowedContents()?.toMutableList() ?: return
        followedContents.removeAll { it.id == contentId }

        putFollowedContents(followedContents)
    }

    /**
     * Gson reads the stored string as a list of Content; a parse failure is printed and returns
     * null.
     */
    fun getFollowedContents(): List<Content>? {
        val followedContents = sharedPreferences.getString(KEY_FOLLOWED_CONTENTS, "") ?: ""
        val type: Type = object : TypeToken<List<Content?>?>() {}.type

        return try {
            Gson().fromJson(followedContents, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * SAVED VIDEO LIST
     */

    private val KEY_SAVED_VIDEOS = "KEY_SAVED_VIDEOS"

    fun putSavedVideos(savedVideos: List<Video>) {
        sharedPreferences.edit().apply {
            val json = Gson().toJson(savedVideos)
            sharedPreferences.edit().putString(KEY_SAVED_VIDEOS, json).apply()
            commit()
        }
    }

    /**
     * Duplicates are found by url here, while removeSavedVideo matches by id.
     */
    fun putSavedVideo(newVideo: Video) {
        val savedVideos = getSavedVideos()?.toMutableList() ?: return

        if (savedVideos.none { it.url == newVideo.url }) {
            savedVideos.add(newVideo)
            putSavedVideos(savedVideos)
        }
    }

    fun removeSavedVideo(videoId: String) {
        val savedVideos = getSavedVideos()?.toMutableList() ?: return
        savedVideos.removeAll { it.id == videoId }

        putSavedVideos(savedVideos)
    }

    fun getSavedVideos(): List<Video>? {
        val savedVideos = sharedPreferences.getString(KEY_SAVED_VIDEOS, "") ?: ""
        val type: Type = object : TypeToken<List<Video?>?>() {}.type

        return try {
            Gson().fromJson(savedVideos, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * WATCHED TRAILERS
     */

    private val KEY_WATCHED_TRAILERS = "KEY_WATCHED_TRAILERS"

    /**
     * Appends only unseen ids, so the list keeps first-watched order: "t1,t2" plus t1 stays the
     * same, and plus t3 becomes "t1,t2,t3".
     */
    fun putWatchedTrailerId(watchedTrailerId: String) {
        val watchedTrailersIds = getWatchedTrailersIds().toMutableList()

        if (!watchedTrailersIds.contains(watchedTrailerId)) {
            watchedTrailersIds.add(watchedTrailerId)
            val watchedTrailersString = watchedTrailersIds.joinToString(",")

            sharedPreferences.edit {
                putString(KEY_WATCHED_TRAILERS, watchedTrailersString)
            }
        }
    }

    fun getWatchedTrailersIds(): List<String> {
        return sharedPreferences.getString(KEY_WATCHED_TRAILERS, null)?.split(",").orEmpty()
    }

    /**
     * Keeps only the watched ids that are still in allTrailersIds, in their stored order: watched
     * [t1,t2,t3] with all [t3,t1] stores "t1,t3". The list is always rewritten.
     */
    fun removeRedundantWatchedTrailers(allTrailersIds: ArrayList<String>) {
        val watchedTrailers = getWatchedTrailersIds().filter {
            allTrailersIds.contains(it)
        }

        sharedPreferences.edit {
            putString(KEY_WATCHED_TRAILERS, watchedTrailers.joinToString(","))
        }
    }

    /**
     * VISITED CONTENT
     */

    private val KEY_LAST_VISITED_CONTENTS = "KEY_LAST_VISITED_CONTENTS"

    /**
     * Keeps a move-to-front list of at most four, matched through Content equality; a null stored
     * list starts empty. [A,B,C,D] plus E drops D and gives [E,A,B,C].
     */
    fun putVisitedContent(visitedContent: Content) {
        val visitedContents = getVisitedContents()?.toMutableList() ?: emptyList<Content>().toMutableList()

        val visitedContentIndex = visitedContents.indexOf(visitedContent)

        if (visitedContentIndex >= 0) {
            visitedContents.removeAt(visitedContentIndex)
        }

        if (visitedContents.size >= 4) {
            visitedContents.removeAt(visitedContents.lastIndex)
        }

        visitedContents.add(0, visitedContent)

        val visitedContentsString = Gson().toJson(visitedContents)

        sharedPreferences.edit().apply {
            putString(KEY_LAST_VISITED_CONTENTS, visitedContentsString)
        }.apply()
    }

    fun getVisitedContents(): List<Content>? {
        val visitedContentsString = sharedPreferences.getString(KEY_LAST_VISITED_CONTENTS, "") ?: ""
        val type: Type = object : TypeToken<List<Content?>?>() {}.type

        return try {
            Gson().fromJson(visitedContentsString, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Clears only the visited contents, with a synchronous commit.
     */
    fun removeVisitedContents() {
        sharedPreferences.edit().apply {
            remove(KEY_LAST_VISITED_CONTENTS)
            commit()
        }
    }

    /**
     * Removes any single key, writing asynchronously through apply.
     */
    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }
}
