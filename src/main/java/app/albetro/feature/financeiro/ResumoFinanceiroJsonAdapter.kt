/*
 * Converts ResumoFinanceiro to and from a JSON object holding one accounts list of
 * ContaBancariaResumo. fromJson tracks in a one-bit mask whether accounts was read. When it was
 * not, fromJson calls the cached Kotlin defaults constructor, so the list becomes empty. toJson
 * always writes the list.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResumoFinanceiroJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResumoFinanceiro>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accounts")

    /**
     * The list type is built at runtime because List<ContaBancariaResumo> has no class literal;
     * element conversion is left to the adapter Moshi supplies for ContaBancariaResumo.
     */
    private val listOfContaBancariaResumoAdapter: JsonAdapter<List<ContaBancariaResumo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContaBancariaResumo::class.java),
            emptySet(), "accounts")

    @Volatile
    private var constructorRef: Constructor<ResumoFinanceiro>? = null

    public override fun fromJson(reader: JsonReader): ResumoFinanceiro {
        var accounts: List<ContaBancariaResumo>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null list throws; only an absent key yields the empty default.
                    accounts = listOfContaBancariaResumoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("accounts", "accounts", reader)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 1 cleared, reached only when accounts was present; for
        // example, with an empty object the mask stays -1 and the defaults constructor runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ResumoFinanceiro(
                accounts = accounts as List<ContaBancariaResumo>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (缺省值 的合成主构造器)
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<ResumoFinanceiro> =
                this.constructorRef ?: ResumoFinanceiro::class.java.getDeclaredConstructor(List::class.java,
                    kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // These three arguments match the looked-up signature: the list, possibly null, the
            // mask, and null for the marker.
            constructor.newInstance(
                accounts,
                mask0, // $mask
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ResumoFinanceiro?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accounts")
        listOfContaBancariaResumoAdapter.toJson(writer, value_.accounts)
        writer.endObject()
    }

    /**
     * 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ResumoFinanceiro").append(')') }
}
