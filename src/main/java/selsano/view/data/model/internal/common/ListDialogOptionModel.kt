/*
 * Pairs a dialog option's label with the no-argument callback run when that option is selected.
 */
package selsano.view.data.model.internal.common

data class ListDialogOptionModel(
    val optionLabel: String,
    val selectedCallback: () -> Unit
)
