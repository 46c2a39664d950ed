/*
 * Passes the text from a text-by-URL query result to onSuccess.
 */
package selsano.view.data.repository

import unnamed.GetTextByUrlQuery

class TextByUrlResultHandler(
    private val repository: SelsaNoRepository, private val onSuccess: (contentText: String) -> Unit,
    private val onError: (String?) -> Unit,
) : (GetTextByUrlQuery.Data?) -> Unit {

    override fun invoke(data: GetTextByUrlQuery.Data?) {
        val text = data?.text()
        // A null result, a null text field or a null Text() value all end in onError(null).
        if (data != null && text != null && text.Text() != null) {
            onSuccess(text.Text())
        } else {
            onError(null)
        }
    }
}
