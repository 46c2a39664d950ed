/*
 * Adapts a Throwable callback to a message callback and passes on only the throwable's message,
 * which may be null.
 */
package selsano.view.data.repository

class HomePageErrorHandler(private val onError: (String?) -> Unit) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        onError(throwable.message)
    }
}
