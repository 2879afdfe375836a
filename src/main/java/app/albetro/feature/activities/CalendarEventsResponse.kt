/*
 * Wraps a list of calendar events, defaulting to an empty list.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarEventsResponse(
    val events: List<CalendarEvent> = emptyList(),
)
