/*
 * Describes the requests sent to the host set in SelsaNoRestApiManager: home content, search,
 * notifications, follows, saved items and account flows. Each method returns an unexecuted
 * Retrofit Call that the caller must execute or enqueue, and Gson turns the body into the declared
 * type. Most responses sit inside DataResponse, some with a further ResultResponse or BaseResponse
 * holding a list. The ad data, slider, trailers and token refresh come back unwrapped.
 */
package selsano.view.data.remote.rest

import selsano.view.data.model.internal.home.UserRemainingResponse
import selsano.view.data.model.internal.profile.Notification
import selsano.view.data.model.request.user.EditProfileRequest
import selsano.view.data.model.request.user.FaceLoginRequest
import selsano.view.data.model.request.user.ForgotPasswordRequest
import selsano.view.data.model.request.user.LoginRequest
import selsano.view.data.model.request.user.NotificationRequest
import selsano.view.data.model.request.user.RefreshTokenRequest
import selsano.view.data.model.request.user.RegisterRequest
import selsano.view.data.model.request.user.UserRemainingRemoveRequest
import selsano.view.data.model.request.user.UserWithContentIdRequest
import selsano.view.data.model.request.user.VideoLoggerUser
import selsano.view.data.model.response.BaseResponse
import selsano.view.data.model.response.MessageResponse
import selsano.view.data.model.response.common.DataResponse
import selsano.view.data.model.response.common.ResultResponse
import selsano.view.data.model.response.common.ads.AppAdData
import selsano.view.data.model.response.home.HomeSliderResponse
import selsano.view.data.model.response.home.HomeSpecialToMeItem
import selsano.view.data.model.response.home.trailers.HomeTrailersResponse
import selsano.view.data.model.response.search.SearchResponse
import selsano.view.data.model.response.user.BooleanResultResponse
import selsano.view.data.model.response.user.FollowedContentResponse
import selsano.view.data.model.response.user.LoginResponse
import selsano.view.data.model.response.user.RefreshTokenResponse
import selsano.view.data.model.response.user.RegisterResponse
import selsano.view.data.model.response.user.SavedVideoResponse
import selsano.view.data.model.response.user.StringResultResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SelsaNoRestApiService {
    @GET
    fun getAppAdData(@Url url: String): Call<AppAdData>

    /**
     * The id is put into the path URL-encoded, so a value containing a slash does not add a path
     * segment.
     */
    @GET("mobile-contracts/{ID}")
    fun getContracts(@Path("ID") id: String): Call<DataResponse<String>>

    @GET("actions/mainheadline?platform=android")
    fun getHomeSlider(): Call<HomeSliderResponse>

    @GET("actions/getspecialtome")
    fun getHomeSpecialToMe(@Query("username") username: String): Call<DataResponse<ResultResponse<List<HomeSpecialToMeItem>>>>

    @GET("actions/stories?platform=android")
    fun getHomeTrailers(): Call<HomeTrailersResponse>

    /**
     * top defaults to 100 and skip to null, and Retrofit drops a null query. So
     * getSearch("android", "news", "video") sends
     * platform=android&keyword=news&contentTypes=video&top=100 with no skip.
     */
    @GET("actions/mobilapisearch")
    fun getSearch(
        @Query("platform") platform: String,
        @Query("keyword") keyword: String,
        @Query("contentTypes") contentType: String,
        @Query("top") top: Int = 100,
        @Query("skip") skip: Int? = null
    ): Call<DataResponse<SearchResponse>>

    @GET("account/usernotifications")
    fun getNotifications(
        @Query("username") userName: String
    ): Call<DataResponse<ResultResponse<List<Notification>>>>

    @POST("actions/postuserremaining")
    fun postVideoLoggerData(
        @Body loggerUser: VideoLoggerUser
    ): Call<DataResponse<BooleanResultResponse>>

    @GET("actions/getuserremaining")
    fun getUserRemaining(@Query("username") userName: String): Call<DataResponse<List<UserRemainingResponse>>>

    @POST("account/userremainingremove")
    fun deleteUserRemaining(
        @Body userRemainingRemoveRequest: UserRemainingRemoveRequest
    ): Call<DataResponse<StringResultResponse>>

    @PUT("account/editprofile")
    fun editProfile(
        @Body editProfileRequest: EditProfileRequest
    ): Call<DataResponse<BaseResponse<List<MessageResponse>>>>

    /**
     * The same path serves GET for listing follows and POST for adding one; the two differ only by
     * HTTP method.
     */
    @POST("account/userfollow")
    fun followContent(
        @Body userWithContentIdRequest: UserWithContentIdRequest
    ): Call<DataResponse<BooleanResultResponse>>

    @GET("account/userfollow")
    fun getFollowedContents(
        @Query("username") username: String
    ): Call<DataResponse<ResultResponse<List<FollowedContentResponse>>>>

    @POST("account/userfollowremove")
    fun unfollowContent(
        @Body userWithContentIdRequest: UserWithContentIdRequest
    ): Call<DataResponse<BooleanResultResponse>>

    /**
     * Like follow and unfollow, save and unsave take a UserWithContentIdRequest body and differ
     * only by path.
     */
    @POST("account/usersaved")
    fun saveContent(
        @Body userWithContentIdRequest: UserWithContentIdRequest
    ): Call<DataResponse<BooleanResultResponse>>

    @POST("account/usersavedremove")
    fun unsaveContent(
        @Body userWithContentIdRequest: UserWithContentIdRequest
    ): Call<DataResponse<BooleanResultResponse>>

    @GET("account/usersaved")
    fun getSavedVideos(
        @Query("username") username: String
    ): Call<DataResponse<ResultResponse<List<SavedVideoResponse>>>>

    /**
     * Unlike the other account calls, the token refresh body is read directly as
     * RefreshTokenResponse with no DataResponse wrapper.
     */
    @POST("account/refresh-token")
    fun getNewToken(
        @Body refreshTokenRequest: RefreshTokenRequest
    ): Call<RefreshTokenResponse>

    @POST("account/register")
    fun register(
        @Body registerRequest: RegisterRequest
    ): Call<DataResponse<BaseResponse<List<RegisterResponse>>>>

    @POST("account/login")
    fun login(
        @Body loginRequest: LoginRequest
    ): Call<DataResponse<BaseResponse<List<LoginResponse>>>>

    /**
     * Posts a FaceLoginRequest but parses the reply with the same wrapper and LoginResponse list
     * as login, so callers read both replies the same way.
     */
    @POST("account/FacebookLoginMobileCallback")
    fun facebookLogin(
        @Body loginRequest: FaceLoginRequest
    ): Call<DataResponse<BaseResponse<List<LoginResponse>>>>

    @POST("account/usernotificationreaddate")
    fun sendNotificationReadInfo(
        @Body sendNotificationRequest: NotificationRequest
    ): Call<DataResponse<BooleanResultResponse>>

    /**
     * With Any as the inner type, Gson fills the payload with maps, lists, strings, numbers or
     * booleans rather than a specific model.
     */
    @POST("account/forgotpassword")
    fun forgotPassword(
        @Body forgotPasswordRequest: ForgotPasswordRequest
    ): Call<DataResponse<BaseResponse<Any>>>

}
