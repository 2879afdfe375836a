/*
 * Converts ResumoDoFiltro to and from JSON with Moshi, using nine named fields. fromJson reads the
 * object once, matching each name to its index in options, storing the value in a local and
 * clearing that field's bit in mask. If every field appeared it calls the constructor directly;
 * otherwise it calls a constructor found by reflection, which applies the class defaults for the
 * bits still set. toJson writes the same nine names in a fixed order.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to look up the delegate adapters when the adapter is built; no
 * reference to it is kept.
 */
class ResumoDoFiltroJsonAdapter(moshi: Moshi) : JsonAdapter<ResumoDoFiltro>() {

    @Volatile
    private var constructorRef: Constructor<ResumoDoFiltro>? = null

    /**
     * selectName returns the position in this list, so the when branches below must keep this
     * order; names not listed give -1.
     */
    private val options = JsonReader.Options.of(
        "orders",          // 0
        "revenue",         // 1
        "fees",            // 2
        "shipping",        // 3
        "cogs",            // 4
        "feesKnownOrders", // 5
        "cogsKnownOrders", // 6
        "margin",          // 7
        "marginPct",       // 8
    )

    /**
     * Adapter for orders, the only field that must not be null; the elvis below turns a null
     * result into an error naming the field.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "orders")
    /**
     * One adapter serves all six Double? fields, so each of them may hold null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "revenue")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "feesKnownOrders")

    override fun fromJson(reader: JsonReader): ResumoDoFiltro {
        // Placeholder used when orders is absent; its mask bit then makes the constructor use the
        // class default instead.
        var orders = 0
        reader.beginObject()
        // Each bit still set marks a field absent from the JSON, left to the class default.
        var mask = -1
        var revenue: Double? = null
        var fees: Double? = null
        var shipping: Double? = null
        var cogs: Double? = null
        var feesKnownOrders: Int? = null
        var cogsKnownOrders: Int? = null
        var margin: Double? = null
        var marginPct: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // A null orders raises an error that includes the field name and the reader's
                    // path.
                    orders = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders", "orders", reader)
                    mask = mask and 0x1.inv()
                }
                // An explicit JSON null still clears the bit, so it replaces the class default
                // with null.
                1 -> { revenue = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { fees = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { shipping = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { cogs = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { feesKnownOrders = nullableIntAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { cogsKnownOrders = nullableIntAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { margin = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { marginPct = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x100.inv() }
            }
        }
        reader.endObject()
        // -512 is -1 with bits 0 to 8 cleared, meaning all nine fields were present and no
        // reflection is needed.
        if (mask == -512) {
            return ResumoDoFiltro(
                orders = orders,
                revenue = revenue,
                fees = fees,
                shipping = shipping,
                cogs = cogs,
                feesKnownOrders = feesKnownOrders,
                cogsKnownOrders = cogsKnownOrders,
                margin = margin,
                marginPct = marginPct,
            )
        }
        // Missing fields: go through the synthetic defaults constructor.
        val localConstructor: Constructor<ResumoDoFiltro> = this.constructorRef
            ?: ResumoDoFiltro::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments follow the lookup's parameter list: nine values, then mask, then null for the
        // marker; each value whose bit is set is replaced by its default, so the placeholders for
        // absent fields are ignored.
        return localConstructor.newInstance(
            orders,
            revenue,
            fees,
            shipping,
            cogs,
            feesKnownOrders,
            cogsKnownOrders,
            margin,
            marginPct,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ResumoDoFiltro?) {
        // A null value is refused; callers that need null must wrap the adapter with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every field is written, including nullable ones; whether null entries appear in the
        // output depends on the writer's null setting.
        writer.name("orders"); intAdapter.toJson(writer, value.orders)
        writer.name("revenue"); nullableDoubleAdapter.toJson(writer, value.revenue)
        writer.name("fees"); nullableDoubleAdapter.toJson(writer, value.fees)
        writer.name("shipping"); nullableDoubleAdapter.toJson(writer, value.shipping)
        writer.name("cogs"); nullableDoubleAdapter.toJson(writer, value.cogs)
        writer.name("feesKnownOrders"); nullableIntAdapter.toJson(writer, value.feesKnownOrders)
        writer.name("cogsKnownOrders"); nullableIntAdapter.toJson(writer, value.cogsKnownOrders)
        writer.name("margin"); nullableDoubleAdapter.toJson(writer, value.margin)
        writer.name("marginPct"); nullableDoubleAdapter.toJson(writer, value.marginPct)
        writer.endObject()
    }

    /**
     * This label is shown whenever the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ResumoDoFiltro)"
}
