/*
 * Reads and writes AiSendCommandBody as a JSON object with Moshi. fromJson accepts the keys in any
 * order, skips unknown ones, and clears a bit in mask0 for each optional key it reads. When both
 * optional keys appeared, it calls the constructor directly. Otherwise it reflectively calls
 * Kotlin's defaults constructor, cached in constructorRef, so absent keys take the class's
 * defaults. toJson always writes all three keys in a fixed order.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AiSendCommandBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AiSendCommandBody>() {
    /**
     * selectName returns the index of a matching key in this list (0 command, 1 providerOverride,
     * 2 pageContext) or -1, so this order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("command",
        "providerOverride", "pageContext")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "command")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "providerOverride")

    /**
     * Holds the defaults constructor after the first reflective lookup, so later bodies with a
     * missing optional key skip getDeclaredConstructor. Volatile makes the stored reference
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AiSendCommandBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AiSendCommandBody)"

    override fun fromJson(reader: JsonReader): AiSendCommandBody {
        var command: String? = null
        var providerOverride: String? = null
        var pageContext: String? = null
        // Every bit starts set. Reading providerOverride clears bit 1 and reading pageContext
        // clears bit 2, while bit 0 stays set because command is handled as required. Reading both
        // gives 0xfffffff9. With pageContext absent, the mask stays 0xfffffffd, so the reflective
        // path keeps pageContext's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    command = stringAdapter.fromJson(reader)
                    // An explicit JSON null for command fails here, while an absent command fails
                    // only after the object is read, as a missing property.
                    if (command == null) {
                        throw Util.unexpectedNull("command", "command", reader)
                    }
                }
                1 -> {
                    providerOverride = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pageContext = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val localCommand = command ?: throw Util.missingProperty("command", "command", reader)
            return AiSendCommandBody(
                command = localCommand,
                providerOverride = providerOverride,
                pageContext = pageContext
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AiSendCommandBody> = this.constructorRef ?:
                AiSendCommandBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val localCommand = command ?: throw Util.missingProperty("command", "command", reader)
            return localConstructor.newInstance(
                localCommand,
                providerOverride,
                pageContext,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiSendCommandBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("command")
        stringAdapter.toJson(writer, value_.command)
        writer.name("providerOverride")
        nullableStringAdapter.toJson(writer, value_.providerOverride)
        writer.name("pageContext")
        nullableStringAdapter.toJson(writer, value_.pageContext)
        writer.endObject()
    }
}
