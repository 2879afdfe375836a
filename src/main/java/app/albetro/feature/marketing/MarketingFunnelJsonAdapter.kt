/*
 * Converts MarketingFunnel objects to and from JSON objects with Moshi, using nineteen keys.
 * Reading matches each key by its index in options and decodes it with one of five shared typed
 * adapters. It also clears that index's bit in an Int mask, so a key missing from the input leaves
 * its bit set. When every key was seen, the object is built directly; otherwise a cached
 * reflective constructor receives the mask, so MarketingFunnel's own parameter defaults fill the
 * missing ones. Writing emits all nineteen keys in a fixed order with the same adapters.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The keys, adapter fields, when branches, mask bits and constructor signature must all stay in
 * step with MarketingFunnel's primary constructor, so adding or retyping a property there needs a
 * change in each.
 */
class MarketingFunnelJsonAdapter(moshi: Moshi) : JsonAdapter<MarketingFunnel>() {
    @Volatile
    private var constructorRef: Constructor<MarketingFunnel>? = null

    /**
     * selectName returns a key's position in this list, so position n maps to when branch n and
     * mask bit 1 shl n; reordering or inserting a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "days", "spend", "clicks", "metaVisitors", "metaIdentified",
        "ctwaStitched", "ctwaCustomers", "orders", "revenue", "realRoas", "deals", "dealsWon",
        "dealsWonRevenue", "pipelineValue", "sales", "salesRevenue", "attributedOrders", "reportedConversions",
        "reportedRoas"
    )

    /**
     * Each adapter is shared by every property of its type; the last argument names only the first
     * property that needed it, yet this one also serves ctwaCustomers, deals, dealsWon, sales and
     * reportedConversions.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "days")

    /**
     * Backed by the primitive double type, this serves only the non-null spend and revenue fields,
     * while the boxed-type adapters below accept a JSON null and return it as null.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "spend")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "clicks")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "realRoas")

    /**
     * Each element is decoded with whatever adapter Moshi resolves for MarketingAttributedOrder,
     * and a JSON null yields a null list rather than an empty one.
     */
    private val nullableListOfMarketingAttributedOrderAdapter: JsonAdapter<List<MarketingAttributedOrder>?> =
        moshi.adapter<List<MarketingAttributedOrder>?>(
            Types.newParameterizedType(List::class.java, MarketingAttributedOrder::class.java),
            emptySet(),
            "attributedOrders"
        )

    /**
     * Reads one JSON object. A repeated key overwrites the earlier value, and an explicit null for
     * spend, clicks, metaVisitors, metaIdentified, ctwaStitched, orders or revenue throws the
     * JsonDataException built by Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): MarketingFunnel {
        // The seven non-null fields start at zero, so the !! calls and the primitive slots of
        // newInstance always receive a number, even when the key never appeared.
        var spend: Double? = 0.0
        var clicks: Int? = 0
        var metaVisitors: Int? = 0
        var metaIdentified: Int? = 0
        var ctwaStitched: Int? = 0
        var orders: Int? = 0
        var revenue: Double? = 0.0
        var days: Int? = null
        var ctwaCustomers: Int? = null
        var realRoas: Double? = null
        var deals: Int? = null
        var dealsWon: Int? = null
        var dealsWonRevenue: Double? = null
        var pipelineValue: Double? = null
        var sales: Int? = null
        var salesRevenue: Double? = null
        var attributedOrders: List<MarketingAttributedOrder>? = null
        var reportedConversions: Int? = null
        var reportedRoas: Double? = null
        // Every bit starts set and each key read clears bit n. Only the low nineteen bits ever
        // change, and a bit still set there later tells the constructor to use that parameter's
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->
                    {
                        // On no match, selectName leaves the name unconsumed, so both the name and
                        // its whole value must be skipped to keep the reader aligned on the next
                        // key.
                        reader.skipName()
                        reader.skipValue()
                    }
                0 -> {
                    // Reading an explicit null still clears bit 0, so a JSON null passes null to
                    // the constructor instead of the parameter's default; only a missing key gets
                    // the default.
                    days = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 ->
                    {
                        val v = doubleAdapter.fromJson(reader)
                        if (v == null) {
                            throw Util.unexpectedNull("spend", "spend", reader)
                        }
                        spend = v
                        mask = mask and 2.inv()
                    }
                2 ->
                    {
                        val v = intAdapter.fromJson(reader)
                        if (v == null) {
                            throw Util.unexpectedNull("clicks", "clicks", reader)
                        }
                        clicks = v
                        mask = mask and 4.inv()
                    }
                3 ->
                    {
                        val v = intAdapter.fromJson(reader)
                        if (v == null) {
                            throw Util.unexpectedNull("metaVisitors", "metaVisitors", reader)
                        }
                        metaVisitors = v
                        mask = mask and 8.inv()
                    }
                4 ->
                    {
                        val v = intAdapter.fromJson(reader)
                        if (v == null) {
                            throw Util.unexpectedNull("metaIdentified", "metaIdentified", reader)
                        }
                        metaIdentified = v
                        mask = mask and 16.inv()
                    }
                5 ->
                    {
                        val v = intAdapter.fromJson(reader)
                        if (v == null) {
                            throw Util.unexpectedNull("ctwaStitched", "ctwaStitched", reader)
                        }
                        ctwaStitched = v
                        mask = mask and 32.inv()
                    }
                6 -> {
                    ctwaCustomers = nullableIntAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 ->
                    {
                        val v = intAdapter.fromJson(reader)
                        if (v == null) {
                            throw Util.unexpectedNull("orders", "orders", reader)
                        }
                        orders = v
                        mask = mask and 128.inv()
                    }
                8 ->
                    {
                        val v = doubleAdapter.fromJson(reader)
                        if (v == null) {
                            throw Util.unexpectedNull("revenue", "revenue", reader)
                        }
                        revenue = v
                        mask = mask and 256.inv()
                    }
                9 -> {
                    realRoas = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    deals = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    dealsWon = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    dealsWonRevenue = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    pipelineValue = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    sales = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 ->
                    {
                        salesRevenue = nullableDoubleAdapter.fromJson(reader)
                        // -32769 equals 32768.inv(), which clears bit 15, and the following
                        // branches likewise clear bits 16, 17 and 18.
                        mask = mask and -32769
                    }
                16 ->
                    {
                        attributedOrders = nullableListOfMarketingAttributedOrderAdapter.fromJson(reader)
                        mask = mask and -65537
                    }
                17 ->
                    {
                        reportedConversions = nullableIntAdapter.fromJson(reader)
                        mask = mask and -131073
                    }
                18 ->
                    {
                        reportedRoas = nullableDoubleAdapter.fromJson(reader)
                        mask = mask and -262145
                    }
                else -> Unit
            }
        }
        reader.endObject()
        // -524288 is -1 with its low nineteen bits cleared, so this holds only when all nineteen
        // keys appeared at least once. For example, input with only spend and clicks leaves mask =
        // -1 and 2.inv() and 4.inv() = -7, which fails here and takes the constructor path.
        if (mask == -524288) {
            return MarketingFunnel(
                days = days,
                spend = spend!!,
                clicks = clicks!!,
                metaVisitors = metaVisitors!!,
                metaIdentified = metaIdentified!!,
                ctwaStitched = ctwaStitched!!,
                ctwaCustomers = ctwaCustomers,
                orders = orders!!,
                revenue = revenue!!,
                realRoas = realRoas,
                deals = deals,
                dealsWon = dealsWon,
                dealsWonRevenue = dealsWonRevenue,
                pipelineValue = pipelineValue,
                sales = sales,
                salesRevenue = salesRevenue,
                attributedOrders = attributedOrders,
                reportedConversions = reportedConversions,
                reportedRoas = reportedRoas,
            )
        }
        // The volatile field is copied to a local so it is read once per call.
        val localConstructor: Constructor<MarketingFunnel>? = constructorRef
        // Looks up the constructor taking the nineteen properties plus an Int mask and the marker.
        // Each entry's primitive or boxed type must match the property's nullability, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val constructor = localConstructor
            ?: MarketingFunnel::class.java.getDeclaredConstructor(
                    *arrayOf(
                        Int::class.javaObjectType,
                        Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Double::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Int::class.javaObjectType,
                        Double::class.javaObjectType,
                        List::class.java,
                        Int::class.javaObjectType,
                        Double::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                ).also { constructorRef = it }
        // The arguments follow the same order as the looked-up signature. mask marks which
        // parameters take their defaults, and the final null fills the marker slot.
        return constructor.newInstance(
                days,
                spend,
                clicks,
                metaVisitors,
                metaIdentified,
                ctwaStitched,
                ctwaCustomers,
                orders,
                revenue,
                realRoas,
                deals,
                dealsWon,
                dealsWonRevenue,
                pipelineValue,
                sales,
                salesRevenue,
                attributedOrders,
                reportedConversions,
                reportedRoas,
                mask,
                null
            )
    }

    /**
     * Writes every key in options order, including the nullable ones; whether a null value appears
     * as JSON null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MarketingFunnel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        nullableIntAdapter.toJson(writer, value_.days)
        writer.name("spend")
        doubleAdapter.toJson(writer, value_.spend)
        writer.name("clicks")
        intAdapter.toJson(writer, value_.clicks)
        writer.name("metaVisitors")
        intAdapter.toJson(writer, value_.metaVisitors)
        writer.name("metaIdentified")
        intAdapter.toJson(writer, value_.metaIdentified)
        writer.name("ctwaStitched")
        intAdapter.toJson(writer, value_.ctwaStitched)
        writer.name("ctwaCustomers")
        nullableIntAdapter.toJson(writer, value_.ctwaCustomers)
        writer.name("orders")
        intAdapter.toJson(writer, value_.orders)
        writer.name("revenue")
        doubleAdapter.toJson(writer, value_.revenue)
        writer.name("realRoas")
        nullableDoubleAdapter.toJson(writer, value_.realRoas)
        writer.name("deals")
        nullableIntAdapter.toJson(writer, value_.deals)
        writer.name("dealsWon")
        nullableIntAdapter.toJson(writer, value_.dealsWon)
        writer.name("dealsWonRevenue")
        nullableDoubleAdapter.toJson(writer, value_.dealsWonRevenue)
        writer.name("pipelineValue")
        nullableDoubleAdapter.toJson(writer, value_.pipelineValue)
        writer.name("sales")
        nullableIntAdapter.toJson(writer, value_.sales)
        writer.name("salesRevenue")
        nullableDoubleAdapter.toJson(writer, value_.salesRevenue)
        writer.name("attributedOrders")
        nullableListOfMarketingAttributedOrderAdapter.toJson(writer, value_.attributedOrders)
        writer.name("reportedConversions")
        nullableIntAdapter.toJson(writer, value_.reportedConversions)
        writer.name("reportedRoas")
        nullableDoubleAdapter.toJson(writer, value_.reportedRoas)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the finished text
     * GeneratedJsonAdapter(MarketingFunnel): 20 + 1 + 15 + 1.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter")
            append('(')
            append("MarketingFunnel")
            append(')')
        }

}
