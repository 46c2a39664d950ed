/*
 * Wraps the user-related REST endpoints and mirrors their results into the local
 * SharedPreferencesManager store, which holds the logged-in user, followed contents, saved videos
 * and visited contents. Each network method enqueues a Retrofit call and reports back through its
 * onError and onSuccess lambdas instead of returning a value; transport failures, non-2xx
 * responses and bodies without the expected payload all lead to onError. Both login flows store
 * the user and clear visited contents, then start the followed-contents and saved-videos fetches
 * side by side and call onSuccess only after both finish. For most HTTP errors a 401 is reported
 * as the text "401" and any other code as the response's status message. The remaining methods
 * read or change the cached state without calling the server.
 */
package selsano.view.data.repository

import java.net.HttpURLConnection
import android.app.Application
import selsano.view.R
import selsano.view.data.local.SharedPreferencesManager
import selsano.view.data.model.internal.common.Content
import selsano.view.data.model.internal.common.Video
import selsano.view.data.model.internal.profile.Notification
import selsano.view.data.model.internal.user.User
import selsano.view.data.model.request.user.EditProfileRequest
import selsano.view.data.model.request.user.FaceLoginRequest
import selsano.view.data.model.request.user.ForgotPasswordRequest
import selsano.view.data.model.request.user.LoginRequest
import selsano.view.data.model.request.user.NotificationRequest
import selsano.view.data.model.request.user.RefreshTokenRequest
import selsano.view.data.model.request.user.RegisterRequest
import selsano.view.data.model.request.user.UserRemainingRemoveRequest
import selsano.view.data.model.request.user.UserWithContentIdRequest
import selsano.view.data.model.response.BaseResponse
import selsano.view.data.model.response.MessageResponse
import selsano.view.data.model.response.ResponseStatus
import selsano.view.data.model.response.common.DataResponse
import selsano.view.data.model.response.common.ResultResponse
import selsano.view.data.model.response.user.BooleanResultResponse
import selsano.view.data.model.response.user.FollowedContentResponse
import selsano.view.data.model.response.user.LoginResponse
import selsano.view.data.model.response.user.RefreshTokenResponse
import selsano.view.data.model.response.user.RegisterResponse
import selsano.view.data.model.response.user.SavedVideoResponse
import selsano.view.data.model.response.user.StringResultResponse
import selsano.view.data.remote.rest.SelsaNoRestApiManager
import selsano.view.util.Constant
import selsano.view.util.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor is private, so instances come only from newInstance. Each instance opens its own
 * SharedPreferencesManager from the given Application, and the network methods use that
 * Application to look up error strings.
 */
class UserRepository private constructor(val application: Application) : BaseRepository() {
    /**
     * Every piece of cached state this repository reads or writes goes through this store. The
     * network methods write to it only on successful responses.
     */
    private val sharedPreferencesManager: SharedPreferencesManager = SharedPreferencesManager.newInstance(application)

    companion object {
        // Builds a new repository on every call. Nothing here keeps or reuses an earlier instance.
        fun newInstance(application: Application): UserRepository = UserRepository(application)
    }

    val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Only a success status calls onSuccess. A fail status whose first result carries a non-empty
     * message passes that message to onError. Any other outcome, such as an unknown status, a null
     * body or an empty result list, passes the generic register_problem string. Transport failures
     * and non-2xx responses pass error_problem.
     */
    fun register(registerRequest: RegisterRequest, onError: (String?) -> Unit, onSuccess: () -> Unit) {
        val call = SelsaNoRestApiManager.getRestApiService().register(registerRequest)
        call.enqueue(object : Callback<DataResponse<BaseResponse<List<RegisterResponse>>>> {
            override fun onFailure(call: Call<DataResponse<BaseResponse<List<RegisterResponse>>>>, t: Throwable) {
                onError(application.getString(R.string.error_problem))
                t.printStackTrace()
            }

            override fun onResponse(call: Call<DataResponse<BaseResponse<List<RegisterResponse>>>>, response: Response<DataResponse<BaseResponse<List<RegisterResponse>>>>) {
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    val status = data?.status
                    // getOrNull(0) turns a missing or empty result list into null instead of
                    // throwing, so the message check below falls through to the generic error.
                    val result = data?.result?.getOrNull(0)
                    if (status == ResponseStatus.success) {
                        onSuccess()
                    } else {
                        // For example, status fail with message "Email in use" gives
                        // onError("Email in use"). Status fail with an empty message gives the
                        // register_problem string.
                        if (status == ResponseStatus.fail && !result?.message.isNullOrEmpty()) {
                            onError(result?.message)
                        } else {
                            onError(application.getString(R.string.register_problem))
                        }
                    }
                } else {
                    onError(application.getString(R.string.error_problem))
                }
            }
        })
    }

    /**
     * Succeeds only when the status is success and the first result has userData. The user is then
     * stored and both follow-up fetches must succeed before onSuccess receives the User. Error
     * texts follow the same pattern as register, using login_problem as the fallback.
     */
    fun login(loginRequest: LoginRequest, onError: (String?) -> Unit, onSuccess: (User) -> Unit) {
        val call = SelsaNoRestApiManager.getRestApiService().login(loginRequest)
        call.enqueue(object : Callback<DataResponse<BaseResponse<List<LoginResponse>>>> {
            override fun onFailure(call: Call<DataResponse<BaseResponse<List<LoginResponse>>>>, t: Throwable) {
                onError(application.getString(R.string.error_problem))
                t.printStackTrace()
            }

            override fun onResponse(call: Call<DataResponse<BaseResponse<List<LoginResponse>>>>, response: Response<DataResponse<BaseResponse<List<LoginResponse>>>>) {
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    val status = data?.status
                    val result = data?.result?.getOrNull(0)
                    val loginResponse = result?.userData
                    if (status == ResponseStatus.success && loginResponse != null) {
                        // Sets the global consent flag from the login payload before any follow-up
                        // request starts, so code that reads Constant.consentRequired sees the new
                        // user's value.
                        Constant.consentRequired = loginResponse.consentRequired
                        val loggedInUser = User.create(loginResponse)
                        // Visited contents are cleared before the new user is written, so history
                        // from an earlier session does not carry over to this account.
                        sharedPreferencesManager.removeVisitedContents()
                        sharedPreferencesManager.putLoggedInUser(loggedInUser)
                        // Both callbacks below capture these three flags and use them as a join.
                        // If followed contents finish first, that callback finds the saved-videos
                        // flag still false and waits. When saved videos finish, both flags are
                        // true and onSuccess fires once. The error flag lets at most one onError
                        // through even if both fetches fail.
                        var isGettingFollowedContentsSuccessful = false
                        var isGettingSavedVideosSuccessful = false
                        var isOnErrorInvoked = false
                        // Besides reporting the list, this fetch replaces the cached followed
                        // contents. The logged-in user is already stored at this point, so it
                        // stays stored even if a fetch fails.
                        getFollowedContentsFromApi(loggedInUser.email, onError = { error ->
                            if (!isOnErrorInvoked) {
                                isOnErrorInvoked = true
                                onError(error)
                            }
                        }) {
                            isGettingFollowedContentsSuccessful = true
                            // Each completion checks both flags, so whichever fetch finishes
                            // second triggers onSuccess. If either fetch fails, onSuccess is never
                            // called for this login.
                            if (isGettingFollowedContentsSuccessful && isGettingSavedVideosSuccessful) {
                                onSuccess(loggedInUser)
                            }
                        }
                        getSavedVideosFromApi(loggedInUser.email, onError = { error ->
                            if (!isOnErrorInvoked) {
                                isOnErrorInvoked = true
                                onError(error)
                            }
                        }) {
                            isGettingSavedVideosSuccessful = true
                            if (isGettingFollowedContentsSuccessful && isGettingSavedVideosSuccessful) {
                                onSuccess(loggedInUser)
                            }
                        }
                    } else {
                        // A server message is used only when the status is explicitly fail. A
                        // success status without userData also ends up here and gets the
                        // login_problem text.
                        if (status == ResponseStatus.fail && !result?.message.isNullOrEmpty()) {
                            onError(result?.message)
                        } else {
                            onError(application.getString(R.string.login_problem))
                        }
                    }
                } else {
                    onError(application.getString(R.string.error_problem))
                }
            }
        })
    }

    /**
     * Uses the same store-then-join flow as login after a success status with userData. The error
     * paths differ: transport failures pass the throwable's localized message, a non-success
     * status passes null, and HTTP errors pass "401" or the status message.
     */
    fun facebookLogin(
        loginRequest: FaceLoginRequest,
        onError: (String?) -> Unit,
        onSuccess: (User) -> Unit
    ) {
        val call = SelsaNoRestApiManager.getRestApiService().facebookLogin(loginRequest)
        call.enqueue(object : Callback<DataResponse<BaseResponse<List<LoginResponse>>>> {
            override fun onFailure(call: Call<DataResponse<BaseResponse<List<LoginResponse>>>>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<DataResponse<BaseResponse<List<LoginResponse>>>>,
                response: Response<DataResponse<BaseResponse<List<LoginResponse>>>>
            ) {
                if (response.isSuccessful) {
                    val result = response.body()?.data?.result?.getOrNull(0)
                    val loginResponse = result?.userData
                    val status = response.body()?.data?.status
                    if (status == ResponseStatus.success && loginResponse != null) {
                        Constant.consentRequired = loginResponse.consentRequired
                        val loggedInUser = User.create(loginResponse)
                        sharedPreferencesManager.removeVisitedContents()
                        sharedPreferencesManager.putLoggedInUser(loggedInUser)
                        var isGettingFollowedContentsSuccessful = false
                        var isGettingSavedVideosSuccessful = false
                        var isOnErrorInvoked = false
                        getFollowedContentsFromApi(loggedInUser.email, onError = { error ->
                            if (!isOnErrorInvoked) {
                                isOnErrorInvoked = true
                                onError(error)
                            }
                        }) {
                            isGettingFollowedContentsSuccessful = true
                            if (isGettingFollowedContentsSuccessful && isGettingSavedVideosSuccessful) {
                                onSuccess(loggedInUser)
                            }
                        }
                        getSavedVideosFromApi(loggedInUser.email, onError = { error ->
                            if (!isOnErrorInvoked) {
                                isOnErrorInvoked = true
                                onError(error)
                            }
                        }) {
                            isGettingSavedVideosSuccessful = true
                            if (isGettingFollowedContentsSuccessful && isGettingSavedVideosSuccessful) {
                                onSuccess(loggedInUser)
                            }
                        }
                    } else {
                        // No server message is passed here, so callers must supply their own text
                        // when the error is null.
                        onError(null)
                    }
                } else {
                    // For example, a 401 response yields the text "401", which callers can compare
                    // against. A 500 response yields whatever status message the response carries.
                    val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    }
                    onError(error)
                }
            }
        })
    }

    /**
     * Reports success only for a success status. Any other status in a 2xx response calls
     * onError(null), and HTTP errors use the "401" or status-message mapping.
     */
    fun forgotPassword(
        forgotPasswordRequest: ForgotPasswordRequest,
        onError: (String?) -> Unit,
        onSuccess: () -> Unit
    ) {
        val call = SelsaNoRestApiManager.getRestApiService().forgotPassword(forgotPasswordRequest)
        // The payload type is Any because only the status field is read. The result
        // body is ignored.
        call.enqueue(object : Callback<DataResponse<BaseResponse<Any>>> {
            override fun onFailure(call: Call<DataResponse<BaseResponse<Any>>>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<DataResponse<BaseResponse<Any>>>,
                response: Response<DataResponse<BaseResponse<Any>>>
            ) {
                if (response.isSuccessful) {
                    val status = response.body()?.data?.status
                    if (status == ResponseStatus.success) {
                        onSuccess()
                    } else {
                        onError(null)
                    }
                } else {
                    val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    }
                    onError(error)
                }
            }
        })
    }

    /**
     * Reads the cached user from the local store and makes no network call. It returns null when
     * no user is stored.
     */
    fun getLoggedInUser(): User? {
        return sharedPreferencesManager.getLoggedInUser()
    }

    /**
     * Removes only the stored user record. This method does not touch followed contents, saved
     * videos or visited contents.
     */
    fun logOut() {
        sharedPreferencesManager.removeLoggedInUser()
    }

    /**
     * Changes only the locally stored user. If no user is stored, nothing happens.
     */
    fun saveProfileImage(profileImagePath: String) {
        sharedPreferencesManager.getLoggedInUser()?.let { loggedInUser ->
            loggedInUser.profileImagePath = profileImagePath
            sharedPreferencesManager.putLoggedInUser(loggedInUser)
        }
    }

    /**
     * contactPermission is passed separately from the request because it is written only to the
     * local user after the server accepts the edit. onSuccess is only ever called with true. A
     * non-success status passes the first result's message, which may be null.
     */
    fun editProfile(
        contactPermission: Boolean,
        editProfileRequest: EditProfileRequest,
        onError: (String?) -> Unit,
        onSuccess: (Boolean) -> Unit
    ) {
        val call = SelsaNoRestApiManager.getRestApiService().editProfile(editProfileRequest)
        call.enqueue(object : Callback<DataResponse<BaseResponse<List<MessageResponse>>>> {
            override fun onFailure(call: Call<DataResponse<BaseResponse<List<MessageResponse>>>>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(call: Call<DataResponse<BaseResponse<List<MessageResponse>>>>, response: Response<DataResponse<BaseResponse<List<MessageResponse>>>>) {
                if (response.isSuccessful) {
                    val status = response.body()?.data?.status
                    if (status == ResponseStatus.success) {
                        // This reads the user still stored when the response arrives. If logOut
                        // ran while the request was in flight, nothing is stored locally.
                        val user = sharedPreferencesManager.getLoggedInUser()
                        if (user != null) {
                            user.contactPermission = contactPermission
                            // Joins the two name parts with a single space, so name "Ana" and
                            // lastName "Lee" become "Ana Lee" in the cached user.
                            user.fullName = editProfileRequest.name + " " + editProfileRequest.lastName
                            sharedPreferencesManager.putLoggedInUser(user)
                        }
                        onSuccess(true)
                    } else {
                        // getOrNull(0) keeps an empty or missing result list from throwing and
                        // yields a null message instead.
                        val message = response.body()?.data?.result?.getOrNull(0)?.message
                        onError(message)
                    }
                } else {
                    val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    }
                    onError(error)
                }
            }
        })
    }

    /**
     * Sends the stored user's provider token pair to the refresh endpoint. When the response
     * carries data, it writes the returned tokens back onto that user and stores it.
     */
    fun getNewToken(
        editProfileRequest: EditProfileRequest,
        onError: (String?) -> Unit,
        onSuccess: (Boolean) -> Unit
    ) {
        // The user is read once, before the request. onResponse updates and re-stores this same
        // object, not a copy read later.
        val user = sharedPreferencesManager.getLoggedInUser()
        // If no user is stored or a token is null, toString on the null value sends the text
        // "null" in the request.
        val accessToken = user?.providerToken.toString()
        val refreshToken = user?.providerRefreshToken.toString()
        val refreshTokenRequest = RefreshTokenRequest(accessToken, refreshToken)
        val call = SelsaNoRestApiManager.getRestApiService().getNewToken(refreshTokenRequest)
        call.enqueue(object : Callback<RefreshTokenResponse> {
            override fun onFailure(call: Call<RefreshTokenResponse>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

                    override fun onResponse(call: Call<RefreshTokenResponse>, response: Response<RefreshTokenResponse>) {
                // A successful HTTP response is treated as a refresh. If the body or its data is
                // missing, the stored tokens are kept and onError(null) is called.
                if (response.isSuccessful) {
                            val refreshTokenResponse = response.body()
                    if (refreshTokenResponse?.data == null) {
                        onError(null)
                        return
                    }
                    // Both tokens are replaced with the response values, even when a returned
                    // field is null. If no user was stored, nothing is saved, yet onSuccess(true)
                    // still runs.
                    user?.providerToken = refreshTokenResponse?.data?.accessToken
                    user?.providerRefreshToken = refreshTokenResponse?.data?.refreshToken
                    user?.let { sharedPreferencesManager.putLoggedInUser(it) }
                    onSuccess(true)
                } else {
                            val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                response.raw().code().toString()
                            } else {
                                response.message()
                            }
                            onError(error)
                        }
                    }
                })

    }

    /**
     * Passes the whole DataResponse to onSuccess without checking any status. If a 2xx response
     * has a null body, neither callback is called.
     */
    fun getContracts(
        id: String,
        onError: (String?) -> Unit,
        onSuccess: (DataResponse<String>) -> Unit
    ) {
        val call = SelsaNoRestApiManager.getRestApiService().getContracts(id)
        call.enqueue(object : Callback<DataResponse<String>> {
            override fun onFailure(call: Call<DataResponse<String>>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(call: Call<DataResponse<String>>, response: Response<DataResponse<String>>) {
                if (response.isSuccessful) {
                    response.body()?.let { dataResponse ->
                        onSuccess(dataResponse)
                    }
                } else {
                    val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    }
                    onError(error)
                }
            }
        })
    }

    /**
     * toFollow chooses between the follow and unfollow endpoints, which share one response type.
     * The server's boolean result goes to onSuccess, and a missing result calls onError(null).
     */
    fun follow(userWithContentIdRequest: UserWithContentIdRequest, content: Content, toFollow: Boolean, onError: (String?) -> Unit, onSuccess: (Boolean) -> Unit) {
        val call = if (toFollow) {
            SelsaNoRestApiManager.getRestApiService().followContent(userWithContentIdRequest)
        } else {
            SelsaNoRestApiManager.getRestApiService().unfollowContent(userWithContentIdRequest)
        }
        call.enqueue(object : Callback<DataResponse<BooleanResultResponse>> {

            override fun onFailure(call: Call<DataResponse<BooleanResultResponse>>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(call: Call<DataResponse<BooleanResultResponse>>, response: Response<DataResponse<BooleanResultResponse>>) {
                if (response.isSuccessful) {
                    val result = response.body()?.data?.result
                    if (result != null) {
                        // The local store changes only when the server returns true. A false
                        // result reaches onSuccess(false) and leaves the cache as it was.
                        if (result) {
                            if (toFollow) {
                                sharedPreferencesManager.putFollowedContent(content)
                            } else {
                                // Removal is keyed by the request's contentId, not by the content
                                // argument, so the two must refer to the same item.
                                sharedPreferencesManager.removeFollowedContent(userWithContentIdRequest.contentId)
                            }
                        }
                        onSuccess(result)
                    } else {
                        onError(null)
                    }
                } else {
                    val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    }
                    onError(error)
                }
            }
        })
    }

    /**
     * A linear scan of the cached list with no network call. The answer is only as current as the
     * last getFollowedContentsFromApi or follow call, and a missing cache gives false.
     */
    fun isContentFollowed(contentId: String): Boolean {
        val followedContents = sharedPreferencesManager.getFollowedContents()
        followedContents?.forEach { content ->
            if (content.id == contentId) {
                return true
            }
        }
        return false
    }

    /**
     * A null email is sent as an empty string. Each returned item is converted to a Content with
     * isFollowed set to true, and the resulting list is cached.
     */
    fun getFollowedContentsFromApi(userEmail: String?, onError: (String?) -> Unit, onSuccess: (List<Content>) -> Unit) {
        val call = SelsaNoRestApiManager.getRestApiService().getFollowedContents(userEmail ?: "")
        call.enqueue(object : Callback<DataResponse<ResultResponse<List<FollowedContentResponse>>>> {
            override fun onFailure(call: Call<DataResponse<ResultResponse<List<FollowedContentResponse>>>>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<DataResponse<ResultResponse<List<FollowedContentResponse>>>>,
                response: Response<DataResponse<ResultResponse<List<FollowedContentResponse>>>>
            ) {
                if (response.isSuccessful) {
                    val result = response.body()?.data?.result
                    if (result != null) {
                        val followedContents = arrayListOf<Content>()
                        result.forEach {
                            val followedContent = Content.create(it)
                            followedContent.isFollowed = true
                            followedContents.add(followedContent)
                        }
                        // The cache is written before onSuccess, so code running in the callback
                        // already sees the new list. An empty server list caches an empty list and
                        // still counts as success.
                        sharedPreferencesManager.putFollowedContents(followedContents)
                        onSuccess(followedContents)
                    } else {
                        onError(null)
                    }
                } else {
                    val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    }
                    onError(error)
                }
            }
        })
    }

    /**
     * Returns the cached list without a network call. It may be null if nothing has been cached.
     */
    fun getFollowedContents(): List<Content>? {
        return sharedPreferencesManager.getFollowedContents()
    }

    /**
     * Works like follow: toSave chooses the save or unsave endpoint, and the cache changes only
     * when the server returns true.
     */
    fun saveVideo(userWithContentIdRequest: UserWithContentIdRequest, video: Video, toSave: Boolean, onError: (String?) -> Unit, onSuccess: (Boolean) -> Unit) {
        val call = if (toSave) {
            SelsaNoRestApiManager.getRestApiService().saveContent(userWithContentIdRequest)
        } else {
            SelsaNoRestApiManager.getRestApiService().unsaveContent(userWithContentIdRequest)
        }
        call.enqueue(object : Callback<DataResponse<BooleanResultResponse>> {

            override fun onFailure(call: Call<DataResponse<BooleanResultResponse>>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(call: Call<DataResponse<BooleanResultResponse>>, response: Response<DataResponse<BooleanResultResponse>>) {
                if (response.isSuccessful) {
                    val result = response.body()?.data?.result
                    if (result != null) {
                        if (result) {
                            if (toSave) {
                                // Marks the caller's Video object itself as saved before caching
                                // it. The unsave path leaves the caller's object unchanged and
                                // removes the cached entry by the request's contentId.
                                video.isSaved = true
                                sharedPreferencesManager.putSavedVideo(video)
                            } else {
                                sharedPreferencesManager.removeSavedVideo(userWithContentIdRequest.contentId)
                            }
                        }
                        onSuccess(result)
                    } else {
                        onError(null)
                    }
                } else {
                    val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    }
                    onError(error)
                }
            }
        })
    }

    /**
     * A linear scan of the cached saved videos by id, with no network call. A missing cache gives
     * false.
     */
    fun isVideoSaved(videoId: String): Boolean {
        val savedVideos = sharedPreferencesManager.getSavedVideos()
        savedVideos?.forEach { savedVideo ->
            if (savedVideo.id == videoId) {
                return true
            }
        }
        return false
    }

    /**
     * A null email is sent as an empty string. Each item is converted with Video.create and marked
     * as saved, and the list is cached before onSuccess runs, so an empty server list still counts
     * as success.
     */
    fun getSavedVideosFromApi(userEmail: String?, onError: (String?) -> Unit, onSuccess: (List<Video>) -> Unit) {
        val call = SelsaNoRestApiManager.getRestApiService().getSavedVideos(userEmail ?: "")
        call.enqueue(object : Callback<DataResponse<ResultResponse<List<SavedVideoResponse>>>> {
            override fun onFailure(call: Call<DataResponse<ResultResponse<List<SavedVideoResponse>>>>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<DataResponse<ResultResponse<List<SavedVideoResponse>>>>,
                response: Response<DataResponse<ResultResponse<List<SavedVideoResponse>>>>
            ) {
                if (response.isSuccessful) {
                    val result = response.body()?.data?.result
                    if (result != null) {
                        val savedVideos = arrayListOf<Video>()
                        result.forEach {
                            val savedVideo = Video.create(it)
                            savedVideo.isSaved = true
                            savedVideos.add(savedVideo)
                        }
                        sharedPreferencesManager.putSavedVideos(savedVideos)
                        onSuccess(savedVideos)
                    } else {
                        onError(null)
                    }
                } else {
                    val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    }
                    onError(error)
                }
            }
        })
    }

    /**
     * Returns the cached saved videos without a network call. It may be null if nothing has been
     * cached.
     */
    fun getSavedVideos(): List<Video>? {
        return sharedPreferencesManager.getSavedVideos()
    }

    /**
     * Passes the server's notification list straight to onSuccess and caches nothing. A null
     * result calls onError(null).
     */
    fun getNotifications(
        userEmail: String,
        onError: (String?) -> Unit,
        onSuccess: (List<Notification>) -> Unit
    ) {
        val call = SelsaNoRestApiManager.getRestApiService().getNotifications(userEmail)
        call.enqueue(object : Callback<DataResponse<ResultResponse<List<Notification>>>> {
            override fun onFailure(call: Call<DataResponse<ResultResponse<List<Notification>>>>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<DataResponse<ResultResponse<List<Notification>>>>,
                response: Response<DataResponse<ResultResponse<List<Notification>>>>
            ) {
                if (response.isSuccessful) {
                    val result = response.body()?.data?.result
                    if (result != null) {
                        onSuccess(result)
                    } else {
                        onError(null)
                    }
                } else {
                    val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    }
                    onError(error)
                }
            }
        })
    }

    /**
     * Reports the server's boolean to onSuccess whether it is true or false. Only a missing result
     * or a failed call goes to onError.
     */
    fun sendNotificationReadStatus(
        notificationRequest: NotificationRequest,
        onError: (String?) -> Unit,
        onSuccess: (Boolean) -> Unit
    ) {
        val call = SelsaNoRestApiManager.getRestApiService().sendNotificationReadInfo(notificationRequest)
        call.enqueue(object : Callback<DataResponse<BooleanResultResponse>> {
            override fun onFailure(call: Call<DataResponse<BooleanResultResponse>>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<DataResponse<BooleanResultResponse>>,
                response: Response<DataResponse<BooleanResultResponse>>
            ) {
                if (response.isSuccessful) {
                    val result = response.body()?.data?.result
                    if (result != null) {
                        onSuccess(result)
                    } else {
                        onError(null)
                    }
                } else {
                    val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    }
                    onError(error)
                }
            }
        })
    }

    /**
     * Passes the server's result string to onSuccess and changes nothing in the local store.
     */
    fun removeUserRemainingVideo(
        userRemainingRemoveRequest: UserRemainingRemoveRequest,
        onError: (String?) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        val call =
            SelsaNoRestApiManager.getRestApiService().deleteUserRemaining(userRemainingRemoveRequest)
        call.enqueue(object : Callback<DataResponse<StringResultResponse>> {
            override fun onFailure(call: Call<DataResponse<StringResultResponse>>, t: Throwable) {
                onError(t.localizedMessage)
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<DataResponse<StringResultResponse>>,
                response: Response<DataResponse<StringResultResponse>>
            ) {
                if (response.isSuccessful) {
                    val result = response.body()?.data?.result
                    if (result != null) {
                        onSuccess(result)
                    } else {
                        onError(null)
                    }
                } else {
                    val error = if (response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        response.raw().code().toString()
                    } else {
                        response.message()
                    }
                    onError(error)
                }
            }
        })
    }

    /**
     * Writes to the local visited-contents list only. Both login flows clear this list when a user
     * signs in.
     */
    fun putVisitedContent(visitedContent: Content) {
        sharedPreferencesManager.putVisitedContent(visitedContent)
    }

    fun getVisitedContents(): List<Content>? {
        return sharedPreferencesManager.getVisitedContents()
    }

    /**
     * Performs the same clear the login flows do, for callers that want to reset history without
     * logging in.
     */
    fun removeVisitedContents() {
        sharedPreferencesManager.removeVisitedContents()
    }

}
