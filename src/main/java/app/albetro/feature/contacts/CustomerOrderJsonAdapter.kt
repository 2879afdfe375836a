/*
 * Reads and writes CustomerOrder as a JSON object through Moshi. fromJson takes the object's names
 * in whatever order they arrive, maps each to an index in the options table and stores the value
 * in a local variable. Once the object closes, it builds the order and fails only when id is
 * absent or null. toJson writes all thirteen keys in one fixed order, and both directions share
 * the per-type adapters created in the constructor.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerOrder>() {
    /**
     * A name's position here is its branch number in fromJson's when, so reordering or adding a
     * name must be matched there; for example, "orderTotal" sits at index 6 and is read as a
     * Double.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "externalOrderId", "orderNumber", "platform",
            "orderStatus", "orderDate", "orderTotal", "itemsCount", "orderDateIso",
            "canonicalId", "routedFromOrderId",
            "viaEmpresa", "viaVinculo")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * One string adapter serves all seven string properties; the trailing name only labels it
     * after its first user.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "externalOrderId")

    /**
     * Boxed types (javaObjectType) let these adapters return null for a JSON null, unlike the
     * primitive long adapter used for id.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "orderTotal")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "itemsCount")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "routedFromOrderId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "viaEmpresa")

    public override fun fromJson(reader: JsonReader): CustomerOrder {
        // Every local starts as null, so a key the payload omits leaves its property null; for id,
        // null after the loop means the key never appeared.
        var id: Long? = null
        var externalOrderId: String? = null
        var orderNumber: String? = null
        var platform: String? = null
        var orderStatus: String? = null
        var orderDate: String? = null
        var orderTotal: Double? = null
        var itemsCount: Int? = null
        var orderDateIso: String? = null
        var canonicalId: String? = null
        var routedFromOrderId: Long? = null
        var viaEmpresa: Boolean? = null
        var viaVinculo: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for an unknown name; if a key repeats,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit null for id fails here with unexpectedNull, while an absent id fails
                // later with missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> externalOrderId = nullableStringAdapter.fromJson(reader)
                2 -> orderNumber = nullableStringAdapter.fromJson(reader)
                3 -> platform = nullableStringAdapter.fromJson(reader)
                4 -> orderStatus = nullableStringAdapter.fromJson(reader)
                5 -> orderDate = nullableStringAdapter.fromJson(reader)
                6 -> orderTotal = nullableDoubleAdapter.fromJson(reader)
                7 -> itemsCount = nullableIntAdapter.fromJson(reader)
                8 -> orderDateIso = nullableStringAdapter.fromJson(reader)
                9 -> canonicalId = nullableStringAdapter.fromJson(reader)
                10 -> routedFromOrderId = nullableLongAdapter.fromJson(reader)
                11 -> viaEmpresa = nullableBooleanAdapter.fromJson(reader)
                12 -> viaVinculo = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects and arrays included, so the
                    // loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id throws here; the other values pass through as read, so an absent key and a
        // JSON null both end up as null.
        return CustomerOrder(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            externalOrderId = externalOrderId,
            orderNumber = orderNumber,
            platform = platform,
            orderStatus = orderStatus,
            orderDate = orderDate,
            orderTotal = orderTotal,
            itemsCount = itemsCount,
            orderDateIso = orderDateIso,
            canonicalId = canonicalId,
            routedFromOrderId = routedFromOrderId,
            viaEmpresa = viaEmpresa,
            viaVinculo = viaVinculo,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CustomerOrder?) {
        // Null values are refused; callers that need them must use the nullSafe() wrapper the
        // message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go to the nullable adapters as null; whether the name and null then
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("externalOrderId")
        nullableStringAdapter.toJson(writer, value_.externalOrderId)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("orderStatus")
        nullableStringAdapter.toJson(writer, value_.orderStatus)
        writer.name("orderDate")
        nullableStringAdapter.toJson(writer, value_.orderDate)
        writer.name("orderTotal")
        nullableDoubleAdapter.toJson(writer, value_.orderTotal)
        writer.name("itemsCount")
        nullableIntAdapter.toJson(writer, value_.itemsCount)
        writer.name("orderDateIso")
        nullableStringAdapter.toJson(writer, value_.orderDateIso)
        writer.name("canonicalId")
        nullableStringAdapter.toJson(writer, value_.canonicalId)
        writer.name("routedFromOrderId")
        nullableLongAdapter.toJson(writer, value_.routedFromOrderId)
        writer.name("viaEmpresa")
        nullableBooleanAdapter.toJson(writer, value_.viaEmpresa)
        writer.name("viaVinculo")
        nullableBooleanAdapter.toJson(writer, value_.viaVinculo)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 13 for
     * "CustomerOrder" and one for ")".
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CustomerOrder").append(')') }
}
