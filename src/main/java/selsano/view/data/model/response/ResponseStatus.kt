/*
 * Status values whose lowercase constant names match the JSON strings that Gson reads by name.
 */
package selsano.view.data.model.response

enum class ResponseStatus {
    success,
    fail,
}
