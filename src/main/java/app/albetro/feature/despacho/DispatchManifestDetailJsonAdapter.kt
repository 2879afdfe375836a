/*
 * Converts DispatchManifestDetail to and from JSON with Moshi, reading and writing 25 keys that
 * include dispatchMethod and a nested items list. fromJson matches each key against a fixed name
 * table and reads it with one of a few shared per-type adapters. It also records in a bit mask
 * which properties were present. When every property except id was seen, it calls the class
 * constructor directly; otherwise it looks up, caches and invokes Kotlin's synthetic defaults
 * constructor so absent properties take their declared defaults. toJson writes all keys back in
 * the same fixed order.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Generated-style adapter for DispatchManifestDetail (includes dispatchMethod + items).
@Suppress("UNCHECKED_CAST")
class DispatchManifestDetailJsonAdapter(moshi: Moshi) : JsonAdapter<DispatchManifestDetail>() {

    /**
     * The position of each name is the index selectName returns, so it must line up with the when
     * branches in fromJson and with the mask bit each branch clears (index n clears bit n); a key
     * appended at the end would get index 25 and would need its own branch and bit.
     */
    private val options = JsonReader.Options.of(
        "id", "manifestNumber", "status", "carrierId", "carrierName",
        "warehouseId", "warehouseName", "totalShipments", "totalWeight", "totalVolumes",
        "driverName", "driverDocument", "driverPhone", "vehiclePlate",
        "signatureUrl", "signatureCapturedAt", "photoUrl",
        "createdAt", "readyAt", "dispatchedAt", "cancelledAt", "cancelledReason",
        "notes", "dispatchMethod", "items"
    )

    /**
     * Each adapter is shared by every property of its type, and the trailing name only labels
     * Moshi's lookup errors. Long::class.java is the primitive long type, used for the non-null
     * id, while the javaObjectType forms below resolve boxed types for nullable properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "manifestNumber")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "carrierId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalShipments")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "totalWeight")
    /**
     * The list adapter is resolved through a parameterized List<DispatchManifestItem> type so
     * Moshi can find the element adapter; the cast restores the Kotlin type that the Java Type
     * does not carry.
     */
    private val listOfDispatchManifestItemAdapter: JsonAdapter<List<DispatchManifestItem>> =
        moshi.adapter<List<DispatchManifestItem>>(
            Types.newParameterizedType(List::class.java, DispatchManifestItem::class.java),
            emptySet(),
            "items"
        ) as JsonAdapter<List<DispatchManifestItem>>

    @Volatile private var constructorRef: Constructor<DispatchManifestDetail>? = null

    override fun fromJson(reader: JsonReader): DispatchManifestDetail {
        reader.beginObject()

        // Every local starts null so the code can tell a key that never appeared from one that was
        // read; non-null properties are checked after the loop or when passed on.
        var id: Long? = null
        var manifestNumber: String? = null
        var status: String? = null
        var carrierId: Long? = null
        var carrierName: String? = null
        var warehouseId: Long? = null
        var warehouseName: String? = null
        var totalShipments: Int? = null
        var totalWeight: Double? = null
        var totalVolumes: Int? = null
        var driverName: String? = null
        var driverDocument: String? = null
        var driverPhone: String? = null
        var vehiclePlate: String? = null
        var signatureUrl: String? = null
        var signatureCapturedAt: String? = null
        var photoUrl: String? = null
        var createdAt: String? = null
        var readyAt: String? = null
        var dispatchedAt: String? = null
        var cancelledAt: String? = null
        var cancelledReason: String? = null
        var notes: String? = null
        var dispatchMethod: String? = null
        var items: List<DispatchManifestItem>? = null

        // Starts with all 32 bits set, where a set bit n means the property at options index n was
        // not seen. Bit 0 (id) is never cleared, because id has no default and is required
        // instead.
        var mask = -1

        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped together with their values. A repeated key overwrites
            // the earlier value and clears the same bit again, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A missing id is caught after the loop, while an explicit null here throws at
                // once.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // An explicit JSON null still clears the bit, so the property becomes null rather
                // than its default; only an absent key keeps the default.
                1 -> { manifestNumber = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                // status and items are non-null types: a present null throws, and absence leaves
                // the bit set so the default is used.
                2 -> { status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader); mask = mask and 0x00000004.inv() }
                3 -> { carrierId = nullableLongAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { carrierName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                5 -> { warehouseId = nullableLongAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
                6 -> { warehouseName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
                7 -> { totalShipments = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
                8 -> { totalWeight = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
                9 -> { totalVolumes = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000200.inv() }
                10 -> { driverName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000400.inv() }
                11 -> { driverDocument = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000800.inv() }
                12 -> { driverPhone = nullableStringAdapter.fromJson(reader); mask = mask and 0x00001000.inv() }
                13 -> { vehiclePlate = nullableStringAdapter.fromJson(reader); mask = mask and 0x00002000.inv() }
                14 -> { signatureUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0x00004000.inv() }
                15 -> { signatureCapturedAt = nullableStringAdapter.fromJson(reader); mask = mask and 0x00008000.inv() }
                16 -> { photoUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0x00010000.inv() }
                17 -> { createdAt = nullableStringAdapter.fromJson(reader); mask = mask and 0x00020000.inv() }
                18 -> { readyAt = nullableStringAdapter.fromJson(reader); mask = mask and 0x00040000.inv() }
                19 -> { dispatchedAt = nullableStringAdapter.fromJson(reader); mask = mask and 0x00080000.inv() }
                20 -> { cancelledAt = nullableStringAdapter.fromJson(reader); mask = mask and 0x00100000.inv() }
                21 -> { cancelledReason = nullableStringAdapter.fromJson(reader); mask = mask and 0x00200000.inv() }
                22 -> { notes = nullableStringAdapter.fromJson(reader); mask = mask and 0x00400000.inv() }
                23 -> { dispatchMethod = nullableStringAdapter.fromJson(reader); mask = mask and 0x00800000.inv() }
                // 0x01000000 is bit 24, the highest one used; bits 25 to 31 are never touched and
                // stay set.
                24 -> { items = listOfDispatchManifestItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader); mask = mask and 0x01000000.inv() }
            }
        }
        // Consumes the closing brace so the reader is left just after this object for any
        // enclosing adapter.
        reader.endObject()

        // 0xFE000001 is bits 25 to 31 plus bit 0, the value left when all of indices 1 to 24 were
        // read, which also means status and items were assigned and the !! cannot fail. Example:
        // JSON omitting only notes leaves 0xFE000001 or 0x00400000 = 0xFE400001, which fails this
        // check and takes the reflective path.
        if (mask == 0xFE000001.toInt()) {
            return DispatchManifestDetail(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                manifestNumber = manifestNumber,
                status = status!!,
                carrierId = carrierId,
                carrierName = carrierName,
                warehouseId = warehouseId,
                warehouseName = warehouseName,
                totalShipments = totalShipments,
                totalWeight = totalWeight,
                totalVolumes = totalVolumes,
                driverName = driverName,
                driverDocument = driverDocument,
                driverPhone = driverPhone,
                vehiclePlate = vehiclePlate,
                signatureUrl = signatureUrl,
                signatureCapturedAt = signatureCapturedAt,
                photoUrl = photoUrl,
                createdAt = createdAt,
                readyAt = readyAt,
                dispatchedAt = dispatchedAt,
                cancelledAt = cancelledAt,
                cancelledReason = cancelledReason,
                notes = notes,
                dispatchMethod = dispatchMethod,
                items = items!!
            )
        }

        // Parameter types must match the synthetic constructor exactly and in declared order:
        // primitive long for id, boxed types for nullable numbers, erased List for items, then the
        // int mask and the marker class. Any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val ctor = constructorRef ?: DispatchManifestDetail::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,      // id
            String::class.java,                  // manifestNumber
            String::class.java,                  // status
            Long::class.javaObjectType,          // carrierId
            String::class.java,                  // carrierName
            Long::class.javaObjectType,          // warehouseId
            String::class.java,                  // warehouseName
            Int::class.javaObjectType,           // totalShipments
            Double::class.javaObjectType,        // totalWeight
            Int::class.javaObjectType,           // totalVolumes
            String::class.java,                  // driverName
            String::class.java,                  // driverDocument
            String::class.java,                  // driverPhone
            String::class.java,                  // vehiclePlate
            String::class.java,                  // signatureUrl
            String::class.java,                  // signatureCapturedAt
            String::class.java,                  // photoUrl
            String::class.java,                  // createdAt
            String::class.java,                  // readyAt
            String::class.java,                  // dispatchedAt
            String::class.java,                  // cancelledAt
            String::class.java,                  // cancelledReason
            String::class.java,                  // notes
            String::class.java,                  // dispatchMethod
            List::class.java,                    // items
            Int::class.javaPrimitiveType,        // mask
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Absent properties are passed as null, and the constructor replaces them with defaults
        // because their mask bits are set. A missing id throws before the call, and the final null
        // fills the marker slot.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            manifestNumber,
            status,
            carrierId,
            carrierName,
            warehouseId,
            warehouseName,
            totalShipments,
            totalWeight,
            totalVolumes,
            driverName,
            driverDocument,
            driverPhone,
            vehiclePlate,
            signatureUrl,
            signatureCapturedAt,
            photoUrl,
            createdAt,
            readyAt,
            dispatchedAt,
            cancelledAt,
            cancelledReason,
            notes,
            dispatchMethod,
            items,
            mask,
            null  // DefaultConstructorMarker
        )
    }

    /**
     * Writes every property in options order no matter which keys were present when the value was
     * read. Whether null properties come out as JSON null or are dropped depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DispatchManifestDetail?) {
        // A top-level null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value_.id)
        writer.name("manifestNumber"); nullableStringAdapter.toJson(writer, value_.manifestNumber)
        writer.name("status"); stringAdapter.toJson(writer, value_.status)
        writer.name("carrierId"); nullableLongAdapter.toJson(writer, value_.carrierId)
        writer.name("carrierName"); nullableStringAdapter.toJson(writer, value_.carrierName)
        writer.name("warehouseId"); nullableLongAdapter.toJson(writer, value_.warehouseId)
        writer.name("warehouseName"); nullableStringAdapter.toJson(writer, value_.warehouseName)
        writer.name("totalShipments"); nullableIntAdapter.toJson(writer, value_.totalShipments)
        writer.name("totalWeight"); nullableDoubleAdapter.toJson(writer, value_.totalWeight)
        writer.name("totalVolumes"); nullableIntAdapter.toJson(writer, value_.totalVolumes)
        writer.name("driverName"); nullableStringAdapter.toJson(writer, value_.driverName)
        writer.name("driverDocument"); nullableStringAdapter.toJson(writer, value_.driverDocument)
        writer.name("driverPhone"); nullableStringAdapter.toJson(writer, value_.driverPhone)
        writer.name("vehiclePlate"); nullableStringAdapter.toJson(writer, value_.vehiclePlate)
        writer.name("signatureUrl"); nullableStringAdapter.toJson(writer, value_.signatureUrl)
        writer.name("signatureCapturedAt"); nullableStringAdapter.toJson(writer, value_.signatureCapturedAt)
        writer.name("photoUrl"); nullableStringAdapter.toJson(writer, value_.photoUrl)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("readyAt"); nullableStringAdapter.toJson(writer, value_.readyAt)
        writer.name("dispatchedAt"); nullableStringAdapter.toJson(writer, value_.dispatchedAt)
        writer.name("cancelledAt"); nullableStringAdapter.toJson(writer, value_.cancelledAt)
        writer.name("cancelledReason"); nullableStringAdapter.toJson(writer, value_.cancelledReason)
        writer.name("notes"); nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("dispatchMethod"); nullableStringAdapter.toJson(writer, value_.dispatchMethod)
        // The list adapter writes a JSON array, using the DispatchManifestItem adapter for each
        // element.
        writer.name("items"); listOfDispatchManifestItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed, for example in debugging output.
     */
    override fun toString() = "GeneratedJsonAdapter(DispatchManifestDetail)"
}
