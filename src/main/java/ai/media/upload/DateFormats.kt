/*
 * Shared formatters read ISO timestamps as UTC and write short pt-BR hour and day-month labels.
 * parseDate tries the ISO patterns in turn, and startOfDay truncates a Date to midnight.
 */
package ai.media.upload

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateFormats {
    val isoDateTimeOffset = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val isoDateTimeMillisOffset = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val isoDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val hourMinute = SimpleDateFormat("HH:mm", Locale("pt", "BR"))

    val dayMonth = SimpleDateFormat("dd MMM", Locale("pt", "BR"))

    /**
     * A null or empty input returns null without trying any pattern.
     */
    fun parseDate(value: String?): java.util.Date? {
        if (value.isNullOrEmpty()) return null
        // Patterns go from most to least specific: millis with offset, then offset only, then no
        // offset read as UTC. The first pattern that parses wins, and if none match the result is
        // null.
        for (formatter in listOf(isoDateTimeMillisOffset, isoDateTimeOffset, isoDateTime)) {
            // The return exits parseDate directly, while a ParseException is swallowed so the loop
            // moves on to the next pattern.
            runCatching { return formatter.parse(value) }
        }
        return null
    }

    /**
     * Midnight is computed in the device's default time zone, not in the UTC used by the parsers.
     */
    fun startOfDay(date: java.util.Date): java.util.Date {
        val calendar = java.util.Calendar.getInstance()
        calendar.time = date
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0)
        calendar.set(java.util.Calendar.MINUTE, 0)
        calendar.set(java.util.Calendar.SECOND, 0)
        calendar.set(java.util.Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
