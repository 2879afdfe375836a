/*
 * Reads and writes PedidoAoInfluencerBody as a JSON object with one required string under
 * "motivo". Unknown keys are skipped, and a repeated key keeps its last value. A null or absent
 * "motivo" throws instead of building the object.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PedidoAoInfluencerBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PedidoAoInfluencerBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("motivo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "motivo"
        )

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(PedidoAoInfluencerBody)") }

    override fun fromJson(reader: JsonReader): PedidoAoInfluencerBody {
        var motivo: String? = null

        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) break
            // selectName gives 0 for "motivo", the only name in options, and -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    motivo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "motivo", "motivo", reader
                    )
                }
            }
        }
        reader.endObject()

        // For {"other": 1} the loop skips the only key, motivo stays null, and missingProperty
        // throws.
        return PedidoAoInfluencerBody(
            motivo = motivo ?: throw Util.missingProperty("motivo", "motivo", reader)
        )
    }

    /**
     * A null value throws, so callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PedidoAoInfluencerBody?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()

        writer.name("motivo")
        stringAdapter.toJson(writer, value_.motivo)

        writer.endObject()
    }
}
