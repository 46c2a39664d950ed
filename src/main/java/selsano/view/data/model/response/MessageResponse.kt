/*
 * Gson model of a text message; the JSON key "statusCode" is read into errorCode.
 */
package selsano.view.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("message") val message: String,
    @SerializedName("statusCode") val errorCode: Int,
)
