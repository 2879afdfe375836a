/*
 * Converts CondicaoDaPrevia to and from JSON with Moshi, using one sub-adapter per field type, all
 * built once when this adapter is constructed. Reading collects each known key into a nullable
 * local and builds the object only after the closing brace, so class defaults are applied at the
 * end. Writing emits all six keys in declaration order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Só id é obrigatório; as outras chaves ausentes ficam com o padrão da classe. */
class CondicaoDaPreviaJsonAdapter(moshi: Moshi) : JsonAdapter<CondicaoDaPrevia>() {
    /**
     * The order of these names fixes the indexes that selectName returns below: 0 is "id" and 5 is
     * "valorMinimoCentavos".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "doServidor", "recusa", "formas", "dias", "valorMinimoCentavos")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "doServidor")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "recusa")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "formas")
    /**
     * Integer::class.java names the boxed Java type, since list elements are always boxed.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Integer::class.java), emptySet(), "dias")
    /**
     * javaObjectType asks for the boxed Long adapter, which accepts JSON null, unlike longAdapter
     * above.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "valorMinimoCentavos")

    override fun fromJson(reader: JsonReader): CondicaoDaPrevia {
        var id: Long? = null
        var doServidor: Boolean? = null
        var recusa: String? = null
        var formas: List<String>? = null
        var dias: List<Int>? = null
        var valorMinimoCentavos: Long? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Keys whose class type is non-null reject an explicit JSON null with an error
                // that names the key. Only "recusa" and "valorMinimoCentavos" accept null.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> doServidor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doServidor", "doServidor", reader)
                2 -> recusa = nullableStringAdapter.fromJson(reader)
                3 -> formas = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formas", "formas", reader)
                4 -> dias = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dias", "dias", reader)
                5 -> valorMinimoCentavos = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing "id" fails the read. Missing "doServidor", "formas" or "dias" fall back to
        // false and empty lists, matching the class defaults. For example, {"id":7} gives id 7,
        // doServidor false, no recusa, and empty formas and dias.
        return CondicaoDaPrevia(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            doServidor = doServidor ?: false,
            recusa = recusa,
            formas = formas ?: emptyList(),
            dias = dias ?: emptyList(),
            valorMinimoCentavos = valorMinimoCentavos,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CondicaoDaPrevia?) {
        // A null object throws instead of being written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("doServidor")
        booleanAdapter.toJson(writer, value_.doServidor)
        writer.name("recusa")
        nullableStringAdapter.toJson(writer, value_.recusa)
        writer.name("formas")
        listOfStringAdapter.toJson(writer, value_.formas)
        writer.name("dias")
        listOfIntAdapter.toJson(writer, value_.dias)
        writer.name("valorMinimoCentavos")
        nullableLongAdapter.toJson(writer, value_.valorMinimoCentavos)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CondicaoDaPrevia)"
}
