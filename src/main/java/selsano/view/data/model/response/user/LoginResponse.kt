/*
 * Carries the login reply: a message plus a LoginResponseUserData block.
 */
package selsano.view.data.model.response.user

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("message") val message: String,
    @SerializedName("userData") val userData: LoginResponseUserData
)
