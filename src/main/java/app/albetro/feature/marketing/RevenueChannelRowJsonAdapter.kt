/*
 * Converts between a JSON object keyed platform, revenue, buyers and orders and a
 * RevenueChannelRow. fromJson reads the fields in any order and records in a bit mask which of the
 * defaulted fields appeared. It then builds the row either directly or through a cached reflective
 * defaults constructor. toJson writes all four keys in a fixed order, and one int adapter serves
 * both counts.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RevenueChannelRowJsonAdapter(moshi: Moshi) : JsonAdapter<RevenueChannelRow>() {

    /**
     * Filled on the first read that lacks a field and reused afterwards; volatile so other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<RevenueChannelRow>? = null

    /**
     * selectName returns the position in this list, so the order here must match the when branches
     * 0 to 3 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("platform", "revenue", "buyers", "orders")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "platform")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "revenue")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "buyers")

    override fun fromJson(reader: JsonReader): RevenueChannelRow {
        var platform: String? = null
        var revenue: Double = 0.0
        var buyers: Int = 0
        var orders: Int = 0
        // All bits start set, and each present revenue, buyers or orders field clears its bit;
        // platform never touches the mask, since it is required.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader) }
                1 -> { revenue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revenue", "revenue", reader); mask = mask and 0x2.inv() }
                2 -> { buyers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyers", "buyers", reader); mask = mask and 0x4.inv() }
                3 -> { orders = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders", "orders", reader); mask = mask and 0x8.inv() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only platform and revenue present, mask is 0xFFFFFFFD, so this check fails
        // and buyers and orders take their defaults below.
        if (mask == 0xFFFFFFF1.toInt()) {
            return RevenueChannelRow(
                platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
                revenue = revenue,
                buyers = buyers,
                orders = orders,
            )
        }
        // Some fields were absent: build through the synthetic defaults constructor
        val localConstructor: Constructor<RevenueChannelRow> = this.constructorRef
            ?: RevenueChannelRow::class.java.getDeclaredConstructor(
                String::class.java,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Passing the mask makes every still-set bit select that parameter's default; the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(
            platform ?: throw Util.missingProperty("platform", "platform", reader),
            revenue,
            buyers,
            orders,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RevenueChannelRow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("revenue")
        doubleAdapter.toJson(writer, value_.revenue)
        writer.name("buyers")
        intAdapter.toJson(writer, value_.buyers)
        writer.name("orders")
        intAdapter.toJson(writer, value_.orders)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RevenueChannelRow)"
}
