/*
 * Converts PaginaDeCobrancas to and from a JSON object with keys items, hasMore, byStatus and
 * sourceLimits, using Moshi adapters obtained once per instance. fromJson records which keys
 * appeared in a four-bit mask. With all four present it calls the primary constructor; otherwise
 * it calls the cached reflective defaults constructor, so absent keys get the data class defaults
 * (empty list, false, null, null). toJson writes the four keys in that order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PaginaDeCobrancasJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaginaDeCobrancas>() {
    @Volatile
    private var constructorRef: Constructor<PaginaDeCobrancas>? = null
    /**
     * Index n returned by selectName picks branch n and clears mask bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items","hasMore","byStatus","sourceLimits")
    private val listOfCobrancaAdapter: JsonAdapter<List<Cobranca>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Cobranca::class.java), emptySet(), "items")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasMore")
    private val nullableListOfCobrancasPorStatusAdapter: JsonAdapter<List<CobrancasPorStatus>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CobrancasPorStatus::class.java), emptySet(), "byStatus")
    private val nullableLimitesDaFonteAdapter: JsonAdapter<LimitesDaFonte?> =
        moshi.adapter(LimitesDaFonte::class.java, emptySet(), "sourceLimits")

    override fun fromJson(reader: JsonReader): PaginaDeCobrancas {
        var items: List<Cobranca>? = null
        // A placeholder for the primitive boolean parameter; it is ignored when the key is absent,
        // since the default is then applied.
        var hasMore: Boolean? = false
        var byStatus: List<CobrancasPorStatus>? = null
        var sourceLimits: LimitesDaFonte? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // items and hasMore reject JSON null, while byStatus and sourceLimits accept it
                // and keep null rather than their default.
                0 -> { items = listOfCobrancaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items","items",reader); mask = mask and 0x1.inv() }
                1 -> { hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore","hasMore",reader); mask = mask and 0x2.inv() }
                2 -> { byStatus = nullableListOfCobrancasPorStatusAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { sourceLimits = nullableLimitesDaFonteAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Four cleared bits leave -16. For example, a page with only items and hasMore leaves bits
        // 2 and 3 set, giving -4, which takes the reflective path.
        if (mask == -16) {
            return PaginaDeCobrancas(items!!, hasMore!!, byStatus, sourceLimits)
        }
        val c = constructorRef ?: PaginaDeCobrancas::class.java.getDeclaredConstructor(
            List::class.java, Boolean::class.javaPrimitiveType, List::class.java, LimitesDaFonte::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The mask marks which of the four arguments get defaults; the null fills the marker slot.
        return c.newInstance(items, hasMore, byStatus, sourceLimits, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PaginaDeCobrancas?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("items"); listOfCobrancaAdapter.toJson(writer, value.items)
        writer.name("hasMore"); booleanAdapter.toJson(writer, value.hasMore)
        writer.name("byStatus"); nullableListOfCobrancasPorStatusAdapter.toJson(writer, value.byStatus)
        writer.name("sourceLimits"); nullableLimitesDaFonteAdapter.toJson(writer, value.sourceLimits)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginaDeCobrancas)"
}
