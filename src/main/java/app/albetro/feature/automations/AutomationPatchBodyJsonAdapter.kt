/*
 * Reads and writes the AutomationPatchBody JSON object, whose only field is the isActive flag. It
 * reads and writes that flag through Moshi's primitive Boolean adapter. Reading fails unless the
 * flag is present and non-null, and writing a null body throws rather than emitting JSON null.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutomationPatchBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AutomationPatchBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isActive")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType ?: Boolean::class.java, emptySet(), "isActive")

    override fun fromJson(reader: JsonReader): AutomationPatchBody {
        var isActive: Boolean? = null
        reader.beginObject()
        // Unknown keys are skipped, and a repeated isActive keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected here. An absent key is rejected only after the
                // object closes, when the body is constructed.
                0 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return AutomationPatchBody(
            isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AutomationPatchBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isActive"); booleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AutomationPatchBody)"
}
