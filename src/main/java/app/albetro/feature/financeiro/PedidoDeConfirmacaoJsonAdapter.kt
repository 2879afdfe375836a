/*
 * Reads and writes PedidoDeConfirmacao as a JSON object with the single key "nonce", using a
 * String adapter from the supplied Moshi. The nonce is required: fromJson throws on an explicit
 * null value, and after the object closes it throws if the key never appeared.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PedidoDeConfirmacaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PedidoDeConfirmacao>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "nonce",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "nonce")

    override fun fromJson(reader: JsonReader): PedidoDeConfirmacao {
        var nonce: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // nonce
                    nonce = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("nonce", "nonce", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key is skipped along with its value, so extra fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "nonce" appears more than once, the value read last is the one used.
        return PedidoDeConfirmacao(
            nonce = nonce ?: throw com.squareup.moshi.internal.Util.missingProperty("nonce", "nonce", reader),
        )
    }

    override fun toJson(writer: JsonWriter, confirmacao: PedidoDeConfirmacao?) {
        if (confirmacao == null) {
            // Null must be handled, for example by a nullSafe() wrapper, before this method is
            // called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nonce")
        stringAdapter.toJson(writer, confirmacao.nonce)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PedidoDeConfirmacao)"
}
