/*
 * Converts WmsCycleCount objects to and from JSON objects through Moshi, handing each property to
 * an adapter for its value type that is obtained once from the Moshi instance. Reading matches
 * each name against a fixed option table, keeps the value in a local, and records in a bit mask
 * which optional properties appeared. Writing emits all fifteen properties in the same fixed
 * order. When every optional property was present, the object is built with its primary
 * constructor; otherwise a reflectively found constructor, cached after the first lookup, applies
 * the class's default values for the absent ones.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve repeated
 * reads and writes.
 */
class WmsCycleCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WmsCycleCount>() {
    /**
     * Positions in this table are the indexes selectName returns, so this order must match the
     * branches in fromJson; inserting a name here shifts every later branch and mask bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "countNumber", "warehouseId", "countType", "zone",
            "status", "items", "totalItems", "countedItems", "varianceItems",
            "completedAt", "createdAt", "recurrence", "nextScheduledAt",
            "templateOfId",
        )

    /**
     * One adapter per value type is shared by every property of that type; the name argument only
     * labels the property in error messages.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "countNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countType")

    private val nullableListOfWmsCycleCountItemAdapter: JsonAdapter<List<WmsCycleCountItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, WmsCycleCountItem::class.java),
            emptySet(),
            "items",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalItems")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "templateOfId")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; if two
     * threads both find it empty, each simply looks up and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<WmsCycleCount>? = null

    override fun fromJson(reader: JsonReader): WmsCycleCount {
        var id: Long? = null
        var countNumber: String? = null
        var warehouseId: Long? = null
        var countType: String? = null
        var zone: String? = null
        var status: String? = null
        var items: List<WmsCycleCountItem>? = null
        var totalItems: Int? = null
        var countedItems: Int? = null
        var varianceItems: Int? = null
        var completedAt: String? = null
        var createdAt: String? = null
        var recurrence: String? = null
        var nextScheduledAt: String? = null
        var templateOfId: Long? = null
        // Starts with all bits set; bit n stands for constructor parameter n, and reading optional
        // property n clears it, so a bit still set means that parameter takes its default. Bits 0
        // to 2 (id, countNumber, warehouseId) are never cleared.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Required properties reject an explicit JSON null at once, naming the property in
                // the error.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> countNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countNumber", "countNumber", reader)
                2 -> warehouseId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warehouseId", "warehouseId", reader)
                // The bit is cleared even when the value read is null, so an explicit JSON null
                // stays null instead of being replaced by the class default.
                3 -> { countType = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (0x00000008.inv()) }
                4 -> { zone = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (0x00000010.inv()) }
                5 -> { status = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (0x00000020.inv()) }
                6 -> { items = nullableListOfWmsCycleCountItemAdapter.fromJson(reader); mask1 = mask1 and (0x00000040.inv()) }
                7 -> { totalItems = nullableIntAdapter.fromJson(reader); mask1 = mask1 and (0x00000080.inv()) }
                8 -> { countedItems = nullableIntAdapter.fromJson(reader); mask1 = mask1 and (0x00000100.inv()) }
                9 -> { varianceItems = nullableIntAdapter.fromJson(reader); mask1 = mask1 and (0x00000200.inv()) }
                10 -> { completedAt = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (0x00000400.inv()) }
                11 -> { createdAt = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (0x00000800.inv()) }
                12 -> { recurrence = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (0x00001000.inv()) }
                13 -> { nextScheduledAt = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (0x00002000.inv()) }
                14 -> { templateOfId = nullableLongAdapter.fromJson(reader); mask1 = mask1 and (0x00004000.inv()) }
            }
        }
        reader.endObject()
        // All optional properties were present: call the primary constructor directly.
        if (mask1 == 0xffff8007.toInt()) {
            // The target 0xffff8007 has bits 3 to 14 clear and all other bits set, which is
            // exactly the state after all twelve optional branches have run.
            return WmsCycleCount(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                countNumber = countNumber ?: throw Util.missingProperty("countNumber", "countNumber", reader),
                warehouseId = warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
                countType = countType, zone = zone, status = status, items = items,
                totalItems = totalItems, countedItems = countedItems,
                varianceItems = varianceItems, completedAt = completedAt,
                createdAt = createdAt, recurrence = recurrence,
                nextScheduledAt = nextScheduledAt, templateOfId = templateOfId,
            )
        }
        // If only zone was absent, bit 4 (0x10) stays set and mask1 is 0xffff8017, so this path is
        // taken. The Kotlin default-arguments constructor takes the fifteen values, this mask and
        // a marker, and substitutes the default for each parameter whose bit is set.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: WmsCycleCount::class.java
            .getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // These checks run before construction, so a missing id, countNumber or warehouseId is
        // reported as missing instead of reaching the primitive parameters as null.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (countNumber == null) throw Util.missingProperty("countNumber", "countNumber", reader)
        if (warehouseId == null) throw Util.missingProperty("warehouseId", "warehouseId", reader)
        // The trailing null fills the marker parameter, which only distinguishes this
        // constructor's signature.
        return localConstructor.newInstance(
            id, countNumber, warehouseId, countType, zone, status, items,
            totalItems, countedItems, varianceItems, completedAt, createdAt,
            recurrence, nextScheduledAt, templateOfId, mask1, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: WmsCycleCount?) {
        // Null is refused rather than written as JSON null; a caller that needs null output must
        // wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Properties follow the option table's order, and all fifteen are written on each call,
        // with optional ones passed to the nullable adapters even when they are null.
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("countNumber"); stringAdapter.toJson(writer, value.countNumber)
        writer.name("warehouseId"); longAdapter.toJson(writer, value.warehouseId)
        writer.name("countType"); nullableStringAdapter.toJson(writer, value.countType)
        writer.name("zone"); nullableStringAdapter.toJson(writer, value.zone)
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        writer.name("items"); nullableListOfWmsCycleCountItemAdapter.toJson(writer, value.items)
        writer.name("totalItems"); nullableIntAdapter.toJson(writer, value.totalItems)
        writer.name("countedItems"); nullableIntAdapter.toJson(writer, value.countedItems)
        writer.name("varianceItems"); nullableIntAdapter.toJson(writer, value.varianceItems)
        writer.name("completedAt"); nullableStringAdapter.toJson(writer, value.completedAt)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("recurrence"); nullableStringAdapter.toJson(writer, value.recurrence)
        writer.name("nextScheduledAt"); nullableStringAdapter.toJson(writer, value.nextScheduledAt)
        writer.name("templateOfId"); nullableLongAdapter.toJson(writer, value.templateOfId)
        writer.endObject()
    }

    /**
     * The capacity 35 only presizes the builder; the resulting text names the adapter in debug
     * output.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WmsCycleCount").append(')')
    }
}
