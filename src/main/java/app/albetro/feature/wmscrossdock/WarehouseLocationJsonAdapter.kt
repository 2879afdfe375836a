/*
 * Converts WarehouseLocation objects to and from JSON objects with Moshi, handing each member to a
 * typed sub-adapter taken from the Moshi instance at construction. fromJson matches keys against a
 * fixed name table and records in a bit mask which optional members appeared. If every optional
 * member appeared, it calls the primary constructor directly; otherwise it calls a cached
 * synthetic constructor that fills defaults for the rest. toJson writes all thirteen members in
 * table order. On read the two id members are required, and the other eleven may be absent or
 * null.
 */
package app.albetro.feature.wmscrossdock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WarehouseLocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WarehouseLocation>() {
    /**
     * fromJson's when branches depend on this order: selectName returns the position of the
     * matched name, so index 2 is zoneId and 12 is sortOrder. Each index n from 2 upward owns mask
     * bit 1 shl n, so reordering names means changing the branches and mask constants together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "warehouseId", "zoneId", "zone", "aisle", "rack", "shelf", "bin", "barcode",
        "label", "locationType", "isActive", "sortOrder")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "zoneId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zone")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sortOrder")

    @Volatile
    private var constructorRef: Constructor<WarehouseLocation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WarehouseLocation)"

    override fun fromJson(reader: JsonReader): WarehouseLocation {
        var idVal: Long? = null
        var warehouseIdVal: Long? = null
        var zoneIdVal: Long? = null
        var zoneVal: String? = null
        var aisleVal: String? = null
        var rackVal: String? = null
        var shelfVal: String? = null
        var binVal: String? = null
        var barcodeVal: String? = null
        var labelVal: String? = null
        var locationTypeVal: String? = null
        var isActiveVal: Boolean? = null
        var sortOrderVal: Int? = null
        // A cleared bit marks a parameter read from JSON; set bits take their default.
        var setMask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id fails here with unexpectedNull, while an absent id
                    // reaches missingProperty only after the whole object is read. A repeated key
                    // keeps the last value.
                    idVal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    warehouseIdVal = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("warehouseId", "warehouseId", reader)
                }
                2 -> {
                    zoneIdVal = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed through as null instead of being replaced by the constructor's
                    // default.
                    setMask = setMask and 0x4.inv()
                }
                3 -> {
                    zoneVal = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 0x8.inv()
                }
                4 -> {
                    aisleVal = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 0x10.inv()
                }
                5 -> {
                    rackVal = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 0x20.inv()
                }
                6 -> {
                    shelfVal = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 0x40.inv()
                }
                7 -> {
                    binVal = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 0x80.inv()
                }
                8 -> {
                    barcodeVal = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 0x100.inv()
                }
                9 -> {
                    labelVal = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 0x200.inv()
                }
                10 -> {
                    locationTypeVal = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 0x400.inv()
                }
                11 -> {
                    isActiveVal = nullableBooleanAdapter.fromJson(reader)
                    setMask = setMask and 0x800.inv()
                }
                12 -> {
                    sortOrderVal = nullableIntAdapter.fromJson(reader)
                    setMask = setMask and 0x1000.inv()
                }
                -1 -> {
                    // Unknown names are consumed together with their values, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    // Other indices are ignored
                }
            }
        }
        reader.endObject()

        // ~0x1FFC is -1 with bits 2 through 12 cleared, which happens only when all eleven
        // optional members appeared. Bits 0 and 1 stay set because id and warehouseId never touch
        // the mask. For {"id":1,"warehouseId":2,"zone":"A"} the mask is -1 and ~0x8, so this check
        // fails and the reflective path runs.
        if (setMask == 0x1FFC.inv()) {
            return WarehouseLocation(
                id = idVal ?: throw Util.missingProperty("id", "id", reader),
                warehouseId = warehouseIdVal ?: throw Util.missingProperty("warehouseId",
                    "warehouseId", reader),
                zoneId = zoneIdVal,
                zone = zoneVal,
                aisle = aisleVal,
                rack = rackVal,
                shelf = shelfVal,
                bin = binVal,
                barcode = barcodeVal,
                label = labelVal,
                locationType = locationTypeVal,
                isActive = isActiveVal,
                sortOrder = sortOrderVal,
            )
        }

        // The parameter types list the thirteen members, then an Int for the mask and the marker
        // type. This matches the synthetic Kotlin constructor that takes default values. id and
        // warehouseId are primitive longs; the optional members are boxed.
        val ctor = constructorRef ?: WarehouseLocation::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Passes the mask so that each parameter whose bit is still set takes its declared
        // default. The trailing null fills the marker slot.
        return ctor.newInstance(
            idVal ?: throw Util.missingProperty("id", "id", reader),
            warehouseIdVal ?: throw Util.missingProperty("warehouseId", "warehouseId",
                reader),
            zoneIdVal,
            zoneVal,
            aisleVal,
            rackVal,
            shelfVal,
            binVal,
            barcodeVal,
            labelVal,
            locationTypeVal,
            isActiveVal,
            sortOrderVal,
            setMask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, location: WarehouseLocation?) {
        // Rejects null rather than writing JSON null; callers who want nullable output wrap the
        // adapter with nullSafe().
        if (location == null) throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
            " to write nullable values.")
        // Every member is named and written, nulls included. Whether the null pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, location.id)
        writer.name("warehouseId")
        longAdapter.toJson(writer, location.warehouseId)
        writer.name("zoneId")
        nullableLongAdapter.toJson(writer, location.zoneId)
        writer.name("zone")
        nullableStringAdapter.toJson(writer, location.zone)
        writer.name("aisle")
        nullableStringAdapter.toJson(writer, location.aisle)
        writer.name("rack")
        nullableStringAdapter.toJson(writer, location.rack)
        writer.name("shelf")
        nullableStringAdapter.toJson(writer, location.shelf)
        writer.name("bin")
        nullableStringAdapter.toJson(writer, location.bin)
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, location.barcode)
        writer.name("label")
        nullableStringAdapter.toJson(writer, location.label)
        writer.name("locationType")
        nullableStringAdapter.toJson(writer, location.locationType)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, location.isActive)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, location.sortOrder)
        writer.endObject()
    }
}
