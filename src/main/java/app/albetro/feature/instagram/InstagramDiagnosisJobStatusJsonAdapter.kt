/*
 * Converts InstagramDiagnosisJobStatus to and from a JSON object with the keys state, result and
 * error. Reading walks the object once. It matches each name against a prebuilt option list and
 * hands the value to a delegate adapter taken from the Moshi instance. Writing emits all three
 * keys in a fixed order.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstagramDiagnosisJobStatusJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramDiagnosisJobStatus>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is state, 1 is result and 2
     * is error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "result", "error")
    /**
     * One String adapter serves both state and error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "state")
    private val nullableInstagramDiagnosisJobResultAdapter: JsonAdapter<InstagramDiagnosisJobResult?> =
        moshi.adapter(InstagramDiagnosisJobResult::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): InstagramDiagnosisJobStatus {
        // The locals start null, so a key absent from the JSON leaves its field null, matching the
        // class defaults.
        var state: String? = null
        var result: InstagramDiagnosisJobResult? = null
        var error: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> state = nullableStringAdapter.fromJson(reader)
                1 -> result = nullableInstagramDiagnosisJobResultAdapter.fromJson(reader)
                2 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped, name first and then value, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key repeats in the JSON, the last value wins, because each match overwrites the
        // local.
        return InstagramDiagnosisJobStatus(
            state = state,
            result = result,
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstagramDiagnosisJobStatus?) {
        // Null is rejected here; a caller that needs null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields are still passed to the writer by name, so whether they appear as null
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("result")
        nullableInstagramDiagnosisJobResultAdapter.toJson(writer, value_.result)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * A capacity of 49 equals the output length: 21 characters of prefix, 27 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("InstagramDiagnosisJobStatus").append(')')
    }
}
