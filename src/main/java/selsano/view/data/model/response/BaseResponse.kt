/*
 * Gson envelope pairing a ResponseStatus with a nullable result payload of type T.
 */
package selsano.view.data.model.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("status") val status: ResponseStatus,
    @SerializedName("result") val result: T?
)
