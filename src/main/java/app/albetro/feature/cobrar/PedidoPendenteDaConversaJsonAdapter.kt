/*
 * Converts PedidoPendenteDaConversa to and from JSON with Moshi. fromJson reads the five names in
 * any order. orderId must be present and non-null, totalCents and temCobrancaViva must be non-null
 * when present, and numero and chargeId may be null. Each defaulted name it sees clears a mask
 * bit, and the mask chooses between the plain constructor and a cached reflective one that applies
 * the class defaults for absent names. toJson writes all five names in a fixed order.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PedidoPendenteDaConversaJsonAdapter(moshi: Moshi) : JsonAdapter<PedidoPendenteDaConversa>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderId","numero","totalCents","temCobrancaViva",
            "chargeId")

    /**
     * Primitive Long adapter shared by orderId and totalCents, the two non-nullable Long
     * properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "orderId")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "numero")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "temCobrancaViva")

    /**
     * Boxed Long adapter for chargeId, which may be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "chargeId")

    @Volatile
    private var constructorRef: Constructor<PedidoPendenteDaConversa>? = null

    override fun fromJson(reader: JsonReader): PedidoPendenteDaConversa {
        var orderId: Long? = null
        var numero: String? = null
        // 0L and false only fill the locals. When these names are absent, their bits stay set and
        // the reflective constructor applies the class defaults, which are also 0 and false.
        var totalCents: Long? = 0L
        var temCobrancaViva: Boolean? = false
        var chargeId: Long? = null
        // Bit 0 belongs to orderId, which has no default, so it is never cleared; only bits 1 to 4
        // record which defaulted names were read.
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
                    // orderId clears no bit; its presence is checked after the loop through
                    // missingProperty instead.
                    orderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
                            reader)
                }
                1 -> {
                    numero = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    totalCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCents",
                            "totalCents", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    temCobrancaViva = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temCobrancaViva",
                            "temCobrancaViva", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    chargeId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 keeps only bit 0 set among the low five, so this holds when numero,
        // totalCents, temCobrancaViva and chargeId all appeared. For {"orderId": 7, "numero":
        // "A1"}, mask0 is 0xfffffffd and the reflective branch supplies 0, false and null.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PedidoPendenteDaConversa(
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                numero = numero,
                totalCents = totalCents as Long,
                temCobrancaViva = temCobrancaViva as Boolean,
                chargeId = chargeId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PedidoPendenteDaConversa> = this.constructorRef ?:
                    PedidoPendenteDaConversa::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Long::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A missing orderId fails here just as on the direct branch, before any object is
            // built. Its set bit 0 in mask0 replaces nothing, because orderId has no default.
            return localConstructor.newInstance(
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                numero,
                totalCents,
                temCobrancaViva,
                chargeId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PedidoPendenteDaConversa?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        // orderId and totalCents are primitive and always carry a value, unlike numero and
        // chargeId.
        longAdapter.toJson(writer, value_.orderId)
        writer.name("numero")
        nullableStringAdapter.toJson(writer, value_.numero)
        writer.name("totalCents")
        longAdapter.toJson(writer, value_.totalCents)
        writer.name("temCobrancaViva")
        booleanAdapter.toJson(writer, value_.temCobrancaViva)
        writer.name("chargeId")
        nullableLongAdapter.toJson(writer, value_.chargeId)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PedidoPendenteDaConversa").append(')')
    }
}
