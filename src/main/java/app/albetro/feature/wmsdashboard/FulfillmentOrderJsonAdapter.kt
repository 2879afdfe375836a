/*
 * Converts FulfillmentOrder objects to and from JSON objects with Moshi, using one fixed list of
 * seventeen property names for both directions. Reading walks the object key by key and hands each
 * known key to a nullable Long, String, Double or Int delegate. It also records in a bit mask
 * which keys appeared. When every key appeared, the order is built directly. Otherwise a
 * reflectively found constructor receives that mask so the class can fill in its own defaults, and
 * that constructor is cached after the first lookup. Writing emits all seventeen names in the same
 * order.
 */
package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to obtain the four delegate adapters; no reference to it
 * is kept as a field.
 */
class FulfillmentOrderJsonAdapter(moshi: Moshi) : JsonAdapter<FulfillmentOrder>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the when
     * branches in fromJson and the bit each branch clears: index n clears bit n, e.g. createdAt is
     * index 10 and clears 0x400.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "orderNumber",
            "platform", "storeName", "customerName", "orderTotal", "shippingCost",
            "fulfillmentType", "orderDate", "orderStatus", "createdAt", "statusLabel",
            "statusColor", "slaDeadline", "slaStatus", "slaRemainingMinutes", "itemsCount")

    /**
     * Boxed Int delegate shared by slaRemainingMinutes and itemsCount, so both properties can hold
     * null as well as a number.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "orderNumber")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "orderTotal")

    /**
     * Filled on the first read that lacks some key and reused afterwards; if two threads miss it
     * at once, each performs the lookup and either result may be stored, as both describe the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FulfillmentOrder>? = null

    /**
     * The capacity of 38 equals the length of the text appended.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("FulfillmentOrder").append(')') }

    /**
     * Each property starts as null, so a key absent from the JSON and a key given as JSON null
     * both leave null in the local; only the mask tells them apart.
     */
    override fun fromJson(reader: JsonReader): FulfillmentOrder {
        var `id`: Long? = null
        var `orderNumber`: String? = null
        var `platform`: String? = null
        var `storeName`: String? = null
        var `customerName`: String? = null
        var `orderTotal`: Double? = null
        var `shippingCost`: Double? = null
        var `fulfillmentType`: String? = null
        var `orderDate`: String? = null
        var `orderStatus`: String? = null
        var `createdAt`: String? = null
        var `statusLabel`: String? = null
        var `statusColor`: String? = null
        var `slaDeadline`: String? = null
        var `slaStatus`: String? = null
        var `slaRemainingMinutes`: Int? = null
        var `itemsCount`: Int? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value, including any
                    // nested object or array, so extra fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one and the
                    // bit is simply cleared again.
                    `id` = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    `orderNumber` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    `platform` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    `storeName` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    `customerName` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    `orderTotal` = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    `shippingCost` = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    `fulfillmentType` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    `orderDate` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    `orderStatus` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    `createdAt` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    `statusLabel` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    `statusColor` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    `slaDeadline` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    `slaStatus` = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    `slaRemainingMinutes` = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    `itemsCount` = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        // Consumes the closing brace; this must run before returning so the reader is positioned
        // after this object for any caller reading further.
        reader.endObject()
        // All properties present: use the primary constructor directly
        if (mask0 == -131072) {
            // -131072 is -1 with its low 17 bits cleared (0xFFFE0000), the value reached only once
            // all 17 branches have run at least once. A JSON null for a key still counts as
            // present here, so null is passed rather than the class default.
            return FulfillmentOrder(
                id = `id`,
                orderNumber = `orderNumber`,
                platform = `platform`,
                storeName = `storeName`,
                customerName = `customerName`,
                orderTotal = `orderTotal`,
                shippingCost = `shippingCost`,
                fulfillmentType = `fulfillmentType`,
                orderDate = `orderDate`,
                orderStatus = `orderStatus`,
                createdAt = `createdAt`,
                statusLabel = `statusLabel`,
                statusColor = `statusColor`,
                slaDeadline = `slaDeadline`,
                slaStatus = `slaStatus`,
                slaRemainingMinutes = `slaRemainingMinutes`,
                itemsCount = `itemsCount`,
            )
        } else {
            // Missing properties: go through the synthetic default-arguments constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FulfillmentOrder> =
                this.constructorRef ?:
                        FulfillmentOrder::class.java.getDeclaredConstructor(
                            Long::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Double::class.javaObjectType,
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
            // The mask goes in as the extra int argument, where a set bit tells the constructor to
            // ignore the passed value and use the declared default for that parameter; the final
            // null fills the marker slot. Example: JSON with only id and orderNumber leaves mask0
            // as -4, so bits 2 to 16 are set and the other fifteen properties take their defaults.
            return localConstructor.newInstance(
                `id`,
                `orderNumber`,
                `platform`,
                `storeName`,
                `customerName`,
                `orderTotal`,
                `shippingCost`,
                `fulfillmentType`,
                `orderDate`,
                `orderStatus`,
                `createdAt`,
                `statusLabel`,
                `statusColor`,
                `slaDeadline`,
                `slaStatus`,
                `slaRemainingMinutes`,
                `itemsCount`,
                mask0,
                null,
            )
        }
    }

    /**
     * Rejects a null value outright; callers who need null written as JSON null must use the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, `value`: FulfillmentOrder?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property name is written in the same order as the options list, regardless of
        // value; whether a null property shows up as JSON null or is left out depends on the
        // writer's serializeNulls setting.
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, `value`.id)
        writer.name("orderNumber")
        this.nullableStringAdapter.toJson(writer, `value`.orderNumber)
        writer.name("platform")
        this.nullableStringAdapter.toJson(writer, `value`.platform)
        writer.name("storeName")
        this.nullableStringAdapter.toJson(writer, `value`.storeName)
        writer.name("customerName")
        this.nullableStringAdapter.toJson(writer, `value`.customerName)
        writer.name("orderTotal")
        this.nullableDoubleAdapter.toJson(writer, `value`.orderTotal)
        writer.name("shippingCost")
        this.nullableDoubleAdapter.toJson(writer, `value`.shippingCost)
        writer.name("fulfillmentType")
        this.nullableStringAdapter.toJson(writer, `value`.fulfillmentType)
        writer.name("orderDate")
        this.nullableStringAdapter.toJson(writer, `value`.orderDate)
        writer.name("orderStatus")
        this.nullableStringAdapter.toJson(writer, `value`.orderStatus)
        writer.name("createdAt")
        this.nullableStringAdapter.toJson(writer, `value`.createdAt)
        writer.name("statusLabel")
        this.nullableStringAdapter.toJson(writer, `value`.statusLabel)
        writer.name("statusColor")
        this.nullableStringAdapter.toJson(writer, `value`.statusColor)
        writer.name("slaDeadline")
        this.nullableStringAdapter.toJson(writer, `value`.slaDeadline)
        writer.name("slaStatus")
        this.nullableStringAdapter.toJson(writer, `value`.slaStatus)
        writer.name("slaRemainingMinutes")
        this.nullableIntAdapter.toJson(writer, `value`.slaRemainingMinutes)
        writer.name("itemsCount")
        this.nullableIntAdapter.toJson(writer, `value`.itemsCount)
        writer.endObject()
    }
}
