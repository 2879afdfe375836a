/*
 * Converts BookingServiceUpdate to and from JSON with Moshi, matching each key by its position in
 * a fixed name list. fromJson decodes each known key through one of three nullable adapters and
 * clears that key's bit in a mask. If all eight keys were read, it calls the constructor directly.
 * Otherwise it caches the reflective defaults constructor and passes the mask, so the missing
 * fields take their declared defaults.
 */
package app.albetro.feature.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookingServiceUpdateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookingServiceUpdate>() {

    /**
     * Each name's index is the selectName result handled in fromJson, so reordering this list
     * means reordering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "duration", "price", "category", "description", "isActive", "displayOrder", "color",
    )
    /**
     * All five String fields share this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * javaObjectType requests boxed Integer, so JSON null decodes to null; duration and
     * displayOrder share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * A race between threads only repeats the lookup, and Volatile makes a stored constructor
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BookingServiceUpdate>? = null

    override fun fromJson(reader: JsonReader): BookingServiceUpdate {
        reader.beginObject()
        var name: String? = null
        var duration: Int? = null
        var price: String? = null
        var category: String? = null
        var description: String? = null
        var isActive: Boolean? = null
        var displayOrder: Int? = null
        var color: String? = null
        // Every bit starts set, and each key read clears its own bit. Example: reading only name
        // and price clears 0x01 and 0x04, leaving -6.
        var mask = -1

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, so extra fields do
            // not fail parsing.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A key present with JSON null still clears its bit, so an explicit null and a
                // missing key both end up null.
                0 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0x01.inv() }
                1 -> { duration = nullableIntAdapter.fromJson(reader); mask = mask and 0x02.inv() }
                2 -> { price = nullableStringAdapter.fromJson(reader); mask = mask and 0x04.inv() }
                3 -> { category = nullableStringAdapter.fromJson(reader); mask = mask and 0x08.inv() }
                4 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { isActive = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { displayOrder = nullableIntAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { color = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
            }
        }
        reader.endObject()

        // -256 is -1 with its low eight bits cleared, which happens only when every key appeared.
        if (mask == -256) {
            return BookingServiceUpdate(
                name = name,
                duration = duration,
                price = price,
                category = category,
                description = description,
                isActive = isActive,
                displayOrder = displayOrder,
                color = color,
            )
        }

        // Some fields absent — fall back to the synthetic constructor so Kotlin
        // default values fill in the rest. Cached for subsequent calls.
        val ctor = constructorRef ?: BookingServiceUpdate::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Any bit still set in the mask tells the constructor to use that field's default; the
        // trailing null fills the marker parameter.
        return ctor.newInstance(
            name, duration, price, category, description, isActive, displayOrder, color, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: BookingServiceUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether null entries reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("duration"); nullableIntAdapter.toJson(writer, value.duration)
        writer.name("price"); nullableStringAdapter.toJson(writer, value.price)
        writer.name("category"); nullableStringAdapter.toJson(writer, value.category)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("isActive"); nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("displayOrder"); nullableIntAdapter.toJson(writer, value.displayOrder)
        writer.name("color"); nullableStringAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookingServiceUpdate)"
}
