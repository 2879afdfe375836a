/*
 * Converts RequisicaoGerada to and from a JSON object with the keys id, rotulo, itens and
 * aguardaAprovacao, passing each value to an adapter fetched from the given Moshi instance when
 * the adapter is built. fromJson collects values into local variables and uses a bitmask to record
 * which of the two defaulted keys appeared. It then builds the object directly if both appeared,
 * and otherwise through the cached defaults constructor. toJson writes all four keys in a fixed
 * order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `JsonAdapter` manual de [RequisicaoGerada], no formato do gerado pelo Moshi. Cobre os 4 campos
 * não-nulos: `id` (`Long`, **primitivo** → `fromJson` com `?: throw Util.unexpectedNull`), `rotulo`
 * (`String`), `itens` (`Int`, primitivo) e `aguardaAprovacao` (`Boolean`).
 * `fromJson` lê direto do [JsonReader]; `itens` e `aguardaAprovacao` têm default no construtor, marcados
 * no bitmask pelos bits `0x4`/`0x8`.
 */
class RequisicaoGeradaJsonAdapter(moshi: Moshi) : JsonAdapter<RequisicaoGerada>() {

    /**
     * selectName returns a position in this list, so the when branches 0 to 3 in fromJson must
     * keep the same order as these keys.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "rotulo", "itens", "aguardaAprovacao")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rotulo")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "itens")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "aguardaAprovacao")

    @Volatile
    private var constructorRef: Constructor<RequisicaoGerada>? = null

    override fun fromJson(reader: JsonReader): RequisicaoGerada {
        var id: Long? = null
        var rotulo: String? = null
        var itens: Int? = 0
        var aguardaAprovacao: Boolean? = false
        // Every bit starts set, meaning "use the constructor default". Reading a defaulted key
        // clears the bit at that parameter's position: itens is third (0x4) and aguardaAprovacao
        // is fourth (0x8).
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> rotulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotulo", "rotulo", reader)
                2 -> { itens = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itens", "itens", reader); mask = mask and 0x4.inv() }
                3 -> { aguardaAprovacao = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aguardaAprovacao", "aguardaAprovacao", reader); mask = mask and 0x8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xFFFFFFF3 is all ones with 0x4 and 0x8 cleared, so both defaulted keys were read. For
        // example, JSON with only id and rotulo leaves mask at -1 and takes the reflection path
        // below.
        if (mask == 0xFFFFFFF3.toInt()) {
            return RequisicaoGerada(id ?: throw Util.missingProperty("id", "id", reader), rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader), itens!!, aguardaAprovacao!!)
        }
        // The parameter list must match the defaults constructor exactly: the four property types,
        // then the Int mask, then the marker type, which receives null.
        val constructor = constructorRef ?: RequisicaoGerada::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For each bit still set, the constructor ignores the itens or aguardaAprovacao value
        // passed here and applies the declared default. A missing id or rotulo still throws
        // missingProperty on this path too.
        return constructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader), itens, aguardaAprovacao, mask, null)
    }

    override fun toJson(writer: JsonWriter, gerada: RequisicaoGerada?) {
        // Every key is written even when it equals the constructor default, so a decode of this
        // output always takes the direct path.
        if (gerada == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, gerada.id)
        writer.name("rotulo"); stringAdapter.toJson(writer, gerada.rotulo)
        writer.name("itens"); intAdapter.toJson(writer, gerada.itens)
        writer.name("aguardaAprovacao"); booleanAdapter.toJson(writer, gerada.aguardaAprovacao)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequisicaoGerada)"
}
