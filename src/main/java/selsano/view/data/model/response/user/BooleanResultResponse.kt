/*
 * Wraps one yes-or-no outcome, left null when the key is absent.
 */
package selsano.view.data.model.response.user

import com.google.gson.annotations.SerializedName

data class BooleanResultResponse(
    @SerializedName("result") val result: Boolean?
)
