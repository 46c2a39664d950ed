/*
 * Holds a single isOk flag alongside the contest response models.
 */
package selsano.view.data.model.response.contest

data class Data(
    val isOk: Boolean
)
