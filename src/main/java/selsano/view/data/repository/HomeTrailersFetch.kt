/*
 * Wraps the repository's trailer request as a continuation block. Success resumes with the trailer
 * list.
 */
package selsano.view.data.repository

import android.util.Log
import selsano.view.data.model.internal.home.TrailerContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HomeTrailersFetch(private val repository: HomeRepository, private val onError:(String)-> Unit) : (Continuation<List<TrailerContainer>?>) -> Unit {
    override fun invoke(continuation: Continuation<List<TrailerContainer>?>){
        repository.getHomeTrailers(
            {
                onError(it)
                // An error resumes with null, so the caller continues with no trailers rather than
                // being cancelled.
                continuation.resume(null)
                Log.d("isa","trailer")
            }, {
                continuation.resume(it)
            })

    }
}
