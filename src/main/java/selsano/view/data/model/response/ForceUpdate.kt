/*
 * Update-check model with no SerializedName annotations, so Gson needs JSON keys that match the
 * property names exactly.
 */
package selsano.view.data.model.response

data class ForceUpdate(
    val updateAvailable: Boolean,
    val forceUpdate: Boolean,
    val title: String,
    val message: String,
)
