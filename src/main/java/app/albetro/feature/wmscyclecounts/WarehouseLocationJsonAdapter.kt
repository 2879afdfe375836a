/*
 * Reads and writes WarehouseLocation as a JSON object through Moshi. fromJson walks the object's
 * keys and hands each known one to a per-type delegate adapter, which is fetched from the Moshi
 * instance at construction. It also records in a bitmask which optional properties were seen. The
 * required id and warehouseId are checked only after the whole object has been read. When some
 * optional properties were absent, the mask drives a reflective constructor so those properties
 * take their declared defaults; that constructor is cached in constructorRef across calls, and
 * toJson writes every property back in one fixed order.
 */
package app.albetro.feature.wmscyclecounts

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
     * Positions in this list are the numbers matched in fromJson's when branches, so reordering or
     * inserting a name means renumbering those branches and their mask bits together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "warehouseId", "zoneId", "zone", "aisle", "rack", "shelf",
            "bin", "barcode", "label", "locationType", "isHazmat", "pickFace", "isActive",
            "sortOrder")

    /**
     * Shared by id and warehouseId; it yields a non-null Long, and fromJson throws if a JSON null
     * comes back from it rather than storing null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "zoneId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "zone")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isHazmat")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "sortOrder")

    /**
     * Filled lazily on the first read that lacks some optional property, and volatile so other
     * threads see the cached constructor. Two threads racing on first use may each look it up, and
     * the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<WarehouseLocation>? = null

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
        var isHazmat: Boolean? = null
        var pickFace: Boolean? = null
        var isActive: Boolean? = null
        var sortOrder: Int? = null
        // All bits start set, and each optional property read clears its own bit, from zoneId at
        // bit 2 up to sortOrder at bit 14. A bit still set afterwards means that property never
        // appeared; bits 0 and 1 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not, so
                    // extra fields in the input do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. An id that is present but null
                    // fails here, while an id that is missing is only caught after endObject.
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    warehouseId = this.longAdapter.fromJson(reader)
                    if (warehouseId == null) {
                        throw Util.unexpectedNull("warehouseId", "warehouseId", reader)
                    }
                }
                2 -> {
                    zoneId = this.nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null counts as supplied.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    zone = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    aisle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    rack = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    shelf = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    bin = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    barcode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    label = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    locationType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    isHazmat = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    pickFace = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    isActive = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    sortOrder = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
            }
        }
        reader.endObject()
        // -32765 is 0xFFFF8003: only bits 0, 1 and 15 and above are still set, meaning all
        // thirteen optional properties were seen, so the plain constructor can be called. For
        // example, an object holding only id, warehouseId and zone leaves mask0 at 0xFFFFFFF7 (-9)
        // and takes the other branch.
        if (mask0 == -32765) {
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
                isHazmat = isHazmat,
                pickFace = pickFace,
                isActive = isActive,
                sortOrder = sortOrder
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // The parameter list must match the defaults constructor exactly: the fifteen
            // properties, then an Int mask, then a marker parameter. Changing the data class's
            // properties or their types means changing this list too.
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                localConstructor = WarehouseLocation::class.java.getDeclaredConstructor(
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
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }
            // Passing mask0 tells that constructor which arguments to replace with their declared
            // defaults; bit 2 still set, for instance, makes zoneId take its default although null
            // is passed here. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
                zoneId,
                zone,
                aisle,
                rack,
                shelf,
                bin,
                barcode,
                label,
                locationType,
                isHazmat,
                pickFace,
                isActive,
                sortOrder,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WarehouseLocation?) {
        // A null value is rejected outright; callers that want null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as options, including null ones. Whether a
        // null is emitted or its name dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("warehouseId")
        this.longAdapter.toJson(writer, value.warehouseId)
        writer.name("zoneId")
        this.nullableLongAdapter.toJson(writer, value.zoneId)
        writer.name("zone")
        this.nullableStringAdapter.toJson(writer, value.zone)
        writer.name("aisle")
        this.nullableStringAdapter.toJson(writer, value.aisle)
        writer.name("rack")
        this.nullableStringAdapter.toJson(writer, value.rack)
        writer.name("shelf")
        this.nullableStringAdapter.toJson(writer, value.shelf)
        writer.name("bin")
        this.nullableStringAdapter.toJson(writer, value.bin)
        writer.name("barcode")
        this.nullableStringAdapter.toJson(writer, value.barcode)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value.label)
        writer.name("locationType")
        this.nullableStringAdapter.toJson(writer, value.locationType)
        writer.name("isHazmat")
        this.nullableBooleanAdapter.toJson(writer, value.isHazmat)
        writer.name("pickFace")
        this.nullableBooleanAdapter.toJson(writer, value.pickFace)
        writer.name("isActive")
        this.nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("sortOrder")
        this.nullableIntAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }

    /**
     * A capacity of 39 is exactly the label's length: 21 characters for the prefix, 17 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("WarehouseLocation").append(')')
        }
}
