/*
 * Converts between a JSON object and BatchStatusBody with Moshi, using one required "status"
 * string. fromJson keeps the last "status" value it sees and skips every other name, then builds
 * the body; toJson writes that one field back.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BatchStatusBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BatchStatusBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): BatchStatusBody {
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of "status" in options, or -1 for any other name; a
            // repeated "status" overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "status" throws here after endObject, while an explicit JSON null already
        // threw inside the loop.
        return BatchStatusBody(
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchStatusBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BatchStatusBody)"
}
