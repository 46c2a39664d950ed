/*
 * Gson body naming a user, a content id and an integer part number and duration, sent under
 * capitalized keys.
 */
package selsano.view.data.model.request.user

import com.google.gson.annotations.SerializedName

data class UserRemainingRemoveRequest(
    @SerializedName("UserName") val userName: String,
    @SerializedName("ContentId") val contentId: String,
    @SerializedName("PartNumber") val partNumber: Int,
    @SerializedName("Duration") val duration: Int
)
