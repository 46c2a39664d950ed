/*
 * Generic wrapper that reads a T value from the JSON "result" key.
 */
package selsano.view.data.model.response.common

import com.google.gson.annotations.SerializedName

data class ResultResponse<T>(
    @SerializedName("result") val result: T
)
