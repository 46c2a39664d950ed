/*
 * Gson body pairing a user with a content id; the userEmail property is sent as UserName.
 */
package selsano.view.data.model.request.user

import com.google.gson.annotations.SerializedName

data class UserWithContentIdRequest(
    @SerializedName("UserName") val userEmail: String,
    @SerializedName("ContentId") val contentId: String
)
