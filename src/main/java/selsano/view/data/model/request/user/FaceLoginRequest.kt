/*
 * Holds a token for a Gson login body.
 */
package selsano.view.data.model.request.user

import com.google.gson.annotations.SerializedName

data class FaceLoginRequest(
    val access_token: String,

    @SerializedName("MobileEnvironment")
    val mobileEnvironment: String = "android"
)
