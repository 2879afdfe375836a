/*
 * Converts WarehouseLocation objects to and from JSON objects with Moshi, handing each property's
 * value to a per-type adapter obtained once from the Moshi instance. fromJson reads fields in any
 * order into local variables and records in a bitmask which optional fields appeared. It then
 * builds the object through the primary constructor when every optional field appeared, and
 * otherwise through the reflective default-argument constructor that takes the mask. That
 * constructor is cached in a volatile field shared by all calls, and toJson writes the same 22
 * names in a fixed order.
 */
package app.albetro.feature.wmslocations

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
     * Name table for selectName: the index of each name is the branch number in fromJson, so
     * inserting or reordering names here must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "warehouseId", "zoneId", "zone", "aisle", "rack", "shelf", "bin", "barcode", "label",
        "locationType", "maxWeight", "maxVolume", "widthCm", "heightCm", "depthCm",
        "temperatureMinC", "temperatureMaxC", "isHazmat", "pickFace", "isActive", "sortOrder",
    )

    /**
     * One adapter per value type, shared by every property of that type; id and warehouseId use
     * the primitive long adapter, all other properties use boxed nullable adapters.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "zoneId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "zone")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "maxWeight")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isHazmat")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sortOrder")

    /**
     * Reflective default-argument constructor, looked up on the first call that needs it and then
     * reused; two threads racing on the first lookup each store an equivalent constructor.
     */
    @Volatile private var constructorRef: Constructor<WarehouseLocation>? = null

    override fun fromJson(reader: JsonReader): WarehouseLocation {
        var id: Long? = null
        var warehouseId: Long? = null
        var zoneId: Long? = null
        var zone: String? = null
        var aisle: String? = null
        var rack: String? = null
        var shelf: String? = null
        var bin: String? = null
        var barcode: String? = null
        var label: String? = null
        var locationType: String? = null
        var maxWeight: Double? = null
        var maxVolume: Double? = null
        var widthCm: Double? = null
        var heightCm: Double? = null
        var depthCm: Double? = null
        var temperatureMinC: Double? = null
        var temperatureMaxC: Double? = null
        var isHazmat: Boolean? = null
        var pickFace: Boolean? = null
        var isActive: Boolean? = null
        var sortOrder: Int? = null
        // Bit n stands for constructor parameter n; starting at -1 sets all bits, and each
        // optional field that is read clears its own bit, while bits 0 and 1 (id, warehouseId) are
        // never cleared.
        var mask = -1

        reader.beginObject()
        // Unknown names give -1 and their values are skipped; a repeated name overwrites the
        // earlier value. An explicit JSON null for an optional field still clears its bit, so the
        // object gets null rather than that parameter's default.
        while (reader.hasNext()) when (reader.selectName(options)) {
            // id and warehouseId may be absent while reading but not null: a JSON null fails at
            // once with unexpectedNull, while absence fails later at construction with
            // missingProperty.
            0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            1 -> warehouseId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warehouseId", "warehouseId", reader)
            2 -> { zoneId = nullableLongAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
            3 -> { zone = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
            4 -> { aisle = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
            5 -> { rack = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
            6 -> { shelf = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
            7 -> { bin = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
            8 -> { barcode = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
            9 -> { label = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000200.inv() }
            10 -> { locationType = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000400.inv() }
            11 -> { maxWeight = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000800.inv() }
            12 -> { maxVolume = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00001000.inv() }
            13 -> { widthCm = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00002000.inv() }
            14 -> { heightCm = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00004000.inv() }
            // -0x00008001 is the same value as 0x00008000.inv(); from bit 15 on, the clearing
            // masks are written as negative literals.
            15 -> { depthCm = nullableDoubleAdapter.fromJson(reader); mask = mask and -0x00008001 }
            16 -> { temperatureMinC = nullableDoubleAdapter.fromJson(reader); mask = mask and -0x00010001 }
            17 -> { temperatureMaxC = nullableDoubleAdapter.fromJson(reader); mask = mask and -0x00020001 }
            18 -> { isHazmat = nullableBooleanAdapter.fromJson(reader); mask = mask and -0x00040001 }
            19 -> { pickFace = nullableBooleanAdapter.fromJson(reader); mask = mask and -0x00080001 }
            20 -> { isActive = nullableBooleanAdapter.fromJson(reader); mask = mask and -0x00100001 }
            21 -> { sortOrder = nullableIntAdapter.fromJson(reader); mask = mask and -0x00200001 }
            -1 -> { reader.skipName(); reader.skipValue() }
        }
        reader.endObject()

        // -0x003ffffd equals 0x003ffffc.inv(), that is -1 with bits 2 through 21 cleared, which
        // happens only when all twenty optional fields were read; then every argument is known and
        // the ordinary constructor is called directly.
        if (mask == -0x003ffffd) {
            return WarehouseLocation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                warehouseId = warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
                zoneId = zoneId,
                zone = zone,
                aisle = aisle,
                rack = rack,
                shelf = shelf,
                bin = bin,
                barcode = barcode,
                label = label,
                locationType = locationType,
                maxWeight = maxWeight,
                maxVolume = maxVolume,
                widthCm = widthCm,
                heightCm = heightCm,
                depthCm = depthCm,
                temperatureMinC = temperatureMinC,
                temperatureMaxC = temperatureMaxC,
                isHazmat = isHazmat,
                pickFace = pickFace,
                isActive = isActive,
                sortOrder = sortOrder,
            )
        } else {
            // Otherwise the synthetic constructor takes the 22 properties, the mask and a marker,
            // and each set bit makes that parameter take its declared default. Example: JSON with
            // only id, warehouseId and zone gives mask -1 and 0x8.inv() = -9, so zoneId, aisle and
            // the other unread fields fall back to their defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: WarehouseLocation::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Argument order must match the getDeclaredConstructor type list exactly; the mask
            // comes after the 22 properties and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
                zoneId, zone, aisle, rack, shelf, bin, barcode, label, locationType,
                maxWeight, maxVolume, widthCm, heightCm, depthCm, temperatureMinC, temperatureMaxC,
                isHazmat, pickFace, isActive, sortOrder, mask, null,
            )
        }
    }

    /**
     * Writes every property, nulls included; whether the null pairs reach the output depends on
     * the writer's serializeNulls setting. The order of the calls below is the order in the output
     * and does not depend on the options table.
     */
    override fun toJson(writer: JsonWriter, value: WarehouseLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("warehouseId"); longAdapter.toJson(writer, value.warehouseId)
        writer.name("zoneId"); nullableLongAdapter.toJson(writer, value.zoneId)
        writer.name("zone"); nullableStringAdapter.toJson(writer, value.zone)
        writer.name("aisle"); nullableStringAdapter.toJson(writer, value.aisle)
        writer.name("rack"); nullableStringAdapter.toJson(writer, value.rack)
        writer.name("shelf"); nullableStringAdapter.toJson(writer, value.shelf)
        writer.name("bin"); nullableStringAdapter.toJson(writer, value.bin)
        writer.name("barcode"); nullableStringAdapter.toJson(writer, value.barcode)
        writer.name("label"); nullableStringAdapter.toJson(writer, value.label)
        writer.name("locationType"); nullableStringAdapter.toJson(writer, value.locationType)
        writer.name("maxWeight"); nullableDoubleAdapter.toJson(writer, value.maxWeight)
        writer.name("maxVolume"); nullableDoubleAdapter.toJson(writer, value.maxVolume)
        writer.name("widthCm"); nullableDoubleAdapter.toJson(writer, value.widthCm)
        writer.name("heightCm"); nullableDoubleAdapter.toJson(writer, value.heightCm)
        writer.name("depthCm"); nullableDoubleAdapter.toJson(writer, value.depthCm)
        writer.name("temperatureMinC"); nullableDoubleAdapter.toJson(writer, value.temperatureMinC)
        writer.name("temperatureMaxC"); nullableDoubleAdapter.toJson(writer, value.temperatureMaxC)
        writer.name("isHazmat"); nullableBooleanAdapter.toJson(writer, value.isHazmat)
        writer.name("pickFace"); nullableBooleanAdapter.toJson(writer, value.pickFace)
        writer.name("isActive"); nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("sortOrder"); nullableIntAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WarehouseLocation)"
}
