/*
 * Fetches personalised home videos for a logged-in user and resumes the continuation with them. A
 * user who is not logged in gets null without any request.
 */
package selsano.view.data.repository

import android.util.Log
import selsano.view.data.model.internal.common.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HomeSpecialToMeFetch(private val repository: HomeRepository, private val onError:(String)-> Unit,private val scope: CoroutineScope) : (Continuation<List<Video>?>) -> Unit {
    override fun invoke(continuation: Continuation<List<Video>?>){
        if (repository.sharedPreferencesManager.getLoggedInUser() != null) {

            repository.getHomeSpecialToMe(
                {
                    onError(it)
                    Log.d("isa","videos")
                    // On error the continuation is never resumed; the scope is cancelled instead.
                    scope.cancel()
                },
                {
                    continuation.resume(it)
                })
        } else {
            continuation.resume(null)
        }
    }
}
