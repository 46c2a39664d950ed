package selsano.view.data.model.request.user

import com.google.gson.annotations.SerializedName

/**
 * Asks for a new token pair with the current one.
 */
data class RefreshTokenRequest(
    @SerializedName("AccessToken") val accessToken: String,
    @SerializedName("RefreshToken") val refreshToken: String
)
