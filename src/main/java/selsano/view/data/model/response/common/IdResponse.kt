package selsano.view.data.model.response.common

import com.google.gson.annotations.SerializedName

/**
 * A file reference that carries only its id.
 */
data class IdResponse(
    @SerializedName("id") val id: String?
)
