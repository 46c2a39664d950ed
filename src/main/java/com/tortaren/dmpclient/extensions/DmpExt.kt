/*
 * Internal helpers for the client: a time zone offset in minutes, an MD5 hex digest, screen size
 * in pixels and a date formatter. The Retrofit extension wraps Call.enqueue so that callers get a
 * single callback with a ResultApi. That ResultApi is built by Response.result() rather than
 * through separate success and failure methods.
 */
package com.tortaren.dmpclient.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import com.tortaren.dmpclient.requests.base.ResultApi
import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Current UTC offset of the zone in minutes, with inverted sign
internal fun getOffsetMinutes(timeZone: TimeZone) = -TimeUnit.MILLISECONDS.toMinutes(
    timeZone.getOffset(System.currentTimeMillis()).toLong()
).toInt()

/**
 * JvmName is required because this extension and the top-level function would otherwise compile to
 * the same static getOffsetMinutes(TimeZone). For a zone at UTC+2, both return -120.
 */
@JvmName("getOffsetMinutesOf")
internal fun TimeZone.getOffsetMinutes() = getOffsetMinutes(this)

internal fun md5Hash(str: String): String {
    val digest = MessageDigest.getInstance("MD5")
    val bytes = digest.digest(str.toByteArray())
    val bigInt = BigInteger(1, bytes)
    // BigInteger(1, ...) reads the 16 digest bytes as a positive number, and %032x left-pads with
    // zeros so that leading zero bytes still yield 32 hex digits.
    return String.format("%032x", bigInt)
}

/**
 * Any transport failure becomes ResultApi.Error, and every received response is mapped through
 * result().
 */
internal fun <T : Any?> Call<T>.enqueue(onResult: (ResultApi<out T>) -> Unit) = this.enqueue(object : Callback<T> {
    override fun onFailure(call: Call<T>, t: Throwable) {
        onResult(ResultApi.Error(Exception()))
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        onResult(response.result())
    }
})

/**
 * Only a 2xx response with a non-null body becomes Success. A 2xx response with a null body, or
 * any other status, becomes Error.
 */
internal fun <T : Any?> Response<T>.result(): ResultApi<T> = if (this.isSuccessful) {
    body()?.let { ResultApi.Success(it) }?: ResultApi.Error(Exception())
}
else ResultApi.Error(Exception())

internal fun Activity.heightPixels(): Int {
    // API 30+ reads the maximumWindowMetrics bounds, while older versions fill DisplayMetrics from
    // the default display.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.maximumWindowMetrics
        windowMetrics.bounds.height()
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

internal fun Activity.widthPixels(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.maximumWindowMetrics
        windowMetrics.bounds.width()
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

@SuppressLint("SimpleDateFormat")
fun Date.formatToViewTime(customFormat: String = "yyyy-MM-dd HH:mm:ss"): String {
    // A new formatter is created per call because SimpleDateFormat is not thread-safe. It uses the
    // default locale and time zone.
    val dateFormat = SimpleDateFormat(customFormat, Locale.getDefault())
    return dateFormat.format(this)
}
