/*
 * Converts TotaisDoLucro to and from JSON with Moshi, using six named fields. fromJson tracks
 * which fields appeared with a bitmask. When all six appear it builds the object directly;
 * otherwise it builds it through a cached reflective constructor that fills absent fields with the
 * class defaults (0 for orders, null for the rest). toJson writes all six in a fixed order.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotaisDoLucroJsonAdapter(moshi: Moshi) : JsonAdapter<TotaisDoLucro>() {

    @Volatile
    private var constructorRef: Constructor<TotaisDoLucro>? = null

    /**
     * Indexes here must match the when branches in fromJson and the bits 0x1 to 0x20.
     */
    private val options = JsonReader.Options.of(
        "orders",   // 0
        "revenue",  // 1
        "fees",     // 2
        "shipping", // 3
        "cogs",     // 4
        "margin",   // 5
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "orders")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "revenue")

    override fun fromJson(reader: JsonReader): TotaisDoLucro {
        // Placeholder only: if orders is absent its bit stays set and the default 0 is used
        // instead.
        var orders = 0
        reader.beginObject()
        // Each bit still set marks a field absent from the JSON, left to the class default.
        var mask = -1
        var revenue: Double? = null
        var fees: Double? = null
        var shipping: Double? = null
        var cogs: Double? = null
        var margin: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // Only orders rejects null; a null here throws instead of producing a default.
                    orders = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders", "orders", reader)
                    mask = mask and 0x1.inv()
                }
                // Reading null still clears the bit, so "revenue": null gives null, the same
                // result as the default.
                1 -> { revenue = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { fees = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { shipping = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { cogs = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { margin = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x20.inv() }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared, so every field was read. For input {"orders":3},
        // mask ends at -2, so the object is built through the reflective constructor with null
        // amounts.
        if (mask == -64) {
            return TotaisDoLucro(
                orders = orders,
                revenue = revenue,
                fees = fees,
                shipping = shipping,
                cogs = cogs,
                margin = margin,
            )
        }
        // Missing fields: go through the synthetic defaults constructor.
        val localConstructor: Constructor<TotaisDoLucro> = this.constructorRef
            ?: TotaisDoLucro::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask marks which of the six values to replace with defaults; the last argument is
        // null for the marker parameter. For {} the mask stays -1 and every field takes its
        // default.
        return localConstructor.newInstance(
            orders,
            revenue,
            fees,
            shipping,
            cogs,
            margin,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: TotaisDoLucro?) {
        // Writing null is refused; callers that need it wrap the adapter with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Names are written in the same order as options, so the output reads back through the
        // same indexes.
        writer.name("orders"); intAdapter.toJson(writer, value.orders)
        writer.name("revenue"); nullableDoubleAdapter.toJson(writer, value.revenue)
        writer.name("fees"); nullableDoubleAdapter.toJson(writer, value.fees)
        writer.name("shipping"); nullableDoubleAdapter.toJson(writer, value.shipping)
        writer.name("cogs"); nullableDoubleAdapter.toJson(writer, value.cogs)
        writer.name("margin"); nullableDoubleAdapter.toJson(writer, value.margin)
        writer.endObject()
    }

    /**
     * This label is shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TotaisDoLucro)"
}
