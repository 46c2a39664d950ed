package selsano.view.data.model.response.user

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the login answers it; userName is the user's email.
 */
data class LoginResponseUserData(
    @SerializedName("userId") val userId: String?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("providerToken") val providerToken: String?,
    @SerializedName("providerRefreshToken") val providerRefreshToken: String?,
    @SerializedName("contactPermission") val contactPermission: Boolean?,
    @SerializedName("consentRequired") val consentRequired: Boolean?
)
