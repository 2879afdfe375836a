/*
 * Converts AiAgentEnabledBody to and from a JSON object whose only field, isEnabled, is a required
 * boolean. fromJson matches each name against a precomputed options table, reads the value through
 * a Boolean adapter obtained from the Moshi instance and skips unknown names, then builds the
 * body. toJson writes the single field back.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AiAgentEnabledBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AiAgentEnabledBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "isEnabled"
    )

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AiAgentEnabledBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): AiAgentEnabledBody {
        var isEnabledBoolean: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, here only 0, or -1 for any
            // other name.
            when (reader.selectName(options)) {
                0 -> {
                    isEnabledBoolean = booleanAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while an absent key is caught after the
                    // loop.
                    if (isEnabledBoolean == null) {
                        throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (isEnabledBoolean == null) {
            throw Util.missingProperty("isEnabled", "isEnabled", reader)
        }
        return AiAgentEnabledBody(
            isEnabledBoolean,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: AiAgentEnabledBody?) {
        // A null body is rejected rather than written as JSON null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, `value`.isEnabled)
        writer.endObject()
    }
}
