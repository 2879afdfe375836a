/*
 * Maps MensagemDaRevisao to and from a JSON object holding a single optional "mensagem" string.
 * Reading skips unrecognised keys and leaves the field null when the key is absent or null.
 * Writing always sends the key, which a writer that drops nulls will omit for a null message.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MensagemDaRevisaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MensagemDaRevisao>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mensagem")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "mensagem")

    override fun fromJson(reader: JsonReader): MensagemDaRevisao {
        var mensagem: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike kind and texto in MensagemDaPreviaJsonAdapter, a JSON null is
                    // accepted here rather than thrown.
                    mensagem = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MensagemDaRevisao(
            mensagem = mensagem,
        )
    }

    override fun toJson(writer: JsonWriter, revisao: MensagemDaRevisao?) {
        if (revisao == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mensagem")
        nullableStringAdapter.toJson(writer, revisao.mensagem)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("MensagemDaRevisao").append(')')
            .toString()
}
