/*
 * Converts EmailTagWire to and from JSON with Moshi, sharing one string adapter for name and
 * color. fromJson requires id and name and throws a missing-property error if either key is
 * absent. It tracks only color in a bitmask. With color present it calls the primary constructor
 * directly; otherwise it uses the Kotlin synthetic defaults constructor, found by reflection once
 * and cached, so the declared color default applies. toJson writes all three fields.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailTagWireJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailTagWire>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "color")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<EmailTagWire>? = null

    override fun fromJson(reader: JsonReader): EmailTagWire {
        var id: Long? = null
        var name: String? = null
        var color: String? = null
        // Only the defaulted color property is tracked in the mask.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The primitive long adapter yields null only for a JSON null, which throws
                    // here; an absent id is caught after the loop.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
                        reader)
                    // Assigning instead of and-ing works because color is the only tracked
                    // property: -1 with bit 2 cleared is 0xfffffffb, and bit 2 is color's
                    // parameter position.
                    mask = 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only when color was read, so the cast below sees a non-null string.
        if (mask == 0xfffffffb.toInt()) {
            return EmailTagWire(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                color = color as String
            )
        } else {
            val localConstructor: Constructor<EmailTagWire> = this.constructorRef ?:
                EmailTagWire::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // id and name are checked before the reflective call; mask is still -1 here, so the
            // constructor substitutes the default color.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader), color, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EmailTagWire?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("EmailTagWire").append(')')
    }
}
