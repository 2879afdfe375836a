/*
 * Converts InstagramDiagnosisRefreshResponse to and from a JSON object with one optional jobId
 * key. Reading accepts a missing or null jobId and leaves it null. Any other keys are skipped.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstagramDiagnosisRefreshResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstagramDiagnosisRefreshResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("jobId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "jobId")

    override fun fromJson(reader: JsonReader): InstagramDiagnosisRefreshResponse {
        // Stays null unless the object contains a jobId key, so {} yields jobId = null.
        var jobId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> jobId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name and then value, so {"jobId":"a","extra":2}
                    // yields jobId = "a".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return InstagramDiagnosisRefreshResponse(
            jobId = jobId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstagramDiagnosisRefreshResponse?) {
        // Null is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The jobId name is always written, even when the value is null.
        writer.beginObject()
        writer.name("jobId")
        nullableStringAdapter.toJson(writer, value_.jobId)
        writer.endObject()
    }

    /**
     * 55 is 21 prefix characters, plus 33 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("InstagramDiagnosisRefreshResponse").append(')')
    }
}
