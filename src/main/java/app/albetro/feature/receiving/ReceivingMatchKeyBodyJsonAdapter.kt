/*
 * Reads and writes a ReceivingMatchKeyBody as a JSON object with a single accessKey member, using
 * Moshi's string adapter. Other members are skipped while reading, and accessKey must be both
 * present and non-null, or reading fails with a Moshi exception that names the member.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReceivingMatchKeyBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceivingMatchKeyBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accessKey")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accessKey")

    override fun fromJson(reader: JsonReader): ReceivingMatchKeyBody {
        var accessKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null fails at once through the elvis throw; if accessKey appears twice,
                // the last value wins.
                0 -> accessKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessKey", "accessKey", reader)
            }
        }
        reader.endObject()
        // Finishing the object without any accessKey member ends here in missingProperty.
        return ReceivingMatchKeyBody(
            accessKey = accessKey ?: throw Util.missingProperty("accessKey", "accessKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReceivingMatchKeyBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessKey")
        stringAdapter.toJson(writer, value_.accessKey)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the result: 21 characters for the prefix, 21 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ReceivingMatchKeyBody").append(')') }
}
