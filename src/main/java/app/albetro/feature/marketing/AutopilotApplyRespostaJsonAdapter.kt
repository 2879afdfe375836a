/*
 * Converts an AutopilotApplyResposta to and from a JSON object with Moshi. When reading, each key
 * is matched by its index in a fixed options table and its value is handed to one of two shared
 * adapters: an Int? adapter for four keys and a String? adapter for "skipped". Unknown keys are
 * consumed and ignored, and a key that never appears leaves its property null. When writing, all
 * five keys are passed to the writer in one fixed order, including properties that are null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutopilotApplyRespostaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutopilotApplyResposta>() {
    /**
     * The order of these names fixes the indices that selectName returns, so the branches in
     * fromJson must follow the same order; for example "graduated" is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activated",
        "paused", "graduated", "errors", "skipped")

    /**
     * This one Int? adapter is shared by activated, paused, graduated and errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "activated")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "skipped")

    /**
     * The 44 is only the StringBuilder's starting capacity; a longer text still builds correctly.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("AutopilotApplyResposta").append(')')
        }

    override fun fromJson(reader: JsonReader): AutopilotApplyResposta {
        var activated: Int? = null
        var paused: Int? = null
        var graduated: Int? = null
        var errors: Int? = null
        var skipped: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key that is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> activated = nullableIntAdapter.fromJson(reader)
                1 -> paused = nullableIntAdapter.fromJson(reader)
                2 -> graduated = nullableIntAdapter.fromJson(reader)
                3 -> errors = nullableIntAdapter.fromJson(reader)
                4 -> skipped = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName would land on the value instead of the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, because each branch simply overwrites its
        // variable.
        return AutopilotApplyResposta(
            activated = activated,
            paused = paused,
            graduated = graduated,
            errors = errors,
            skipped = skipped
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutopilotApplyResposta?) {
        if (value_ == null) {
            // This adapter cannot write a JSON null for the whole object, so it throws instead of
            // emitting null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activated")
        nullableIntAdapter.toJson(writer, value_.activated)
        writer.name("paused")
        nullableIntAdapter.toJson(writer, value_.paused)
        writer.name("graduated")
        nullableIntAdapter.toJson(writer, value_.graduated)
        writer.name("errors")
        nullableIntAdapter.toJson(writer, value_.errors)
        writer.name("skipped")
        // "skipped" is read and written as a string, unlike the four integer keys above it.
        nullableStringAdapter.toJson(writer, value_.skipped)
        writer.endObject()
    }
}
