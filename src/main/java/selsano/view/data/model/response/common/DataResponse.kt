/*
 * Generic wrapper that reads a T value from the JSON "data" key.
 */
package selsano.view.data.model.response.common

import com.google.gson.annotations.SerializedName

data class DataResponse<T>(
    @SerializedName("data") val data: T
)
