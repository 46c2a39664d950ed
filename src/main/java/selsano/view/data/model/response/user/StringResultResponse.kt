package selsano.view.data.model.response.user

import com.google.gson.annotations.SerializedName

/**
 * A call whose answer is a single text under "result".
 */
data class StringResultResponse(
    @SerializedName("result") val result: String?
)
