/*
 * Two View shortcuts for Snackbar: one shows plain text for a given duration, and the other runs a
 * caller lambda on the snackbar before showing it.
 */
package selsano.view.util.extension

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.showSnackBar(snackBarText: String, timeLength: Int) {
    Snackbar.make(this, snackBarText, timeLength).show()
}

fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit) {
    val snack = Snackbar.make(this, message, length)
    snack.f()
    snack.show()
}
