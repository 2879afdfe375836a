/*
 * Converts PropostaDoAnuncio to and from a JSON object with Moshi, handing each of its nine
 * properties to a nested adapter taken from the Moshi instance at construction. fromJson reads
 * keys in any order, keeps each recognised value in a local, and clears one bit of mask0 for each
 * key it sees. The final mask decides between the primary constructor and a reflective constructor
 * that receives the mask. toJson writes the same nine keys in a fixed order. The only mutable
 * state is the cached reflective constructor.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropostaDoAnuncioJsonAdapter(moshi: Moshi) : JsonAdapter<PropostaDoAnuncio>() {
    /**
     * The position of each name here is the index that selectName returns, so it picks both the
     * when branch and the mask bit; names and branches must be reordered together. The key "copy"
     * fills the textos property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "destino",
            "copy", "publico", "verba", "imagens", "avisos", "motivo", "oQueFalta")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ok")

    private val nullablePropostaDestinoAdapter: JsonAdapter<PropostaDestino?> =
            moshi.adapter(PropostaDestino::class.java, emptySet(), "destino")

    private val nullablePropostaCopyAdapter: JsonAdapter<PropostaCopy?> =
            moshi.adapter(PropostaCopy::class.java, emptySet(), "textos")

    private val nullablePropostaPublicoAdapter: JsonAdapter<PropostaPublico?> =
            moshi.adapter(PropostaPublico::class.java, emptySet(), "publico")

    private val nullablePropostaVerbaAdapter: JsonAdapter<PropostaVerba?> =
            moshi.adapter(PropostaVerba::class.java, emptySet(), "verba")

    /**
     * One list adapter serves imagens, avisos and oQueFalta, since all three are lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "imagens")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "motivo")

    /**
     * Looked up on the first fromJson call whose input lacks a key, then reused. Concurrent first
     * calls may each do the lookup, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<PropostaDoAnuncio>? = null

    override fun fromJson(reader: JsonReader): PropostaDoAnuncio {
        var ok: Boolean? = null
        var destino: PropostaDestino? = null
        var textos: PropostaCopy? = null
        var publico: PropostaPublico? = null
        var verba: PropostaVerba? = null
        var imagens: List<String>? = null
        var avisos: List<String>? = null
        var motivo: String? = null
        var oQueFalta: List<String>? = null
        // Starts with all bits set. Bit n is cleared when the key at options index n is read, even
        // if its value is JSON null, so any bit still set marks a key absent from the input.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears a bit that is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ok = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    destino = nullablePropostaDestinoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    textos = nullablePropostaCopyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    publico = nullablePropostaPublicoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    verba = nullablePropostaVerbaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    imagens = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    avisos = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    motivo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    oQueFalta = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // When all nine keys are present, bits 0 to 8 are cleared, leaving exactly 0xfffffe00. For
        // example, input missing only "oQueFalta" keeps bit 8 set, gives 0xffffff00 and takes the
        // reflective branch.
        return if (mask0 == 0xfffffe00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            PropostaDoAnuncio(
                ok,
                destino,
                textos,
                publico,
                verba,
                imagens,
                avisos,
                motivo,
                oQueFalta
            )
        } else {
            // The extra Int parameter receives mask0, and the marker type keeps this signature
            // apart from the primary constructor. The trailing null fills the marker slot.
            val localConstructor: Constructor<PropostaDoAnuncio> = this.constructorRef ?:
                    PropostaDoAnuncio::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    PropostaDestino::class.java, PropostaCopy::class.java, PropostaPublico::class.java,
                    PropostaVerba::class.java, List::class.java, List::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(ok, destino, textos, publico, verba, imagens, avisos,
                    motivo, oQueFalta, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PropostaDoAnuncio?) {
        // Only non-null values are accepted; callers that may pass null need the nullSafe wrapper
        // the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        // Null properties are passed to the nullable adapters; the writer's serializeNulls setting
        // decides whether their keys appear in the output.
        nullableBooleanAdapter.toJson(writer, value_.ok)
        writer.name("destino")
        nullablePropostaDestinoAdapter.toJson(writer, value_.destino)
        writer.name("copy")
        nullablePropostaCopyAdapter.toJson(writer, value_.textos)
        writer.name("publico")
        nullablePropostaPublicoAdapter.toJson(writer, value_.publico)
        writer.name("verba")
        nullablePropostaVerbaAdapter.toJson(writer, value_.verba)
        writer.name("imagens")
        nullableListOfStringAdapter.toJson(writer, value_.imagens)
        writer.name("avisos")
        nullableListOfStringAdapter.toJson(writer, value_.avisos)
        writer.name("motivo")
        nullableStringAdapter.toJson(writer, value_.motivo)
        writer.name("oQueFalta")
        nullableListOfStringAdapter.toJson(writer, value_.oQueFalta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PropostaDoAnuncio)"
}
