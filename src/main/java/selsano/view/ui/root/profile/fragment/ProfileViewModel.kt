/*
 * Builds the profile screen's state from the logged-in user and exposes it through LiveData.
 * getProfileData either gathers five remote lists in one coroutine or reads followed and saved
 * items locally, then posts a single ProfileData. If no user is logged in, it signals noUser
 * instead. followContent and saveVideo toggle a flag through UserRepository, and report failures
 * both on their own result and on the shared errorMessage event.
 */
package selsano.view.ui.root.profile.fragment

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.HttpURLConnection
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.data.model.internal.profile.Notification
import selsano.view.data.model.internal.profile.ProfileData
import selsano.view.data.model.request.user.UserWithContentIdRequest
import selsano.view.data.model.response.common.DataResponse
import selsano.view.data.remote.rest.SelsaNoRestApiManager
import selsano.view.data.repository.HomeRepository
import selsano.view.data.repository.UserRepository
import selsano.view.util.SingleLiveEvent
import selsano.view.util.suspendCoroutineAsync
import kotlin.coroutines.resume
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel(application: Application) : AndroidViewModel(application) {

  private val userRepository = UserRepository.newInstance(application)
  private val homeRepository = HomeRepository.newInstance(application)

  /**
   * Read-only view of _profileData, so only this ViewModel can publish profile state.
   */
  val profileData: LiveData<ProfileData>
    get() {
      return _profileData
    }
  /**
   * Held for the caller to store and restore; nothing in this class reads or writes it.
   */
  var viewPagerState: Parcelable? = null

  private val _profileData = MutableLiveData<ProfileData>()
  /**
   * SingleLiveEvent is used for noUser and errorMessage, while profile data uses plain LiveData.
   */
  val noUser = SingleLiveEvent<Boolean>()
  val errorMessage = SingleLiveEvent<String>()

  fun getLoggedInUser() = userRepository.getLoggedInUser()

  /**
   * Inverts the current state, where a null isFollowed counts as not followed, so that case sends
   * a follow. Each call returns a fresh LiveData that gets false on error, with the message also
   * going to errorMessage. content.id must be non-null or the !! throws before any request is
   * made.
   */
  fun followContent(userEmail: String, content: Content): LiveData<Boolean> {
    val toFollow = content.isFollowed != true
    val result = MutableLiveData<Boolean>()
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
      onSuccess = { success ->
        result.value = success
      })
    return result
  }

  /**
   * Mirrors followContent for saved videos: a null isSaved counts as not saved, a null video.id
   * throws, and each call gets its own result LiveData.
   */
  fun saveVideo(userEmail: String, video: Video): LiveData<Boolean> {
    val toSave = video.isSaved != true
    val result = MutableLiveData<Boolean>()
    userRepository.saveVideo(
      userWithContentIdRequest = UserWithContentIdRequest(
        userEmail = userEmail,
        contentId = video.id!!
      ),
      video = video,
      toSave = toSave,
      onError = {
        result.value = false
        errorMessage.value = it
      },
      onSuccess = { success ->
        result.value = success
      })
    return result
  }

  /**
   * With updateFromApi true, results arrive later from a coroutine. Otherwise the local lists are
   * posted at once, and the three API-only fields are left null.
   */
  fun getProfileData(updateFromApi: Boolean) {
    val user = userRepository.getLoggedInUser()
    if (user != null) {
      if (updateFromApi) {
        viewModelScope.launch {
          // All five requests are set up before the first await below. A failure in the first four
          // posts the message and calls cancel() instead of resuming.
          val specialToMeDeferred = suspendCoroutineAsync<List<Video>> {
            homeRepository.getHomeSpecialToMe(
              onError = {
                errorMessage.postValue(it)
                cancel()
              },
              onSuccess = { specialToMe ->
                it.resume(specialToMe)
              })
          }

          val followedDeferred = suspendCoroutineAsync<List<Content>> {
            userRepository.getFollowedContentsFromApi(
              user.email,
              onError = {
                errorMessage.postValue(it)
                cancel()
              },
              onSuccess = { followedContents ->
                it.resume(followedContents)
              })
          }

          val savedVideosDeferred = suspendCoroutineAsync<List<Video>> { continuation ->
            userRepository.getSavedVideosFromApi(
              userEmail = user.email,
              onError = {
                errorMessage.postValue(it)
                cancel()
              },
              onSuccess = { savedVideos ->
                continuation.resume(savedVideos)
              })
          }

          val notificationsDeferred = suspendCoroutineAsync<List<Notification>> {
            userRepository.getNotifications(
              userEmail = user.email.orEmpty(),
              onError = { apiMessage ->
                errorMessage.postValue(apiMessage)
                cancel()
              },
              onSuccess = { result ->
                it.resume(result)
              }
            )
          }

          // Uses the REST service directly with an enqueue callback. Every outcome resumes, so
          // this result never holds up the profile post.
          val continueWatchingDeferred = suspendCoroutineAsync<List<UserRemainingResponse>> {
            SelsaNoRestApiManager.getRestApiService().getUserRemaining(
              user.email.orEmpty()
            ).enqueue(object : Callback<DataResponse<List<UserRemainingResponse>>> {
              override fun onFailure(
                call: Call<DataResponse<List<UserRemainingResponse>>>,
                t: Throwable
              ) {
                // On a network failure, resumes with an empty list; nothing is posted to
                // errorMessage.
                it.resume(listOf())
                t.localizedMessage
                t.printStackTrace()
              }

              override fun onResponse(
                call: Call<DataResponse<List<UserRemainingResponse>>>,
                response: Response<DataResponse<List<UserRemainingResponse>>>
              ) {
                if (response.isSuccessful) {
                  val userRemainingVideos = response.body()?.data
                  // A successful response with no body or no data also resumes with an empty list.
                  if (userRemainingVideos != null) {
                    it.resume(userRemainingVideos)
                  } else {
                    it.resume(listOf())
                  }
                } else {
                  if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    response.raw().code().toString()
                  } else {
                    response.message()
                  }
                  // An unsuccessful HTTP response, 401 included, resumes with an empty list.
                  it.resume(listOf())
                }
              }

            })
          }

          // Awaits in declaration order and posts one ProfileData only after all five have
          // resumed.
          _profileData.postValue(
            ProfileData(
              specialToMeVideos = specialToMeDeferred.await(),
              followedContents = followedDeferred.await(),
              savedVideos = savedVideosDeferred.await(),
              notifications = notificationsDeferred.await(),
              continueWatching = continueWatchingDeferred.await()
            )
          )
        }
      } else {
        // Local read path, with no coroutine involved.
        val followedContents = userRepository.getFollowedContents()
        val savedVideos = userRepository.getSavedVideos()
        _profileData.postValue(
          ProfileData(
            specialToMeVideos = null,
            followedContents = followedContents,
            savedVideos = savedVideos,
            notifications = null,
            continueWatching = null
          )
        )
      }
    } else {
      // postValue is used here just as on the local path, so observers see it on the main thread.
      noUser.postValue(true)
    }
  }
}
