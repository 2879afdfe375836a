/*
 * Turns a server timestamp into the short label shown for a conversation. The label is the time
 * for today, "Ontem" for yesterday, a capitalised weekday name for up to six calendar days back,
 * and day/month otherwise. The input is parsed as UTC, but every label is worked out in the device
 * time zone. A parse failure or any exception gives an empty string.
 */
package app.chat.ui

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object ConversationDates {
    private val timeFormat = SimpleDateFormat("HH:mm", Locale("pt", "BR"))
    private val isoDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    private val dayMonthFormat =
        SimpleDateFormat("dd/MM", Locale("pt", "BR")).apply { timeZone = TimeZone.getDefault() }
    private val weekdayFormat =
        SimpleDateFormat("EEE", Locale("pt", "BR")).apply { timeZone = TimeZone.getDefault() }

    fun formatRelativeDate(dateStr: String): String {
        return try {
            // Cutting at the first dot drops fractional seconds and anything after them. A bare
            // trailing Z is removed because the pattern has no zone field and already reads the
            // rest as UTC.
            val normalized = dateStr.substringBefore('.').removeSuffix("Z")
            val date = isoDateFormat.parse(normalized) ?: return ""
            val cal = Calendar.getInstance().apply { time = date }
            val today = Calendar.getInstance()
            val yesterday =
                (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
            // This counts calendar days in the device time zone, so the same weekday last week gives
            // 7 even when less than seven whole days have passed. Future days give a negative value
            // and fall to dd/MM.
            val tz = TimeZone.getDefault()
            val daysDiff = ((today.timeInMillis + tz.getOffset(today.timeInMillis)) / 86_400_000L -
                (date.time + tz.getOffset(date.time)) / 86_400_000L).toInt()
            // Order matters: today and yesterday are checked by calendar year and day, before the
            // day count is used.
            when {
                cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) ->
                    timeFormat.format(date)

                cal.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                    cal.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) -> "Ontem"

                // Reached only after today and yesterday fail, so this in effect covers two to six
                // days back. The abbreviation gets an upper-case first letter and loses any
                // trailing dot.
                daysDiff in 0..6 ->
                    weekdayFormat
                        .format(date)
                        .replaceFirstChar { it.uppercase() }
                        .trimEnd('.')

                else -> dayMonthFormat.format(date)
            }
        } catch (_: Throwable) {
            ""
        }
    }
}
