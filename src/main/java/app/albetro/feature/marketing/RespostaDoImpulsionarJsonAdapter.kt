/*
 * Converts JSON objects to and from RespostaDoImpulsionar using Moshi. fromJson matches each key
 * against the options table and hands the value to one of five shared nullable delegate adapters.
 * It records in a bit mask which of the 17 properties appeared, then builds the result either
 * through the primary constructor or through the reflective defaults constructor, which is cached
 * in constructorRef. toJson writes every property in declaration order, handing null values to the
 * same delegates.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDoImpulsionarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespostaDoImpulsionar>() {
    /**
     * Position in this list is the index returned by selectName, and index i corresponds to mask
     * bit 1 shl i in fromJson, so adding or reordering a key means updating the when branches, the
     * masks and the constructor argument lists together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "publicado",
        "ativado", "estado", "mensagem", "erroDaPublicacao", "erroDoPool", "error", "proposta",
        "adId", "campaignId", "managerUrl", "posicaoNaFila", "vagas", "verbaDaPecaBrl",
        "poolLigado", "remontada")

    /**
     * Shared by the five Boolean? properties; javaObjectType asks for boxed java.lang.Boolean so a
     * JSON null can come back as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * Shared by the eight String? properties, from estado through managerUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "estado")

    private val nullablePropostaDoAnuncioAdapter: JsonAdapter<PropostaDoAnuncio?> =
        moshi.adapter(PropostaDoAnuncio::class.java, emptySet(), "proposta")

    /**
     * Shared by posicaoNaFila and vagas.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "posicaoNaFila")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "verbaDaPecaBrl")

    /**
     * Volatile makes a constructor looked up on one thread visible to the others; two threads
     * racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RespostaDoImpulsionar>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RespostaDoImpulsionar)"

    override fun fromJson(reader: JsonReader): RespostaDoImpulsionar {
        var success: Boolean? = null
        var publicado: Boolean? = null
        var ativado: Boolean? = null
        var estado: String? = null
        var mensagem: String? = null
        var erroDaPublicacao: String? = null
        var erroDoPool: String? = null
        var error: String? = null
        var proposta: PropostaDoAnuncio? = null
        var adId: String? = null
        var campaignId: String? = null
        var managerUrl: String? = null
        var posicaoNaFila: Int? = null
        var vagas: Int? = null
        var verbaDaPecaBrl: Double? = null
        var poolLigado: Boolean? = null
        var remontada: Boolean? = null
        // Starts with every bit set; reading property i clears bit i, so any low bit still set
        // after the loop marks a property missing from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for a key not in options; both the name and its value are then skipped so
            // the reader stays aligned. A repeated key overwrites the earlier value, and its bit
            // is already cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The bit is cleared even when the JSON value is an explicit null, so an explicit
                // null counts as present and the parameter's default is not used.
                0 -> { success = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { publicado = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { ativado = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { estado = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                4 -> { mensagem = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { erroDaPublicacao = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { erroDoPool = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { error = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
                8 -> { proposta = nullablePropostaDoAnuncioAdapter.fromJson(reader); mask0 = mask0 and
                        0x100.inv() }
                9 -> { adId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x200.inv() }
                10 -> { campaignId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x400.inv() }
                11 -> { managerUrl = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x800.inv() }
                12 -> { posicaoNaFila = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x1000.inv() }
                13 -> { vagas = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x2000.inv() }
                14 -> { verbaDaPecaBrl = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and
                        0x4000.inv() }
                15 -> { poolLigado = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and
                        0x8000.inv() }
                16 -> { remontada = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and
                        0x10000.inv() }
            }
        }
        reader.endObject()
        // 0xFFFE0000 is -1 with the low 17 bits cleared, so it matches only when all 17 properties
        // appeared, and no reflection is needed.
        if (mask0 == 0xFFFE0000.toInt()) return RespostaDoImpulsionar(
            success, publicado, ativado, estado, mensagem, erroDaPublicacao, erroDoPool, error,
            proposta, adId, campaignId, managerUrl, posicaoNaFila, vagas, verbaDaPecaBrl, poolLigado,
            remontada)

        // Some field was absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<RespostaDoImpulsionar> = this.constructorRef
            ?: RespostaDoImpulsionar::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, PropostaDoAnuncio::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Passes the 17 values, then the mask telling the constructor which parameters to replace
        // with their defaults, then null for the marker slot. For example, with only "success"
        // missing, mask0 is 0xFFFE0001, so only bit 0 is set and success takes its default.
        return localConstructor.newInstance(success, publicado, ativado, estado, mensagem, erroDaPublicacao,
            erroDoPool, error, proposta, adId, campaignId, managerUrl, posicaoNaFila, vagas, verbaDaPecaBrl,
            poolLigado, remontada, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RespostaDoImpulsionar?) {
        // A null top-level value throws instead of writing JSON null; callers that need null must
        // wrap the adapter with nullSafe().
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        // Key names and order mirror the options table, so output from toJson reads back through
        // fromJson with every bit cleared.
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("publicado")
        nullableBooleanAdapter.toJson(writer, value.publicado)
        writer.name("ativado")
        nullableBooleanAdapter.toJson(writer, value.ativado)
        writer.name("estado")
        nullableStringAdapter.toJson(writer, value.estado)
        writer.name("mensagem")
        nullableStringAdapter.toJson(writer, value.mensagem)
        writer.name("erroDaPublicacao")
        nullableStringAdapter.toJson(writer, value.erroDaPublicacao)
        writer.name("erroDoPool")
        nullableStringAdapter.toJson(writer, value.erroDoPool)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("proposta")
        nullablePropostaDoAnuncioAdapter.toJson(writer, value.proposta)
        writer.name("adId")
        nullableStringAdapter.toJson(writer, value.adId)
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value.campaignId)
        writer.name("managerUrl")
        nullableStringAdapter.toJson(writer, value.managerUrl)
        writer.name("posicaoNaFila")
        nullableIntAdapter.toJson(writer, value.posicaoNaFila)
        writer.name("vagas")
        nullableIntAdapter.toJson(writer, value.vagas)
        writer.name("verbaDaPecaBrl")
        nullableDoubleAdapter.toJson(writer, value.verbaDaPecaBrl)
        writer.name("poolLigado")
        nullableBooleanAdapter.toJson(writer, value.poolLigado)
        writer.name("remontada")
        nullableBooleanAdapter.toJson(writer, value.remontada)
        writer.endObject()
    }
}
