/*
 * Converts ExtraidoDaFoto to and from JSON. fromJson walks the object's keys in any order, decodes
 * each known one with a shared per-type adapter, and clears one mask bit per key seen. The
 * finished mask picks the plain constructor when all eight keys appeared, otherwise the reflective
 * defaults constructor cached in constructorRef. toJson writes every property under its snake_case
 * key in fixed order, delegating the nested dimensions to the DimensoesDaFoto adapter that Moshi
 * supplies.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraidoDaFotoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraidoDaFoto>() {

    /**
     * Position n in this list is the selectName result and the mask bit 1 shl n cleared in the
     * matching branch, so reordering one requires reordering both.
     */
    private val options = JsonReader.Options.of(
        "nome", "descricao_curta", "descricao_longa", "marca",
        "categoria_sugerida_ml", "gtin_visivel", "peso_g_estimado", "dimensoes_cm",
    )

    /**
     * One adapter serves all six String fields, since they share a type and have no qualifier
     * annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "nome"
    )
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "peso_g_estimado"
    )
    private val nullableDimensoesDaFotoAdapter: JsonAdapter<DimensoesDaFoto?> = moshi.adapter(
        DimensoesDaFoto::class.java, emptySet(), "dimensoes_cm"
    )

    @Volatile
    private var constructorRef: Constructor<ExtraidoDaFoto>? = null

    override fun fromJson(reader: JsonReader): ExtraidoDaFoto {
        var nome: String? = null
        var descricaoCurta: String? = null
        var descricaoLonga: String? = null
        var marca: String? = null
        var categoriaSugeridaMl: String? = null
        var gtinVisivel: String? = null
        var pesoGEstimado: Double? = null
        var dimensoesCm: DimensoesDaFoto? = null
        // Starts with all bits set; bits 0 to 7 track the eight keys. A repeated key overwrites
        // the earlier value and clears the same bit again.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their whole value, including nested objects,
                    // so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nome = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    descricaoCurta = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    descricaoLonga = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    marca = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    categoriaSugeridaMl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    gtinVisivel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    pesoGEstimado = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    dimensoesCm = nullableDimensoesDaFotoAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means all eight low bits are cleared. Example: if only nome and marca appear,
        // the mask is -1 and not 1 and not 8, which is 0xfffffff6, so the reflective path runs.
        if (mask == 0xffffff00.toInt()) {
            return ExtraidoDaFoto(
                nome, descricaoCurta, descricaoLonga, marca,
                categoriaSugeridaMl, gtinVisivel, pesoGEstimado, dimensoesCm,
            )
        }

        val localConstructor = constructorRef
            ?: ExtraidoDaFoto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, java.lang.Double::class.java,
                DimensoesDaFoto::class.java, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // Bits still set make the class apply its declared null defaults, so an absent key and a
        // JSON null give the same result here.
        return localConstructor.newInstance(
            nome, descricaoCurta, descricaoLonga, marca,
            categoriaSugeridaMl, gtinVisivel, pesoGEstimado, dimensoesCm,
            mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtraidoDaFoto?) {
        // Null values are refused rather than written, so callers must wrap the adapter with
        // nullSafe to accept them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nome")
        nullableStringAdapter.toJson(writer, value.nome)
        writer.name("descricao_curta")
        nullableStringAdapter.toJson(writer, value.descricao_curta)
        writer.name("descricao_longa")
        nullableStringAdapter.toJson(writer, value.descricao_longa)
        writer.name("marca")
        nullableStringAdapter.toJson(writer, value.marca)
        writer.name("categoria_sugerida_ml")
        nullableStringAdapter.toJson(writer, value.categoria_sugerida_ml)
        writer.name("gtin_visivel")
        nullableStringAdapter.toJson(writer, value.gtin_visivel)
        writer.name("peso_g_estimado")
        nullableDoubleAdapter.toJson(writer, value.peso_g_estimado)
        writer.name("dimensoes_cm")
        nullableDimensoesDaFotoAdapter.toJson(writer, value.dimensoes_cm)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtraidoDaFoto)"
}
