/*
 * Reads FichaDoPedido from a response whose root holds a secoes object. Each section inside it is
 * an envelope with estado and dados, and a section's data is kept only when estado is ok. fromJson
 * walks the root and then the section names, handing each section to the private dadosOk helper.
 * That helper reads the envelope and calls a per-section lambda for the dados value. The formato
 * section is parsed tolerantly, so a mismatch drops it instead of failing the whole read, and
 * writing is not supported.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FichaDoPedidoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FichaDoPedido>() {
    private val detalheAdapter = moshi.adapter(OrderDetailData::class.java)
    private val formatoAdapter = moshi.adapter(PedidoNoFormato::class.java)

    private val raiz = JsonReader.Options.of("secoes")
    /**
     * Unknown section names fall to the else branch and are skipped.
     */
    private val nomesDasSecoes = JsonReader.Options.of("detalhe", "formato")
    private val camposDaSecao = JsonReader.Options.of("estado", "dados")

    override fun fromJson(reader: JsonReader): FichaDoPedido {
        var detalhe: OrderDetailData? = null
        var formato: PedidoNoFormato? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(raiz)) {
                0 -> {
                    // If secoes is not an object (for example null, an array or a string), it is
                    // skipped and both sections stay null.
                    if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (reader.selectName(nomesDasSecoes)) {
                                // Unlike formato, errors thrown by the detalhe adapter are not
                                // caught and end the whole read.
                                0 -> detalhe = reader.dadosOk { detalheAdapter.fromJson(it) }
                                1 -> formato = reader.dadosOk { leitor ->
                                    // O formato e lido numa copia; se nao casar, a secao e descartada.
                                    try {
                                        leitor.peekJson().use { formatoAdapter.fromJson(it) }
                                    } catch (e: JsonDataException) {
                                        null
                                    } finally {
                                        // This runs whether parsing succeeded or threw, so the
                                        // real reader always moves past dados, because the copy
                                        // made by peekJson never advances it.
                                        leitor.skipValue()
                                    }
                                }
                                else -> {
                                    reader.skipName()
                                    reader.skipValue()
                                }
                            }
                        }
                        reader.endObject()
                    } else {
                        reader.skipValue()
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FichaDoPedido(detalhe = detalhe, formato = formato)
    }

    /** Le o envelope [{ estado, dados }] de uma secao e devolve os dados so se o estado for ok. */
    private inline fun <T> JsonReader.dadosOk(lerDados: (JsonReader) -> T?): T? {
        // A section that is not an object, such as null, yields null.
        if (peek() != JsonReader.Token.BEGIN_OBJECT) {
            skipValue()
            return null
        }
        var resultado: T? = null
        var ok = false
        beginObject()
        while (hasNext()) {
            when (selectName(camposDaSecao)) {
                // Any estado value that is not the string ok, including a number or null, leaves
                // ok false. Keys may come in any order, because the decision waits until
                // endObject.
                0 -> ok = readJsonValue() == "ok"
                1 -> resultado = lerDados(this)
                else -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // A missing estado also gives null, because ok starts false. When a key is duplicated, the
        // last value read is kept.
        return if (ok) resultado else null
    }

    /**
     * Always throws, so this adapter can only decode.
     */
    override fun toJson(
        writer: JsonWriter,
        value: FichaDoPedido?,
    ): Nothing = throw UnsupportedOperationException("FichaDoPedido e somente leitura")
}
