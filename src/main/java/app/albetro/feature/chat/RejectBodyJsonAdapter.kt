/*
 * Reads and writes RejectBody as a JSON object with one required string key, reason. Other keys
 * are skipped, and a missing or null reason fails the read.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RejectBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RejectBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reason",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "reason",
    )

    override fun fromJson(reader: JsonReader): RejectBody {
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A reason that is present but null raises unexpectedNull here; an empty string is
                // accepted.
                0 -> reason = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reason", "reason", reader)
            }
        }
        reader.endObject()
        // An absent key leaves reason null, which raises missingProperty. For example {"note":"a"}
        // fails here, while {"reason":"spam"} yields RejectBody("spam").
        return RejectBody(
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        )
    }

    /**
     * Writing a null value throws; wrap this adapter with nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: RejectBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RejectBody)"
}
