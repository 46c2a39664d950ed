/*
 * Turns a millisecond duration into an HH:mm:ss clock string.
 */
package selsano.view.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class TimeFormat {

    companion object {
        @SuppressLint("SimpleDateFormat")
        fun calculateTime(duration: Long): String {
            // UTC keeps the device offset out: 3,723,000 ms prints 01:02:03, and 90,000,000 ms (25
            // hours) wraps to 01:00:00 because HH stops at 23.
            val tz = TimeZone.getTimeZone("UTC")
            val df = SimpleDateFormat("HH:mm:ss")
            df.timeZone = tz
            return df.format(Date(duration))
        }
    }
}
