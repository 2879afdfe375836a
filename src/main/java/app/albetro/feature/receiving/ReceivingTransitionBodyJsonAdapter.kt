/*
 * Moshi adapter mapping ReceivingTransitionBody to and from a JSON object with the single key
 * status. fromJson skips unknown keys and rejects a null or absent status with Moshi's exceptions.
 * toJson writes the one field back, and a null value must be handled by wrapping the adapter with
 * nullSafe.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReceivingTransitionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReceivingTransitionBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): ReceivingTransitionBody {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for status throws at once; if the key repeats, the last value read
                // wins.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()

        // Reached only when the key never appeared, since a present null has already thrown.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        return ReceivingTransitionBody(status = status)
    }

    override fun toJson(writer: JsonWriter, value: ReceivingTransitionBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReceivingTransitionBody)"
}
