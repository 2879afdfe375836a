/*
 * Converts TransferLeadsRequest to and from a JSON object holding one required string,
 * targetUserId. Any other key is skipped, and an object without targetUserId, such as {}, fails
 * with a missing-property error.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferLeadsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TransferLeadsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("targetUserId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "targetUserId")

    override fun fromJson(reader: JsonReader): TransferLeadsRequest {
        var targetUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here; if the key repeats, the last value wins.
                    targetUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUserId",
                        "targetUserId", reader)
                }
            }
        }
        reader.endObject()
        return TransferLeadsRequest(
            targetUserId = targetUserId ?: throw Util.missingProperty("targetUserId", "targetUserId",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferLeadsRequest?) {
        // A null value is rejected; nullSafe() writes a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetUserId")
        stringAdapter.toJson(writer, value_.targetUserId)
        writer.endObject()
    }

    /**
     * Capacity 42 matches the length of the text built below.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TransferLeadsRequest").append(')')
    }
}
