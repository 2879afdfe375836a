/*
 * Converts between a JSON object with "text" and "isSent" and TordaVelSendBody. "text" is required
 * and must not be null. "isSent" is optional, and when it is missing the class's own default is
 * used. toJson always writes both fields.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TordaVelSendBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TordaVelSendBody>() {
    /**
     * Index 0 is "text" and index 1 is "isSent"; the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "isSent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSent")

    override fun fromJson(reader: JsonReader): TordaVelSendBody {
        var text: String? = null
        // This is nullable so that an absent "isSent" can be told apart from an explicit false.
        var isSent: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "text" fails immediately, and duplicate keys keep the last
                // value.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                1 -> isSent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSent",
                        "isSent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-"text" check runs only after the whole object is read, so errors from other
        // fields come first.
        val checkedText = text ?: throw Util.missingProperty("text", "text", reader)
        // An absent isSent keeps the class default.
        return if (isSent != null) {
            TordaVelSendBody(text = checkedText, isSent = isSent)
        } else {
            TordaVelSendBody(text = checkedText)
        }
    }

    override fun toJson(writer: JsonWriter, value: TordaVelSendBody?) {
        // A null root value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("isSent")
        booleanAdapter.toJson(writer, value.isSent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TordaVelSendBody)"
}
