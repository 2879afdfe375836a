/*
 * Converts JSON objects to AiContinueBody values and back, where command is required and the other
 * two fields are optional. command has no mask bit of its own. A JSON null for it fails as soon as
 * it is read, and its absence fails only after the object is closed. The two optional fields clear
 * bits 0x02 and 0x04, and the mask decides between the plain constructor and a cached reflective
 * one that applies defaults.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiContinueBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AiContinueBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "command",
        "providerOverride",
        "pageContext",
    )

    /**
     * Typed as non-null, but the check after reading still guards against a null result for a JSON
     * null.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "command")

    /**
     * Shared by both optional fields.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "providerOverride")

    @Volatile
    private var constructorRef: Constructor<AiContinueBody>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AiContinueBody {
        reader.beginObject()
        var command: String? = null
        var providerOverride: String? = null
        var pageContext: String? = null
        // Bit 0x01 is never cleared; the constructor ignores it because command has no default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    command = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here, and the error names
                    // the key.
                    if (command == null) {
                        throw Util.unexpectedNull("command", "command", reader)
                    }
                }
                1 -> {
                    providerOverride = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    pageContext = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
            }
        }
        reader.endObject()

        // Both optional fields were present: no defaults are needed.
        if (mask == -7) {
            // With both optional keys present, mask is -1 with 0x06 cleared, which is -7. command
            // may still be absent, so it is checked here.
            if (command != null) {
                return AiContinueBody(command, providerOverride, pageContext)
            } else {
                throw Util.missingProperty("command", "command", reader)
            }
        }

        val ctor = constructorRef ?: AiContinueBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // This check runs after the lookup, so a body missing command still caches the constructor
        // before it fails.
        if (command == null) {
            throw Util.missingProperty("command", "command", reader)
        }

        // If only pageContext was missing, mask is -3: bit 0x04 stays set and pageContext becomes
        // null.
        return ctor.newInstance(command, providerOverride, pageContext, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AiContinueBody?) {
        // Rejects a null value; wrapping with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("command"); stringAdapter.toJson(writer, value.command)
        writer.name("providerOverride"); nullableStringAdapter.toJson(writer, value.providerOverride)
        writer.name("pageContext"); nullableStringAdapter.toJson(writer, value.pageContext)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("AiContinueBody").append(')')
    }
}
