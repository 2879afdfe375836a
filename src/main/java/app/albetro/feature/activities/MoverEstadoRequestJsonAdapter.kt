/*
 * Converts MoverEstadoRequest to and from JSON with a required "state", an optional "outcome" and
 * a "source" that defaults to "ui". Reading fills three locals and a mask in which only outcome
 * and source clear bits. The code then calls either the primary constructor or a cached reflective
 * one that applies defaults for missing keys. state must be present on both paths, or
 * Util.missingProperty throws.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoverEstadoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MoverEstadoRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("state", "outcome", "source")

    /**
     * Shared by state and source, both of which reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "state")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "outcome")

    @Volatile
    private var constructorRef: Constructor<MoverEstadoRequest>? = null

    override fun fromJson(reader: JsonReader): MoverEstadoRequest {
        reader.beginObject()

        var state: String? = null
        var outcome: String? = null
        var source: String? = null
        // Bits 0x2 and 0x4 track outcome and source. state has no default and clears no bit, so
        // bit 0x1 always stays set.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null state throws here; a state that is absent is caught later by
                // Util.missingProperty.
                0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "state",
                    "state",
                    reader,
                )
                1 -> {
                    outcome = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "source",
                        "source",
                        reader,
                    )
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -7 is -1 with bits 0x2 and 0x4 cleared, so both optional keys were read and source is
        // non-null for the cast.
        return if (mask == -7) {
            MoverEstadoRequest(
                state = state ?: throw Util.missingProperty("state", "state", reader),
                outcome = outcome,
                source = source as String,
            )
        } else {
            // The constructor lookup is cached in the @Volatile field so reflection runs only on
            // the first call, or on racing first calls.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = MoverEstadoRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }
            // Example: {"state":"done"} keeps mask at -1, so the constructor receives null outcome
            // and source with both bits set and fills in null and "ui" from the defaults. Without
            // state, missingProperty throws before the call.
            localConstructor.newInstance(
                state ?: throw Util.missingProperty("state", "state", reader),
                outcome,
                source,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MoverEstadoRequest?) {
        // Null values are refused; wrap the adapter with nullSafe() to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("outcome")
        nullableStringAdapter.toJson(writer, value.outcome)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MoverEstadoRequest)"
}
