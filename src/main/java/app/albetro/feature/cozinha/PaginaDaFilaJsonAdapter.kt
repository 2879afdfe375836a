/*
 * Converts between JSON objects and PaginaDaFila for Moshi. fromJson reads the four known keys
 * into locals and skips any other key. Each key it sees clears one bit in a mask. If all four keys
 * were seen, it calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor by reflection, passing the mask so that keys that were not seen take their declared
 * defaults. toJson writes all four keys in a fixed order.
 */
package app.albetro.feature.cozinha

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaginaDaFilaJsonAdapter(moshi: Moshi) : JsonAdapter<PaginaDaFila>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comandas", "ativasTruncadas",
            "proximo", "agora")

    private val listOfComandaDaFilaAdapter: JsonAdapter<List<ComandaDaFila>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ComandaDaFila::class.java), emptySet(), "comandas")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ativasTruncadas")

    /**
     * One String adapter serves both proximo and agora.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "proximo")

    @Volatile
    private var constructorRef: Constructor<PaginaDaFila>? = null

    override fun fromJson(reader: JsonReader): PaginaDaFila {
        var comandas: List<ComandaDaFila>? = null
        var ativasTruncadas: Boolean? = null
        var proximo: String? = null
        var agora: String? = null

        // Bits 0 to 3 stand for comandas, ativasTruncadas, proximo and agora; a set bit means the
        // key was not seen, so its default should apply.
        var mask1 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for comandas throws here instead of leaving its bit
                    // set, so a non-null list is the only way bit 0 gets cleared.
                    comandas = listOfComandaDaFilaAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("comandas", "comandas", reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                1 -> {
                    ativasTruncadas = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                2 -> {
                    proximo = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                3 -> {
                    agora = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown names and their values are skipped, so extra server fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff0 means all four low bits are cleared; the !! below cannot fail
        // because bit 0 is cleared only after a non-null list is stored.
        return if (mask1 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PaginaDaFila(comandas!!, ativasTruncadas, proximo, agora)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PaginaDaFila::class.java.getDeclaredConstructor(
                List::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Example: if only comandas and agora arrived, the mask is 0xfffffff6 with bits 1 and
            // 2 still set, so ativasTruncadas and proximo get their defaults; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(comandas, ativasTruncadas, proximo, agora, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaginaDaFila?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comandas")
        listOfComandaDaFilaAdapter.toJson(writer, value_.comandas)
        writer.name("ativasTruncadas")
        nullableBooleanAdapter.toJson(writer, value_.ativasTruncadas)
        writer.name("proximo")
        nullableStringAdapter.toJson(writer, value_.proximo)
        writer.name("agora")
        nullableStringAdapter.toJson(writer, value_.agora)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(PaginaDaFila)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PaginaDaFila").append(')')
    }
}
