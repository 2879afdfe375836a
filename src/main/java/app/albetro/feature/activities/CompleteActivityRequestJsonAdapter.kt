/*
 * Converts CompleteActivityRequest to and from JSON with one optional "outcome" string. Reading
 * records in a one-bit mask whether the key appeared. If it did, the primary constructor is called
 * directly; if not, a cached reflective constructor applies the null default.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompleteActivityRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompleteActivityRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("outcome")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "outcome",
        )

    @Volatile
    private var constructorRef: Constructor<CompleteActivityRequest>? = null

    override fun fromJson(reader: JsonReader): CompleteActivityRequest {
        reader.beginObject()

        var outcome: String? = null
        // Bit 0x1 clears whenever "outcome" is read, even with a JSON null value, so
        // {"outcome":null} still takes the direct path with mask -2.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    outcome = nullableStringAdapter.fromJson(reader)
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
            CompleteActivityRequest(outcome = outcome)
        } else {
            // The lookup is stored through also, and concurrent first calls may each store an
            // equivalent constructor.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    CompleteActivityRequest::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            }
            // Only {} or an object with unknown keys gets here, with mask -1. The trailing null
            // fills the constructor's marker parameter.
            localConstructor.newInstance(outcome, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CompleteActivityRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The "outcome" name is always written, and a null value passes through the nullable
        // adapter.
        writer.name("outcome")
        nullableStringAdapter.toJson(writer, value.outcome)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompleteActivityRequest)"
}
