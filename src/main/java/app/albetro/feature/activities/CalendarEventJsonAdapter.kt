/*
 * Reads and writes CalendarEvent as a JSON object with nine named properties. fromJson reads the
 * object once, keeping one local per property and clearing a bit in an Int mask for each name it
 * sees. After the object closes, the mask decides between the primary constructor and a cached
 * reflective constructor that takes the mask. toJson writes the nine names back in a fixed order.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalendarEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CalendarEvent>() {
    /**
     * selectName returns an index into this list, and each index picks a branch and a mask bit in
     * fromJson: index 0 is "id" with bit 0x1, through index 8, "provider", with bit 0x100.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "startTime",
            "endTime",
            "description",
            "location",
            "attendees",
            "meetLink",
            "provider",
        )

    /**
     * Shared by id and title, both of which reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by all six optional string properties, not just startTime, and passes JSON null
     * through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "startTime",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "attendees",
        )

    @Volatile
    private var constructorRef: Constructor<CalendarEvent>? = null

    override fun fromJson(reader: JsonReader): CalendarEvent {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var description: String? = null
        var location: String? = null
        var attendees: List<String>? = null
        var meetLink: String? = null
        var provider: String? = null
        // Starts with every bit set, so any bit still set afterwards marks a property absent from
        // the JSON. A repeated key overwrites its local and clears the same bit again.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id throws here rather than being stored; title
                    // does the same.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    attendees = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    meetLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All nine properties were present: use the primary constructor directly
        return if (mask == -512) {
            // -512 is -1 with the low nine bits (0x1FF) cleared, so id and title were read
            // non-null and both casts hold.
            CalendarEvent(
                id = id as String,
                title = title as String,
                startTime = startTime,
                endTime = endTime,
                description = description,
                location = location,
                attendees = attendees,
                meetLink = meetLink,
                provider = provider,
            )
        } else {
            // Example: JSON with only id and title gives mask -1 and not 0x3 = -4. The Kotlin
            // default-argument constructor then applies CalendarEvent's declared defaults for the
            // seven parameters whose bits stay set.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // These types must match CalendarEvent's constructor parameters in order, followed
                // by the Int mask and the marker, which newInstance fills with null.
                localConstructor = CalendarEvent::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    List::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }
            localConstructor.newInstance(
                id, title, startTime, endTime,
                description, location, attendees, meetLink,
                provider, mask, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CalendarEvent?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Names are written in the same order as options, and null values pass through the
        // nullable adapters.
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("startTime"); nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("endTime"); nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("location"); nullableStringAdapter.toJson(writer, value.location)
        writer.name("attendees"); nullableListOfStringAdapter.toJson(writer, value.attendees)
        writer.name("meetLink"); nullableStringAdapter.toJson(writer, value.meetLink)
        writer.name("provider"); nullableStringAdapter.toJson(writer, value.provider)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CalendarEvent)"
}
