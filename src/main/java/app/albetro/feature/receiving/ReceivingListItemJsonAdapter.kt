/*
 * Converts ReceivingListItem values to and from JSON objects with Moshi. fromJson matches each
 * member name against a fixed list of names and reads the value with an adapter for its type. It
 * also records in a bitmask which of the twelve members after id were present. When all twelve
 * were present it calls the constructor directly; otherwise it calls a reflective constructor that
 * fills in defaults for the missing ones. toJson writes all thirteen members in the same fixed
 * order, and the reflective constructor is looked up once and kept in a field for later calls.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi is used only to obtain the delegate adapters while the fields are initialised; it is not
 * kept as a property.
 */
internal class ReceivingListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceivingListItem>() {
    /**
     * selectName returns a name's position in this list, so this order must match the numbered
     * branches in fromJson; moving a name would send its value into the wrong variable.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "receiptNumber", "status", "supplierName",
                "warehouseId", "accessKey", "receivedAt", "verifiedAt", "totalAmount",
                "matchStatus", "ownerId", "appointmentId", "purchaseOrderId")

    /**
     * Long::class.java is the primitive long type, so id is never read as a nullable wrapper; the
     * last argument names the member for Moshi's error reporting.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    /**
     * Shared by all five nullable string members, although only the first of them is named here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "receiptNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    /**
     * javaObjectType gives the boxed Long, so JSON null can be read; warehouseId, ownerId,
     * appointmentId and purchaseOrderId all share this adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "warehouseId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalAmount")

    @Volatile
    private var constructorRef: Constructor<ReceivingListItem>? = null

    override fun fromJson(reader: JsonReader): ReceivingListItem {
        var id: Long? = null
        var receiptNumber: String? = null
        var status: String? = null
        var supplierName: String? = null
        var warehouseId: Long? = null
        var accessKey: String? = null
        var receivedAt: String? = null
        var verifiedAt: String? = null
        var totalAmount: Double? = null
        var matchStatus: String? = null
        var ownerId: Long? = null
        var appointmentId: Long? = null
        var purchaseOrderId: Long? = null
        // Starts with every bit set, and each member from receiptNumber to purchaseOrderId clears
        // the bit equal to its option index (1 to 12) once read, so a set bit means the member was
        // absent; bit 0, for id, is never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names (-1) are skipped together with their values, and a repeated name
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A JSON null for id fails here, while a missing id is caught only after the
                    // object has ended.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                }
                1 -> {
                    receiptNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }

                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    supplierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    warehouseId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    accessKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    receivedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    verifiedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    totalAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    matchStatus = stringAdapter.fromJson(reader)
                    if (matchStatus == null) {
                        throw Util.unexpectedNull("matchStatus", "matchStatus", reader)
                    }

                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    ownerId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    appointmentId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    purchaseOrderId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
            }
        }
        reader.endObject()
        // -8191 is -1 with bits 1 to 12 cleared. For example, a body missing only accessKey leaves
        // bit 5 set, so mask0 is -8191 + 32 = -8159 and the reflective branch runs instead.
        if (mask0 == -8191) {
            // All parameters with defaults are set, invoke the constructor directly
			@Suppress("UNCHECKED_CAST")
            return ReceivingListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                receiptNumber = receiptNumber,
                status = status as String,
                supplierName = supplierName,
                warehouseId = warehouseId,
                accessKey = accessKey,
                receivedAt = receivedAt,
                verifiedAt = verifiedAt,
                totalAmount = totalAmount,
                matchStatus = matchStatus as String,
                ownerId = ownerId,
                appointmentId = appointmentId,
                purchaseOrderId = purchaseOrderId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReceivingListItem> = this.constructorRef ?:
                ReceivingListItem::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
                    String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor takes the thirteen values, then mask0 and a marker
            // argument; for each set bit it ignores the passed value, which is null here, and uses
            // that parameter's default instead.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                receiptNumber,
                status,
                supplierName,
                warehouseId,
                accessKey,
                receivedAt,
                verifiedAt,
                totalAmount,
                matchStatus,
                ownerId,
                appointmentId,
                purchaseOrderId,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all thirteen names in the order of options; a null member is passed to its nullable
     * adapter, and whether it then appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReceivingListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("receiptNumber")
        nullableStringAdapter.toJson(writer, value_.receiptNumber)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("supplierName")
        nullableStringAdapter.toJson(writer, value_.supplierName)
        writer.name("warehouseId")
        nullableLongAdapter.toJson(writer, value_.warehouseId)
        writer.name("accessKey")
        nullableStringAdapter.toJson(writer, value_.accessKey)
        writer.name("receivedAt")
        nullableStringAdapter.toJson(writer, value_.receivedAt)
        writer.name("verifiedAt")
        nullableStringAdapter.toJson(writer, value_.verifiedAt)
        writer.name("totalAmount")
        nullableDoubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("matchStatus")
        stringAdapter.toJson(writer, value_.matchStatus)
        writer.name("ownerId")
        nullableLongAdapter.toJson(writer, value_.ownerId)
        writer.name("appointmentId")
        nullableLongAdapter.toJson(writer, value_.appointmentId)
        writer.name("purchaseOrderId")
        nullableLongAdapter.toJson(writer, value_.purchaseOrderId)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ReceivingListItem").append(')') }
}
