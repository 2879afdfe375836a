/*
 * Reads and writes StatusDeReaceite as a JSON object with five keys. It uses per-field adapters
 * built once from the Moshi instance and reused on every call. fromJson starts from local defaults
 * matching the data class and overwrites them as known names appear, in any order. It builds the
 * object only after the closing brace. toJson writes all five keys in a fixed order.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatusDeReaceiteJsonAdapter(moshi: Moshi) : JsonAdapter<StatusDeReaceite>() {
    /**
     * selectName maps these names to indices 0 to 4 by position, so the when branches below depend
     * on this order; unknown names give -1 and are skipped along with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pendentes", "avisos", "podeAceitar", "empresa", "quem")

    private val listOfPendenciaDeAceiteAdapter: JsonAdapter<List<PendenciaDeAceite>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PendenciaDeAceite::class.java), emptySet(), "pendentes")
    private val listOfAvisoDeVersaoFuturaAdapter: JsonAdapter<List<AvisoDeVersaoFutura>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AvisoDeVersaoFutura::class.java), emptySet(), "avisos")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "podeAceitar")
    /**
     * This one adapter serves both empresa and quem, although it is requested under the name
     * empresa.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "empresa")

    override fun fromJson(reader: JsonReader): StatusDeReaceite {
        reader.beginObject()
        // These defaults mirror the data class, so a missing key gives the constructor default;
        // for example, {"quem":"x"} yields empty lists, false, a null empresa and quem x.
        var pendentes = emptyList<PendenciaDeAceite>()
        var avisos = emptyList<AvisoDeVersaoFutura>()
        var podeAceitar = false
        var empresa: String? = null
        var quem: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pendentes = listOfPendenciaDeAceiteAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pendentes", "pendentes", reader)
                1 -> avisos = listOfAvisoDeVersaoFuturaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("avisos", "avisos", reader)
                // A JSON null for podeAceitar, as for either list, throws instead of falling back
                // to false.
                2 -> podeAceitar = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("podeAceitar", "podeAceitar", reader)
                // For the two strings, a JSON null is accepted and stored as null.
                3 -> empresa = nullableStringAdapter.fromJson(reader)
                4 -> quem = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return StatusDeReaceite(pendentes, avisos, podeAceitar, empresa, quem)
    }

    override fun toJson(writer: JsonWriter, value: StatusDeReaceite?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pendentes")
        listOfPendenciaDeAceiteAdapter.toJson(writer, value.pendentes)
        writer.name("avisos")
        listOfAvisoDeVersaoFuturaAdapter.toJson(writer, value.avisos)
        writer.name("podeAceitar")
        booleanAdapter.toJson(writer, value.podeAceitar)
        // Whether a null empresa or quem is written as a key with null or omitted depends on the
        // writer's serializeNulls setting.
        writer.name("empresa")
        nullableStringAdapter.toJson(writer, value.empresa)
        writer.name("quem")
        nullableStringAdapter.toJson(writer, value.quem)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatusDeReaceite)"
}
