/*
 * Holds a calendar event whose start and end times are kept as strings, parsed to Date on every
 * access and formatted as a short time range.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonClass

import ai.media.upload.DateFormats.parseDate as parseDateTime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class CalendarEvent(
    val id: String = "",
    val title: String = "",
    val startTime: String? = null,
    val endTime: String? = null,
    val description: String? = null,
    val location: String? = null,
    val attendees: List<String>? = null,
    val meetLink: String? = null,
    val provider: String? = null
) {
    val startParsed: Date? get() = parseDateTime(startTime)
    val endParsed: Date? get() = parseDateTime(endTime)

    val timeLabel: String
        get() {
            val start = startParsed ?: return ""
            // Hours and minutes in 24-hour form, in the JVM default time zone. For 09:00 and 10:30
            // this gives "09:00 – 10:30", or just "09:00" with no end.
            val fmt = SimpleDateFormat("HH:mm", Locale("pt", "BR"))
            val s = fmt.format(start)
            val end = endParsed
            return if (end != null) "$s – ${fmt.format(end)}" else s
        }
}
