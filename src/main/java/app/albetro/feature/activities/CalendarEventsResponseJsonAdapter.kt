/*
 * Converts CalendarEventsResponse to and from a JSON object with one "events" array, handing each
 * element to the CalendarEvent adapter that Moshi resolves. When "events" is present, the primary
 * constructor is called directly. When it is absent, a cached reflective constructor lets the data
 * class default, an empty list, apply.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalendarEventsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CalendarEventsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("events")

    private val listOfCalendarEventAdapter: JsonAdapter<List<CalendarEvent>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CalendarEvent::class.java),
            emptySet(),
            "events",
        )

    @Volatile
    private var constructorRef: Constructor<CalendarEventsResponse>? = null

    override fun fromJson(reader: JsonReader): CalendarEventsResponse {
        reader.beginObject()

        var events: List<CalendarEvent>? = null
        // Bit 0x1 is cleared once "events" is read, so a final mask of -2 means present and -1
        // means absent.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // "events": null throws instead of falling back to the empty-list default;
                    // only a missing key gets the default.
                    events = listOfCalendarEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "events",
                        "events",
                        reader,
                    )
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return if (mask == -2) {
            CalendarEventsResponse(events = events as List<CalendarEvent>)
        } else {
            // Example: {} leaves mask at -1. The default-argument constructor then receives -1 and
            // uses emptyList() in place of the null local. The lookup is cached for later calls.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = CalendarEventsResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }
            localConstructor.newInstance(events, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CalendarEventsResponse?) {
        // Null values are refused here; wrapping the adapter with nullSafe() deals with null
        // before this method runs.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("events"); listOfCalendarEventAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CalendarEventsResponse)"
}
