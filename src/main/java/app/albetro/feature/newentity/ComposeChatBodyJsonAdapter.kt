/*
 * Converts ComposeChatBody to and from a JSON object with a single "phone" key. The string value
 * itself is handled by an adapter obtained from Moshi. Reading scans every key, keeps only the
 * last "phone" value and skips the rest. Writing always emits that one key.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComposeChatBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ComposeChatBody>() {

    /**
     * selectName returns index 0 of this list for "phone" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): ComposeChatBody {
        var phone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for phone fails here instead of being treated as absent.
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                    "phone", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A missing phone key fails only after the whole object has been consumed, so {"x":1}
        // reaches endObject and then throws missingProperty.
        return ComposeChatBody(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ComposeChatBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ComposeChatBody").append(')') }
}
