/*
 * Converts between a JSON object with optional integer keys orders, productsWithSales and
 * ordersWindowDays and a StrategyCommerce. fromJson skips unknown keys and keeps the last value of
 * a repeated key. It marks each seen key in a mask, which decides between the direct constructor
 * and a cached reflective defaults constructor. toJson writes the three keys in declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StrategyCommerceJsonAdapter(moshi: Moshi) : JsonAdapter<StrategyCommerce>() {

    @Volatile
    private var constructorRef: Constructor<StrategyCommerce>? = null

    /**
     * Indexes 0, 1 and 2 here line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("orders", "productsWithSales", "ordersWindowDays")

    /**
     * One nullable int adapter serves all three fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "orders")

    override fun fromJson(reader: JsonReader): StrategyCommerce {
        var orders: Int? = null
        var productsWithSales: Int? = null
        var ordersWindowDays: Int? = null
        // Starts with all bits set; each present key clears its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { orders = nullableIntAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { productsWithSales = nullableIntAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { ordersWindowDays = nullableIntAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: orders and ordersWindowDays present clear 0x1 and 0x4, leaving 0xFFFFFFFA, so
        // productsWithSales falls back to its default.
        if (mask == 0xFFFFFFF8.toInt()) {
            return StrategyCommerce(
                orders = orders,
                productsWithSales = productsWithSales,
                ordersWindowDays = ordersWindowDays,
            )
        }
        // Some fields were absent: build through the synthetic defaults constructor
        val localConstructor: Constructor<StrategyCommerce> = this.constructorRef
            ?: StrategyCommerce::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Fields read as JSON null were cleared from the mask, so they stay null instead of taking
        // defaults.
        return localConstructor.newInstance(
            orders,
            productsWithSales,
            ordersWindowDays,
            mask,
            null,
        )
    }

    /**
     * Throws for a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StrategyCommerce?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orders")
        nullableIntAdapter.toJson(writer, value_.orders)
        writer.name("productsWithSales")
        nullableIntAdapter.toJson(writer, value_.productsWithSales)
        writer.name("ordersWindowDays")
        nullableIntAdapter.toJson(writer, value_.ordersWindowDays)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StrategyCommerce)"
}
