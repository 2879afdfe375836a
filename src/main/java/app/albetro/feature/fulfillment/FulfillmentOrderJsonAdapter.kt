/*
 * Converts FulfillmentOrder to and from a JSON object with eighteen known keys, sharing one Moshi
 * adapter per value type across all fields of that type. Reading walks the object once and matches
 * each key by its position in options. The decoded value goes into a local, and mask0 or idSet
 * records that the key appeared. When every key after id appeared, the public constructor is
 * called directly; otherwise a reflective constructor that takes a bit mask is looked up, cached
 * in constructorRef and invoked. Writing emits the same keys in options order.
 */
package app.albetro.feature.fulfillment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FulfillmentOrderJsonAdapter(moshi: Moshi) : JsonAdapter<FulfillmentOrder>() {

    @Volatile
    private var constructorRef: Constructor<FulfillmentOrder>? = null

    /**
     * The position of each name is the index selectName returns, and fromJson clears bit N of
     * mask0 for index N, so reordering or inserting a name shifts both the when branches and the
     * mask bits.
     */
    private val options = JsonReader.Options.of(
        "id",
        "orderNumber",
        "platform",
        "storeName",
        "customerName",
        "orderTotal",
        "podeVerValores",
        "shippingCost",
        "fulfillmentType",
        "orderDate",
        "orderStatus",
        "createdAt",
        "statusLabel",
        "statusColor",
        "slaDeadline",
        "slaStatus",
        "slaRemainingMinutes",
        "itemsCount",
    )

    /**
     * id uses the primitive Int adapter and is the only property that may not be null; every other
     * property goes through a nullable adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderNumber")
    /**
     * javaObjectType asks for the boxed java.lang.Double adapter, so a JSON null decodes to a
     * Kotlin null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "orderTotal")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "podeVerValores")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "slaRemainingMinutes")

    override fun toString(): String = "GeneratedJsonAdapter(FulfillmentOrder)"

    override fun fromJson(reader: JsonReader): FulfillmentOrder {
        var id = 0
        var orderNumber: String? = null
        var platform: String? = null
        var storeName: String? = null
        var customerName: String? = null
        var orderTotal: Double? = null
        var podeVerValores: Boolean? = null
        var shippingCost: Double? = null
        var fulfillmentType: String? = null
        var orderDate: String? = null
        var orderStatus: String? = null
        var createdAt: String? = null
        var statusLabel: String? = null
        var statusColor: String? = null
        var slaDeadline: String? = null
        var slaStatus: String? = null
        var slaRemainingMinutes: Int? = null
        var itemsCount: Int? = null

        // A cleared bit marks a property read from JSON; set bits let the
        // synthetic constructor apply the declared defaults.
        var mask0 = -1
        // Reading id never clears a mask bit, so this flag alone records whether the key appeared.
        var idSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is decoded again, and the later value replaces the
            // earlier one; its mask bit simply stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id raises Util.unexpectedNull instead of leaving 0
                    // in place.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    idSet = true
                }
                1 -> {
                    // An explicit JSON null is accepted here and still clears the bit, so null
                    // reaches the constructor rather than the property's default.
                    orderNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    storeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    orderTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    podeVerValores = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    shippingCost = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    fulfillmentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    orderDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    orderStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    statusLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    statusColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    slaDeadline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    slaStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    slaRemainingMinutes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    itemsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                -1 -> {
                    // selectName returns -1 for a key not in options; skipping both name and value
                    // ignores unknown keys instead of rejecting the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -262143 is ~0x3FFFE: bits 1 through 17 cleared and all other bits set, which holds only
        // when all seventeen keys after id were read. A payload lacking only itemsCount leaves bit
        // 17 set, gives -131071 and falls through to the masked constructor.
        if (mask0 == -262143) {
            // id is checked on both paths, so a missing id fails with Util.missingProperty whether
            // or not the other keys were complete.
            if (!idSet) throw Util.missingProperty("id", "id", reader)

            return FulfillmentOrder(
                id = id,
                orderNumber = orderNumber,
                platform = platform,
                storeName = storeName,
                customerName = customerName,
                orderTotal = orderTotal,
                podeVerValores = podeVerValores,
                shippingCost = shippingCost,
                fulfillmentType = fulfillmentType,
                orderDate = orderDate,
                orderStatus = orderStatus,
                createdAt = createdAt,
                statusLabel = statusLabel,
                statusColor = statusColor,
                slaDeadline = slaDeadline,
                slaStatus = slaStatus,
                slaRemainingMinutes = slaRemainingMinutes,
                itemsCount = itemsCount,
            )
        }

        // A cached constructor is reused when present. The parameter types follow the newInstance
        // arguments below: a primitive int for id, boxed types for the nullable properties, then a
        // primitive int for the mask and the marker type. They must track any change to
        // FulfillmentOrder's constructor.
        val localConstructor: Constructor<FulfillmentOrder> = this.constructorRef
            ?: FulfillmentOrder::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Boolean::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Because this check follows the lookup, a first read that lacks id still caches the
        // constructor before failing.
        if (!idSet) throw Util.missingProperty("id", "id", reader)

        // After the eighteen values come mask0 and then null for the marker slot, whose only role
        // is to keep this signature distinct from the public constructor.
        return localConstructor.newInstance(
            id,
            orderNumber,
            platform,
            storeName,
            customerName,
            orderTotal,
            podeVerValores,
            shippingCost,
            fulfillmentType,
            orderDate,
            orderStatus,
            createdAt,
            statusLabel,
            statusColor,
            slaDeadline,
            slaStatus,
            slaRemainingMinutes,
            itemsCount,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: FulfillmentOrder?) {
        // Only non-null values are accepted; callers that may hold null wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // A null property goes through its nullable adapter as JSON null, and the writer's
        // serializeNulls setting decides whether that name appears in the output.
        writer.name("id").also { intAdapter.toJson(writer, value.id) }
        writer.name("orderNumber").also { nullableStringAdapter.toJson(writer, value.orderNumber) }
        writer.name("platform").also { nullableStringAdapter.toJson(writer, value.platform) }
        writer.name("storeName").also { nullableStringAdapter.toJson(writer, value.storeName) }
        writer.name("customerName").also { nullableStringAdapter.toJson(writer, value.customerName) }
        writer.name("orderTotal").also { nullableDoubleAdapter.toJson(writer, value.orderTotal) }
        writer.name("podeVerValores").also { nullableBooleanAdapter.toJson(writer, value.podeVerValores) }
        writer.name("shippingCost").also { nullableDoubleAdapter.toJson(writer, value.shippingCost) }
        writer.name("fulfillmentType").also { nullableStringAdapter.toJson(writer, value.fulfillmentType) }
        writer.name("orderDate").also { nullableStringAdapter.toJson(writer, value.orderDate) }
        writer.name("orderStatus").also { nullableStringAdapter.toJson(writer, value.orderStatus) }
        writer.name("createdAt").also { nullableStringAdapter.toJson(writer, value.createdAt) }
        writer.name("statusLabel").also { nullableStringAdapter.toJson(writer, value.statusLabel) }
        writer.name("statusColor").also { nullableStringAdapter.toJson(writer, value.statusColor) }
        writer.name("slaDeadline").also { nullableStringAdapter.toJson(writer, value.slaDeadline) }
        writer.name("slaStatus").also { nullableStringAdapter.toJson(writer, value.slaStatus) }
        writer.name("slaRemainingMinutes").also { nullableIntAdapter.toJson(writer, value.slaRemainingMinutes) }
        writer.name("itemsCount").also { nullableIntAdapter.toJson(writer, value.itemsCount) }
        writer.endObject()
    }
}
