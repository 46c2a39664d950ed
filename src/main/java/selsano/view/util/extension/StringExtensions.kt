/*
 * Turns a nullable HTML string into styled text, returning null for null input. It uses compact
 * mode on API 24 and later, and the older parser below that.
 */
package selsano.view.util.extension

import android.os.Build
import android.text.Html
import android.text.Spanned

fun String?.fromHtmlCompat(): Spanned? {
    if (this == null) return null
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    else
        @Suppress("DEPRECATION") Html.fromHtml(this)
}
