/*
 * Converts AiAgentSummary to and from JSON, reading nine known keys and skipping any others.
 * fromJson keeps one local per property and a bit mask of which optional keys were read. If all
 * eight appeared, it calls the primary constructor; otherwise it calls the reflective Kotlin
 * defaults constructor, so absent keys fall back to their declared defaults. id is required on
 * both paths. toJson writes all nine properties in a fixed order.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AiAgentSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<AiAgentSummary>() {
    /**
     * The order of these names fixes the positions that selectName returns and that the when
     * branches below match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "emoji",
        "description", "isEnabled", "agentName", "welcomeMessage", "sourceTemplateId", "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * javaObjectType asks for the boxed Boolean so the adapter can read and write null. The same
     * holds for the Long adapter below, unlike the primitive Long adapter used for id.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "isEnabled"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "sourceTemplateId"
    )

    @Volatile
    private var constructorRef: Constructor<AiAgentSummary>? = null

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AiAgentSummary").append(')')
    }

    public override fun fromJson(reader: JsonReader): AiAgentSummary {
        var id: Long? = null
        var name: String? = null
        var emoji: String? = null
        var description: String? = null
        var isEnabled: Boolean? = null
        var agentName: String? = null
        var welcomeMessage: String? = null
        var sourceTemplateId: Long? = null
        var type: String? = null
        // Bit 0 belongs to id, which has no default and is never cleared. Bits 1 to 8 are cleared
        // as name through type are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit null for id fails at once; an absent id fails only when the
                    // object is built.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    emoji = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    agentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    welcomeMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    sourceTemplateId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x1fe covers bits 1 to 8, so this holds only when every optional key appeared. Example:
        // an object with just id and name clears only 0x2, leaving mask0 = -3, which takes the
        // other branch and lets the seven remaining properties default to null.
        return if (mask0 == 0x1fe.inv()) {
            AiAgentSummary(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                emoji = emoji,
                description = description,
                isEnabled = isEnabled,
                agentName = agentName,
                welcomeMessage = welcomeMessage,
                sourceTemplateId = sourceTemplateId,
                type = type,
            )
        } else {
            // Parameter types must match the data class constructor exactly: a primitive long for
            // id, boxed Boolean and Long for the nullable ones, then the mask int and the defaults
            // marker.
            val localConstructor = this.constructorRef ?:
                AiAgentSummary::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the mask tells which arguments are
            // replaced by defaults.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                emoji,
                description,
                isEnabled,
                agentName,
                welcomeMessage,
                sourceTemplateId,
                type,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: AiAgentSummary?) {
        // Writing a null summary throws instead of emitting JSON null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, `value`.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, `value`.name)
        writer.name("emoji")
        nullableStringAdapter.toJson(writer, `value`.emoji)
        writer.name("description")
        nullableStringAdapter.toJson(writer, `value`.description)
        writer.name("isEnabled")
        nullableBooleanAdapter.toJson(writer, `value`.isEnabled)
        writer.name("agentName")
        nullableStringAdapter.toJson(writer, `value`.agentName)
        writer.name("welcomeMessage")
        nullableStringAdapter.toJson(writer, `value`.welcomeMessage)
        writer.name("sourceTemplateId")
        nullableLongAdapter.toJson(writer, `value`.sourceTemplateId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, `value`.type)
        writer.endObject()
    }
}
