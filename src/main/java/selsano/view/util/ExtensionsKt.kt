/*
 * Gathers small Android helpers used across screens: logging under one default tag, main-thread
 * delays, dp and px conversion, toasts and snackbars, coroutine bridging for callback APIs,
 * input-field and keyboard handling, and wrappers that swallow exceptions. The helpers share no
 * state, and the plain-call overloads only forward to their extension forms. The file-level
 * JvmName sets the Java class these top-level functions compile into.
 */
@file:JvmName("ExtensionsKt")

package selsano.view.util

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt

import com.google.android.material.snackbar.Snackbar

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

//Log Extensions
fun String?.logInfo(tag: String = "SelsaNoLog"): Int =
    Log.i(tag, this.toString())

/**
 * A null receiver is logged as the text null, because toString on a nullable receiver does not
 * throw.
 */
fun String?.logError(tag: String = "SelsaNoLog"): Int =
    Log.e(tag, this.toString())

/** The same, in the plain-call form the player code uses. */
fun logError(message: String?): Int = message.logError()

fun String?.logDebug(tag: String = "SelsaNoLog"): Int =
    Log.d(tag, this.toString())

fun String?.logWtf(tag: String = "SelsaNoLog"): Int =
    Log.wtf(tag, this.toString())


/**
 * The block runs on the main thread after delay milliseconds, whichever thread calls this; the
 * handler is not returned, so the post cannot be cancelled here.
 */
fun withDelay(delay: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delay)
}

fun Int.dpToPx(): Float = this.toFloat().dpToPx()
/**
 * Uses the system display metrics rather than a Context's; at density 2.0, 16 dp becomes 32 px.
 */
fun Float.dpToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    Resources.getSystem().displayMetrics
)

fun Int.pxToDp(): Float = this.toFloat().pxToDp()
/**
 * Inverse of dpToPx: at density 2.0, 32 px becomes 16 dp.
 */
fun Float.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density


//Toast Extensions
fun Context.showToast(msg: String, duration: Int = Toast.LENGTH_SHORT): Toast =
    Toast.makeText(this, msg, duration).apply { show() }

fun Context.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast =
    Toast.makeText(this, getString(resId), duration).apply { show() }

/** The same, in the plain-call form the screens use. */
fun showToast(context: Context, resId: Int): Toast = context.showToast(resId)

//Snackbar extensions
fun View.showSnackbar(messageStringRes: Int, duration: Int = Snackbar.LENGTH_LONG) =
    showSnackbar(resources.getString(messageStringRes), duration)

/**
 * Duration 0 is Snackbar.LENGTH_LONG.
 */
fun View.showSnackbar(msg: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar =
    Snackbar.make(this, msg, duration)
        .apply {
            show()
        }

fun Snackbar.action(
    actionTextStringRes: Int,
    @ColorInt actionTextColor: Int? = null,
    listener: (View) -> Unit
) =
    action(view.resources.getString(actionTextStringRes), actionTextColor, listener)

fun Snackbar.action(
    actionText: String,
    @ColorInt actionTextColor: Int? = null,
    listener: (View) -> Unit
) {
    setAction(actionText) { view -> listener(view) }
    // The action text color changes only when a color is passed; otherwise the default color
    // stays.
    actionTextColor?.let { setActionTextColor(it) }
}


//Coroutine extensions
fun <T> CoroutineScope.suspendCoroutineAsync(function: (Continuation<T>) -> Unit): Deferred<T> =
    async {
        // The Deferred completes with the value the callback passes to resume and stays pending
        // until then; resuming a second time throws IllegalStateException.
        suspendCoroutine(function)
    }

/**
 * Without this JVM name the forwarding overload would compile to the same static signature as the
 * extension above it.
 */
@JvmName("suspendCoroutineAsyncIn")
fun <T> suspendCoroutineAsync(scope: CoroutineScope, function: (Continuation<T>) -> Unit): Deferred<T> =
    scope.suspendCoroutineAsync(function)

//String extensions & EditText extensions
fun String.isValidEmail() =
    isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A null text yields an empty string.
 */
fun EditText.trimmedText(): String =
    text?.toString()?.trim() ?: ""

fun EditText.setEnterKeyCallback(enterFunction: () -> Unit) =
    setOnEditorActionListener { textView: TextView, actionId: Int, keyEvent: KeyEvent? ->
        when (actionId) {
            // These five IME actions run the callback and consume the event; any other action
            // returns false so default handling goes on.
            EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_SEND,
            EditorInfo.IME_ACTION_GO,
            EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_NEXT -> {
                enterFunction.invoke()
                true
            }
            else -> false
        }
    }

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .also { imm ->
            imm.toggleSoftInputFromWindow(applicationWindowToken, InputMethodManager.SHOW_IMPLICIT, 0)
        }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .also { imm ->
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
}

/** The same, in the plain-call form the screens use. */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

/**
 * Catches Exception only, so Errors still propagate, and a null result cannot be told apart from a
 * failure; being inline, the lambda may return from the calling function.
 */
inline fun <T> tryOrNull(f: () -> T): T? {
    return try {
        f()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}

/**
 * The block's result is dropped and only the exception message is logged, which shows as null when
 * the exception has no message.
 */
inline fun <T> tryOrLog(f: () -> T) {
    try {
        f()
    } catch (e: Exception) {
        e.message.logError()
    }

}
