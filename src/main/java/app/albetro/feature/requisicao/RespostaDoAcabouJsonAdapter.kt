/*
 * Reads and writes RespostaDoAcabou as a JSON object with seven keys. fromJson walks the object
 * once and stores each known key in a local variable. It skips unknown keys together with their
 * values. A bitmask records which of the four optional keys appeared. After endObject it checks
 * the three required values and builds the object directly, or through a reflected defaults
 * constructor that is cached in constructorRef for later calls. toJson always emits all seven keys
 * in declaration order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `JsonAdapter` manual de [RespostaDoAcabou], no formato do gerado pelo Moshi: um `JsonReader.Options`
 * com as chaves JSON, um `JsonAdapter` por campo via `moshi.adapter(...)`, e leitura que coleta em locais
 * `var` e constrói o data class em um passo só via construtor com bitmask de defaults.
 *
 * Cobre os 7 campos do data class: `productId` (`Long`, **primitivo** → `fromJson` usa `?: throw Util.unexpectedNull`),
 * `desfecho` (`String`), `mensagem` (`String`) e os quatro demais `String?`/`Long?`/`Double?`/`Boolean?`
 * com `= null` no construtor.
 */
class RespostaDoAcabouJsonAdapter(moshi: Moshi) : JsonAdapter<RespostaDoAcabou>() {

    /**
     * The order of these keys defines the selectName indices 0 to 6 that the when in fromJson
     * matches, so the two lists must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("productId", "desfecho", "mensagem", "rotulo", "requisicaoDeCompraId", "quantidade", "podeDesfazer")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "productId")

    /**
     * This adapter serves both desfecho and mensagem; its name argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "desfecho")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rotulo")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "requisicaoDeCompraId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "quantidade")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "podeDesfazer")

    @Volatile
    private var constructorRef: Constructor<RespostaDoAcabou>? = null

    override fun fromJson(reader: JsonReader): RespostaDoAcabou {
        var productId: Long? = null
        var desfecho: String? = null
        var mensagem: String? = null
        var rotulo: String? = null
        var requisicaoDeCompraId: Long? = null
        var quantidade: Double? = null
        var podeDesfazer: Boolean? = null
        // All bits start set. Bits 0x8, 0x10, 0x20 and 0x40 match parameters 3 to 6 (rotulo,
        // requisicaoDeCompraId, quantidade, podeDesfazer), and each is cleared once its key is
        // read.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required key turns a null result into unexpectedNull. A key that is absent
                // is reported later as missingProperty.
                0 -> productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                1 -> desfecho = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desfecho", "desfecho", reader)
                2 -> mensagem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mensagem", "mensagem", reader)
                // An explicit JSON null still clears the bit, so the object keeps the null that
                // was read instead of the constructor default. Both are null for these fields.
                3 -> { rotulo = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { requisicaoDeCompraId = nullableLongAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { quantidade = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { podeDesfazer = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // 0xFFFFFF87 is 0xFFFFFFFF with 0x78 (0x8|0x10|0x20|0x40) cleared.
        if (mask == 0xFFFFFF87.toInt()) {
            // Os quatro campos opcionais vieram no JSON: construção direta, sem reflection.
            return RespostaDoAcabou(
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                desfecho = desfecho ?: throw Util.missingProperty("desfecho", "desfecho", reader),
                mensagem = mensagem ?: throw Util.missingProperty("mensagem", "mensagem", reader),
                rotulo = rotulo,
                requisicaoDeCompraId = requisicaoDeCompraId,
                quantidade = quantidade,
                podeDesfazer = podeDesfazer,
            )
        }

        // The types must match the synthetic constructor exactly: primitive long for productId,
        // boxed types for the nullable fields, then the Int mask and the marker.
        val ctor = constructorRef ?: RespostaDoAcabou::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Double::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Example: JSON with productId, desfecho, mensagem and quantidade clears only 0x20, giving
        // 0xFFFFFFDF. Bits 0x8, 0x10 and 0x40 stay set, so rotulo, requisicaoDeCompraId and
        // podeDesfazer take their defaults, and the null values passed here for them are ignored.
        return ctor.newInstance(
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            desfecho ?: throw Util.missingProperty("desfecho", "desfecho", reader),
            mensagem ?: throw Util.missingProperty("mensagem", "mensagem", reader),
            rotulo,
            requisicaoDeCompraId,
            quantidade,
            podeDesfazer,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RespostaDoAcabou?) {
        // A null value is rejected before anything is written, so the writer is never left with a
        // half-opened object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId"); longAdapter.toJson(writer, value.productId)
        writer.name("desfecho"); stringAdapter.toJson(writer, value.desfecho)
        writer.name("mensagem"); stringAdapter.toJson(writer, value.mensagem)
        // The optional keys are written even when their value is null, rather than being left out.
        writer.name("rotulo"); nullableStringAdapter.toJson(writer, value.rotulo)
        writer.name("requisicaoDeCompraId"); nullableLongAdapter.toJson(writer, value.requisicaoDeCompraId)
        writer.name("quantidade"); nullableDoubleAdapter.toJson(writer, value.quantidade)
        writer.name("podeDesfazer"); nullableBooleanAdapter.toJson(writer, value.podeDesfazer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RespostaDoAcabou)"
}
