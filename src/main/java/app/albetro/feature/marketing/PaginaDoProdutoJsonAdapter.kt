/*
 * Reads and writes PaginaDoProduto as a JSON object holding one required string under "mode".
 * fromJson ignores unknown keys and keeps the last value when the key repeats. It throws if "mode"
 * is null or absent. toJson always writes the key.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginaDoProdutoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginaDoProduto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("mode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "mode"
        )

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(PaginaDoProduto)") }

    override fun fromJson(reader: JsonReader): PaginaDoProduto {
        var mode: String? = null

        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, naming both the property and the
                    // JSON key, before it can reach the non-null constructor parameter.
                    mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mode", "mode", reader
                    )
                }
            }
        }
        reader.endObject()

        // Still null here only if the key never appeared, since a null value already threw; an
        // empty object such as {} fails this way.
        return PaginaDoProduto(
            mode = mode ?: throw Util.missingProperty("mode", "mode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaginaDoProduto?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()

        writer.name("mode")
        stringAdapter.toJson(writer, value_.mode)

        writer.endObject()
    }
}
