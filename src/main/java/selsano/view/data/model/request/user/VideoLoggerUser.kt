/*
 * Uses the same four keys as UserRemainingRemoveRequest, but every field is nullable, so an
 * instance can be built with any value missing.
 */
package selsano.view.data.model.request.user

import com.google.gson.annotations.SerializedName

data class VideoLoggerUser(
    @SerializedName("UserName") val userEmail: String?,
    @SerializedName("ContentId") val contentId: String?,
    @SerializedName("PartNumber") val partNumber: Int?,
    @SerializedName("Duration") val duration: Int?
)
