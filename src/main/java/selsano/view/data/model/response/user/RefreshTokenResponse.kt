/*
 * Gson model of the refresh answer: the new access and refresh tokens, nested under data. The
 * tokens and data itself are all nullable.
 */
package selsano.view.data.model.response.user

import com.google.gson.annotations.SerializedName

/**
 * The new token pair, under "data" (not wrapped in DataResponse).
 */
data class RefreshTokenResponse(
    @SerializedName("data") val data: Tokens?
) {
    /**
     * These field names are lower camel case, unlike the capitalized names that
     * RefreshTokenRequest sends.
     */
    data class Tokens(
        @SerializedName("accessToken") val accessToken: String?,
        @SerializedName("refreshToken") val refreshToken: String?
    )
}
