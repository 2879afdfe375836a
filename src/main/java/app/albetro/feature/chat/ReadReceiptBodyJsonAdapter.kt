/*
 * Reads and writes ReadReceiptBody as a JSON object with one key, messageId, through Moshi's
 * primitive Long adapter. The value is required: a missing or null messageId fails the read, and
 * extra keys are ignored.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReadReceiptBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadReceiptBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "messageId",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "messageId",
    )

    override fun fromJson(reader: JsonReader): ReadReceiptBody {
        var messageId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The single option has index 0; any other key gives -1 and is skipped. For
                // example {"messageId":42,"x":true} yields ReadReceiptBody(42).
                0 -> messageId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageId", "messageId", reader)
            }
        }
        reader.endObject()
        // Reaching this point with messageId still null means the key never appeared, so
        // missingProperty is raised rather than unexpectedNull.
        return ReadReceiptBody(
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        )
    }

    /**
     * A null value throws here; callers that need nullable output wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReadReceiptBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageId")
        longAdapter.toJson(writer, value_.messageId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReadReceiptBody)"
}
