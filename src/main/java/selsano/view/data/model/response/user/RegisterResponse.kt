package selsano.view.data.model.response.user

import com.google.gson.annotations.SerializedName

/**
 * The sign-up answer; message explains a failed sign-up.
 */
data class RegisterResponse(
    @SerializedName("message") val message: String?
)
