/*
 * Converts AiAgentPersonaBody to and from a JSON object with two optional string fields, agentName
 * and welcomeMessage. fromJson records in a bit mask which keys appeared. When both did, it calls
 * the normal constructor; otherwise it calls the Kotlin defaults constructor, looked up once by
 * reflection and cached, so absent keys take their declared defaults. toJson always writes both
 * names.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AiAgentPersonaBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AiAgentPersonaBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("agentName", "welcomeMessage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "agentName"
    )

    /**
     * Volatile cache of the reflective constructor; concurrent first calls may each look it up,
     * but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AiAgentPersonaBody>? = null

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AiAgentPersonaBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): AiAgentPersonaBody {
        var agentName: String? = null
        var welcomeMessage: String? = null
        // Every bit starts set. Bit 0 is cleared when agentName is read and bit 1 when
        // welcomeMessage is, even if the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    agentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    welcomeMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 3.inv() only when both bits were cleared. Example: JSON with only agentName
        // leaves mask0 = -2, so bit 1 still tells the defaults constructor to use the default for
        // welcomeMessage.
        return if (mask0 == 3.inv()) {
            AiAgentPersonaBody(
                agentName = agentName,
                welcomeMessage = welcomeMessage,
            )
        } else {
            val localConstructor = this.constructorRef ?:
                AiAgentPersonaBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                agentName,
                welcomeMessage,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: AiAgentPersonaBody?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agentName")
        nullableStringAdapter.toJson(writer, `value`.agentName)
        writer.name("welcomeMessage")
        nullableStringAdapter.toJson(writer, `value`.welcomeMessage)
        writer.endObject()
    }
}
