/*
 * Reads and writes CedidoPorMotivo as a JSON object with the keys motivo, donoId, dono and vezes.
 * fromJson fills locals through per-type delegate adapters and records in a bitmask which keys it
 * saw. When all four keys appear it calls the constructor directly; otherwise it calls the
 * synthetic constructor that applies defaults, which it looks up once by reflection and caches.
 * toJson writes the same four keys in a fixed order.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CedidoPorMotivoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CedidoPorMotivo>() {
    /**
     * The key order fixes the indices that selectName returns below, so indices 0 to 3 must match
     * both the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("motivo", "donoId", "dono",
        "vezes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "motivo")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "donoId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dono")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "vezes")

    /**
     * Holds the cached synthetic constructor; it is volatile so a value stored by one thread is
     * visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<CedidoPorMotivo>? = null

    override fun fromJson(reader: JsonReader): CedidoPorMotivo {
        var motivo: String? = null
        var donoId: Long? = null
        var dono: String? = null
        // Starts at 0 rather than null so the constructor always gets an Int; if vezes is absent
        // its mask bit stays set and this placeholder is not used as the value.
        var vezes: Int? = 0
        // All bits set means every parameter is still absent; each matched key clears its own bit,
        // from bit 0 for motivo to bit 3 for vezes.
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
                    // A JSON null for this non-null property throws here instead of falling back
                    // to a default.
                    motivo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("motivo",
                        "motivo", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    donoId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    dono = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    vezes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vezes",
                        "vezes", reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has the low four bits clear, so this holds only when all four keys appeared;
        // for example, motivo and vezes alone leave the mask at 0xfffffff6.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return CedidoPorMotivo(
                motivo = motivo as String,
                donoId = donoId,
                dono = dono,
                vezes = vezes!!
            )
        }

        // There are unknown nullables, use the constructor.
        val localConstructor = constructorRef ?:
                CedidoPorMotivo::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }

        // Bits still set in mask0 tell the synthetic constructor to use the declared defaults for
        // those slots; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            motivo,
            donoId,
            dono,
            vezes,
            mask0,
            /*DefaultConstructorMarker*/ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CedidoPorMotivo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("motivo")
        stringAdapter.toJson(writer, value_.motivo)

        writer.name("donoId")
        nullableLongAdapter.toJson(writer, value_.donoId)

        writer.name("dono")
        nullableStringAdapter.toJson(writer, value_.dono)

        writer.name("vezes")
        intAdapter.toJson(writer, value_.vezes)

        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("CedidoPorMotivo").append(')') }
}
