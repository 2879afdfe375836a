/*
 * Converts CorpoDaRejeicao to and from a JSON object whose only key is reason, skipping any other
 * key. Every object it reads has a non-null reason, and toJson writes that single key.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Adapter JSON para [CorpoDaRejeicao]. */
class CorpoDaRejeicaoJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDaRejeicao>() {
    private val options = JsonReader.Options.of("reason")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "reason")

    /**
     * Capacity 37 is 21 prefix characters, 15 of the name and 1 parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CorpoDaRejeicao").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpoDaRejeicao {
        reader.beginObject()
        var reason: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once, a repeated key keeps its last value, and a
                // missing key throws only after endObject.
                0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return CorpoDaRejeicao(reason = reason ?: throw Util.missingProperty("reason", "reason", reader))
    }

    override fun toJson(writer: JsonWriter, value: CorpoDaRejeicao?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("reason"); stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }
}
