/*
 * Converts DraftStatusBody to and from a JSON object whose only recognized name is status.
 * fromJson skips every other name and fails if status is absent or null, and toJson writes the one
 * field back.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DraftStatusBody].
 */
class DraftStatusBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DraftStatusBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    override fun toString(): String = "GeneratedJsonAdapter(DraftStatusBody)"

    override fun fromJson(reader: JsonReader): DraftStatusBody {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for status and -1 for anything else, whose name and value are
            // both skipped; a repeated status keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
            }
        }
        reader.endObject()
        // No defaults apply here, so the constructor is called directly, and an object without
        // status, such as {}, throws missingProperty.
        return DraftStatusBody(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * A null value_ throws rather than writing JSON null, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DraftStatusBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
