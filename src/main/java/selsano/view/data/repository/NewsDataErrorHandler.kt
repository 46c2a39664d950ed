/*
 * Forwards a failed news query's throwable to onError as its localized message.
 */
package selsano.view.data.repository

class NewsDataErrorHandler(
    private val onError: (String?) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        onError(throwable.localizedMessage)
    }
}
