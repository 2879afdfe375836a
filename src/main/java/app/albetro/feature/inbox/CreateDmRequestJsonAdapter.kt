/*
 * Converts CreateDmRequest to and from a JSON object with one string field, passing the string
 * itself to an adapter obtained from Moshi. Reading requires the field to be present and non-null,
 * and writing refuses a null request.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateDmRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateDmRequest>() {
    /**
     * Index 0 from selectName maps to targetUserId, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("targetUserId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "targetUserId")

    public override fun fromJson(reader: JsonReader): CreateDmRequest {
        reader.beginObject()
        var targetUserId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> targetUserId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetUserId", "targetUserId", reader)
                -1 -> {
                    // Unknown keys are consumed, name and value, so the loop can move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails here, after the whole object has been consumed. An explicit null has
        // already failed at the read above.
        return CreateDmRequest(targetUserId = targetUserId ?: throw Util.missingProperty("targetUserId", "targetUserId", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: CreateDmRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetUserId")
        stringAdapter.toJson(writer, value_.targetUserId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CreateDmRequest").append(')')
    }
}
