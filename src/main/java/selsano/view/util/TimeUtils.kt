package selsano.view.util

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    // Monday-based index: Monday = 0 ... Sunday = 6
    fun getCurrentDayIndex(): Int {
        val weekDay: Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Calendar numbers Sunday as 1 and Monday as 2, so Monday..Saturday shift down by 2 and
        // Sunday wraps to 6.
        return if (weekDay == Calendar.SUNDAY) 6 else weekDay - 2
    }

    // Formats the value as HH:mm:ss, splitting it in units of 60
    fun formatDuration(durationSeconds: Int): String {
        // The input is split in units of 60 with no division by 1000, so 3725 gives 01:02:05; a
        // millisecond value would be read as seconds.
        val minutes = (durationSeconds / 60) % 60

        // Hours are not wrapped at 24, so 90000 gives 25:00:00.
        val hours = (durationSeconds / 60) / 60

        val seconds = durationSeconds % 60

        val hoursStr = String.format("%02d", hours)
        val minutesStr = String.format("%02d", minutes)
        val secondsStr = String.format("%02d", seconds)

        return "$hoursStr:$minutesStr:$secondsStr"
    }

    fun createDefaultDate(date: String?): Date? {
        return if (date == null) null else {
            // The 'Z' is a literal, so the zone is not read and the time is taken in the device
            // zone; a mismatched string gives null.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(
                date, ParsePosition(0)
            )
        }
    }

    fun createNewsDetailDate(modifiedDateString: String?): Date? {
        return if (modifiedDateString == null) null else {
            // Same as createDefaultDate but requires exactly three fractional digits before the Z.
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            ).parse(modifiedDateString, ParsePosition(0))
        }
    }
}
