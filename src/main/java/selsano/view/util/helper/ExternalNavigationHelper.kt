/*
 * Extension helpers that start implicit intents to leave the app: a plain-text share of a URL, a
 * view of a URL, the app's store listing and its system settings page. Each builds one intent and
 * starts it right away from the receiving Context.
 */
package selsano.view.util.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import selsano.view.R
import selsano.view.util.showToast

/**
 * Uygulamalarda paylaş ekranı açar.
 */
fun Context.shareUrl(url: String, title: String) {
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }
    startActivity(intent)
}

/** The same, in the plain-call form the video screen uses. */
@JvmName("shareUrlFrom")
fun shareUrl(context: Context, url: String, title: String) = context.shareUrl(url, title)

/**
 * Bir URL açar.
 */
fun Context.openUrl(url: String?) {
    // A null or empty URL is ignored without feedback, so callers need not check it first.
    if (url.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        ContextCompat.startActivity(this, intent, null)
    } catch (ex: Exception) {
        // Any launch exception, such as no installed app handling the URL's scheme, becomes an
        // error toast instead of a crash.
        showToast(R.string.unexpected_error_msg)
    }
}

/**
 * Play Storeda paketin sayfası açar.
 */
fun Context.openStorePage() {
    try {
        // The market: scheme needs a store app; if starting it throws, the catch opens the same
        // package's web listing instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${applicationInfo.packageName}")))
    } catch (e: Exception) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${applicationInfo.packageName}")
            )
        )
    }
}

/**
 * Uygulamayla ilişkili ayarlar ekranını açar.
 */
fun Context.openApplicationSettings() {
    val intent = Intent()
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.parse("package:$packageName")
    // NEW_TASK lets this start from a non-activity Context, and the other two flags keep the
    // settings screen out of history and recents.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    startActivity(intent)
}
