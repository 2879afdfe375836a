/*
 * Converts CorpoDeCancelar to and from a JSON object with a single "reason" key. fromJson walks
 * the object's names against the prepared options, decodes "reason" through the string adapter and
 * skips any other key. A missing or null reason throws. toJson writes just that one key and
 * rejects a null object.
 */
package app.albetro.feature.armazenar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpoDeCancelarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDeCancelar>() {
    /**
     * Options pre-encodes the key, so selectName returns 0 for "reason" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(").append("CorpoDeCancelar").append(')') }

    override fun fromJson(reader: JsonReader): CorpoDeCancelar {
        // Starts null so that a key that never appeared can be told apart from one that was read.
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reason =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reason", "reason", reader)
                }

                -1 -> {
                    // An unknown key has its name and its value consumed together, so the loop can
                    // go on to the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CorpoDeCancelar(
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CorpoDeCancelar?,
    ) {
        // A null object is refused here; wrapping the adapter with nullSafe() writes a JSON null
        // instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
