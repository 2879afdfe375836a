/*
 * Reads and writes MensagemDaPrevia as a flat JSON object with four keys. fromJson matches each
 * key by its position in options and parses it with the matching adapter. For keys that never
 * appear, it fills in the same defaults as the constructor. toJson writes all four keys in a fixed
 * order. One string adapter serves both kind and texto.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MensagemDaPreviaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MensagemDaPrevia>() {
    /**
     * Positions here are the indices that selectName returns below, so reordering these names
     * requires matching changes in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ordem", "kind", "texto", "cardPreviewUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "ordem")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "kind")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "cardPreviewUrl")

    override fun fromJson(reader: JsonReader): MensagemDaPrevia {
        var ordem: Int? = 0
        var kind: String? = null
        var texto: String? = null
        var cardPreviewUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Missing keys keep their defaults, but an explicit null for ordem, kind or
                    // texto throws; for example {"ordem":3} yields ordem 3, kind "message" and
                    // texto "".
                    ordem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordem", "ordem", reader)
                }
                1 -> {
                    kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                }
                2 -> {
                    texto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texto", "texto", reader)
                }
                3 -> {
                    // This is the only field that accepts a JSON null.
                    cardPreviewUrl = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping both the name and the value keeps unknown keys from breaking the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MensagemDaPrevia(
            ordem = ordem ?: 0,
            kind = kind ?: "message",
            texto = texto ?: "",
            cardPreviewUrl = cardPreviewUrl,
        )
    }

    override fun toJson(writer: JsonWriter, previa: MensagemDaPrevia?) {
        if (previa == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ordem")
        intAdapter.toJson(writer, previa.ordem)
        writer.name("kind")
        stringAdapter.toJson(writer, previa.kind)
        writer.name("texto")
        stringAdapter.toJson(writer, previa.texto)
        writer.name("cardPreviewUrl")
        // With a writer that does not serialize nulls, a null URL drops this key from the output.
        nullableStringAdapter.toJson(writer, previa.cardPreviewUrl)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("MensagemDaPrevia").append(')')
            .toString()
}
