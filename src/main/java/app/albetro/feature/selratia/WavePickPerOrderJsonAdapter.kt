/*
 * Reads and writes WavePickPerOrder as a JSON object using Moshi adapters obtained once when this
 * adapter is built. fromJson reads fields in any order and clears one mask bit for each defaulted
 * property it sees (customerName, qty). When both were seen, it calls the primary constructor;
 * otherwise it calls the cached synthetic constructor so the declared defaults apply. toJson
 * writes all three names in declaration order.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WavePickPerOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WavePickPerOrder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderNumber", "customerName",
            "qty")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "customerName")

    /**
     * The primary double adapter rejects a JSON null, so a null qty throws instead of falling back
     * to 0.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
            emptySet(), "qty")

    /**
     * Caches the reflective constructor after its first lookup; concurrent first calls may each
     * perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WavePickPerOrder>? = null

    public override fun fromJson(reader: JsonReader): WavePickPerOrder {
        // 0.0 is only a placeholder; when qty is absent, bit 2 stays set and the constructor
        // applies the declared default instead.
        var qty: Double = 0.0
        var orderNumber: String? = null
        var customerName: String? = null
        // Cleared bits mark defaulted parameters that were read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // orderNumber is parameter 0 with no default, so it has no mask bit; a null value
                // fails here and a missing one fails after the loop.
                0 -> orderNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderNumber", "orderNumber", reader)
                1 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    // Bit 1 is customerName's parameter position and is cleared even when the JSON
                    // value is null.
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    qty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
                            reader)
                    // Bit 2 matches qty's position as the third parameter.
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared: -1 & ~2 = -3, then -3 & ~4 = -7, so customerName and
        // qty were both read.
        if (mask == -7) {
            // Every defaulted parameter was present, so the primary constructor is enough.
            return WavePickPerOrder(
                orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber",
                        reader),
                customerName = customerName,
                qty = qty
            )
        }
        // Parameter types mirror the property order, then the int mask and the marker; qty uses
        // the primitive double type.
        val localConstructor: Constructor<WavePickPerOrder> = this.constructorRef
            ?: WavePickPerOrder::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // A mask of -3, for example, leaves bit 2 set, so the constructor gives qty 0.0; the final
        // null fills the marker parameter.
        return localConstructor.newInstance(
            orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
            customerName,
            qty,
            mask,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WavePickPerOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("qty")
        doubleAdapter.toJson(writer, value_.qty)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(WavePickPerOrder).
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("WavePickPerOrder").append(')') }
}
