/*
 * Converts InstagramDiagnosisRefreshBody to and from a JSON object with a single required days
 * key. Because the field is a non-null Int with no default, reading throws instead of falling back
 * when days is missing.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstagramDiagnosisRefreshBodyJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramDiagnosisRefreshBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("days")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "days")

    override fun fromJson(reader: JsonReader): InstagramDiagnosisRefreshBody {
        // The nullable local records whether days was seen; if it is still null after the loop,
        // the key never appeared.
        var days: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for days is an error here, not a default.
                0 -> days = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days", reader)
                -1 -> {
                    // Unknown keys are skipped, so {"days":7,"x":1} still reads as days = 7.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key throws through Util.missingProperty; for example, {} fails.
        return InstagramDiagnosisRefreshBody(
            days = days ?: throw Util.missingProperty("days", "days", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstagramDiagnosisRefreshBody?) {
        // Null is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("days")
        intAdapter.toJson(writer, value_.days)
        writer.endObject()
    }

    /**
     * 51 is 21 prefix characters, plus 29 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("InstagramDiagnosisRefreshBody").append(')')
    }
}
