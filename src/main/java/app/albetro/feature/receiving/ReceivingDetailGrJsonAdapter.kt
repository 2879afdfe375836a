/*
 * Converts ReceivingDetailGr to and from JSON objects with Moshi. fromJson reads keys by their
 * index in options and keeps each value in a local. For every optional key it sees, it clears that
 * key's bit in an int mask. After the object closes, a mask with all those bits cleared calls the
 * constructor directly. Any other mask goes to Kotlin's default-argument constructor, which is
 * looked up by reflection once and then cached. toJson writes the fourteen names in the same order
 * as options.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReceivingDetailGrJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceivingDetailGr>() {
    /**
     * Each name's index here is also its branch number in fromJson's when and the bit it clears in
     * mask (index n clears 1 shl n, e.g. 13 clears 8192), so reordering these names means
     * reworking both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "receiptNumber", "status",
        "supplierName", "accessKey", "receivedAt", "verifiedAt", "totalAmount", "matchStatus", "notes",
        "warehouseId", "ownerId", "appointmentId", "purchaseOrderId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by every nullable string field in both directions, so a JSON null there is kept as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "receiptNumber")

    /**
     * Used for status and matchStatus; fromJson turns a null from it into an error rather than
     * storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalAmount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "warehouseId")
    /**
     * Serves the four nullable reference ids, warehouseId through purchaseOrderId, in both
     * directions.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "warehouseId")

    @Volatile
    private var constructorRef: Constructor<ReceivingDetailGr>? = null

    override fun fromJson(reader: JsonReader): ReceivingDetailGr {
        // Every local starts null so a missing key can be told from a present one; id is boxed for
        // the same reason.
        var id: Long? = null
        var receiptNumber: String? = null
        var status: String? = null
        var supplierName: String? = null
        var accessKey: String? = null
        var receivedAt: String? = null
        var verifiedAt: String? = null
        var totalAmount: Double? = null
        var matchStatus: String? = null
        var notes: String? = null
        var warehouseId: Long? = null
        var ownerId: Long? = null
        var appointmentId: Long? = null
        var purchaseOrderId: Long? = null
        // -1 has every bit set, meaning "use the default" for each parameter. A seen key clears
        // bit 1 shl index. Bit 0 belongs to id and is never cleared here.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values and ignored, so extra fields in
                    // the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    // A present but null id fails at once; an absent id is only detected after
                    // endObject, on either branch.
                    if (value == null) throw Util.unexpectedNull("id", "id", reader)
                    id = value
                }
                1 -> {
                    receiptNumber = nullableStringAdapter.fromJson(reader)
                    // Clearing a bit twice changes nothing, so a repeated key simply keeps its
                    // last value.
                    mask = mask and 2.inv()
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    // Null is rejected here, so once bit 2 is cleared status is non-null, which
                    // the cast in the direct constructor call relies on.
                    if (value == null) throw Util.unexpectedNull("status", "status", reader)
                    status = value
                    mask = mask and 4.inv()
                }
                3 -> {
                    supplierName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    accessKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    receivedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    verifiedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    totalAmount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("matchStatus", "matchStatus", reader)
                    matchStatus = value
                    mask = mask and 256.inv()
                }
                9 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    // The reference ids at indices 10 to 13 accept JSON null and store it as null.
                    warehouseId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    ownerId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    appointmentId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    purchaseOrderId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
            }
        }

        reader.endObject()
        // -16383 is -1 with bits 1 to 13 cleared (2+4+...+8192 = 16382), meaning every key except
        // id was present. No defaults are needed, so no reflection is used.
        if (mask == -16383) {
            if (id == null) throw Util.missingProperty("id", "id", reader)
            return ReceivingDetailGr(
                id = id,
                receiptNumber = receiptNumber,
                status = status as String,
                supplierName = supplierName,
                accessKey = accessKey,
                receivedAt = receivedAt,
                verifiedAt = verifiedAt,
                totalAmount = totalAmount,
                matchStatus = matchStatus as String,
                notes = notes,
                warehouseId = warehouseId,
                ownerId = ownerId,
                appointmentId = appointmentId,
                purchaseOrderId = purchaseOrderId
            )
        } else {
            // Example: {"id":1,"status":"OPEN"} leaves mask = -1 and 4.inv() = -5, so bits 1 and 3
            // to 13 stay set and this constructor supplies the declared defaults for those
            // parameters. The type list is the primary constructor's parameters followed by the
            // Int mask and the marker, and must change whenever the class's parameters do.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ReceivingDetailGr::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
                String::class.java, String::class.java, Long::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // Checked before newInstance because null cannot be passed for the primitive long id
            // parameter.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            // The trailing null fills the marker parameter. Locals still null are replaced
            // wherever their bit in mask is set.
            return localConstructor.newInstance(
                id, receiptNumber, status, supplierName, accessKey, receivedAt, verifiedAt, totalAmount,
                matchStatus, notes, warehouseId, ownerId, appointmentId, purchaseOrderId, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReceivingDetailGr?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Values are written in options order. Nulls go through the nullable adapters, and Moshi's
        // writer drops such a key unless serializeNulls is on.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("receiptNumber")
        nullableStringAdapter.toJson(writer, value_.receiptNumber)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("supplierName")
        nullableStringAdapter.toJson(writer, value_.supplierName)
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
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("warehouseId")
        nullableLongAdapter.toJson(writer, value_.warehouseId)
        writer.name("ownerId")
        nullableLongAdapter.toJson(writer, value_.ownerId)
        writer.name("appointmentId")
        nullableLongAdapter.toJson(writer, value_.appointmentId)
        writer.name("purchaseOrderId")
        nullableLongAdapter.toJson(writer, value_.purchaseOrderId)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 17 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ReceivingDetailGr").append(')')
    }
}
