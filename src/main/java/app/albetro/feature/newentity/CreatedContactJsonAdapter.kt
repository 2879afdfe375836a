/*
 * Reads and writes CreatedContact as a JSON object with a required numeric id and optional name,
 * phone and email strings. fromJson clears one mask bit for each optional key it sees and uses the
 * primary constructor only when all three appeared. Otherwise it goes through a reflectively found
 * constructor that fills the unseen fields with their defaults. toJson writes the four keys in
 * order.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatedContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatedContact>() {
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "phone",
        "email",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<CreatedContact>? = null

    override fun fromJson(reader: JsonReader): CreatedContact {
        var id: Long? = null
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        // Bits 0x2, 0x4 and 0x8 are cleared by name, phone and email; bit 0 is never touched.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null id in the JSON fails here, while a missing id fails at construction with
                // missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { phone = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { email = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
            }
        }
        reader.endObject()
        // -15 is -1 with 0xE cleared. With only phone present, mask ends at -5, so name and email
        // come from their defaults, which are null.
        if (mask == -15) {
            return CreatedContact(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                phone = phone,
                email = email,
            )
        }
        val ctor = constructorRef ?: CreatedContact::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The mask goes to the synthetic constructor after the four values, followed by null for
        // the marker slot.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            phone,
            email,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, contact: CreatedContact?) {
        // Null input throws rather than emitting JSON null; nullSafe() wraps the adapter for that
        // case.
        if (contact == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, contact.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, contact.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, contact.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, contact.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreatedContact)"
}
