/*
 * Reads and writes StockMovement as a JSON object with fourteen keys. fromJson stores each key in
 * a local variable and clears a bit in mask0 for each of the thirteen nullable keys it sees. Once
 * the object is closed, it calls the primary constructor if all thirteen appeared, and otherwise
 * the cached default-argument constructor. toJson writes every property back under the same names,
 * in declaration order.
 */
package app.albetro.feature.inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockMovementJsonAdapter(moshi: Moshi) : JsonAdapter<StockMovement>() {
    /**
     * Index n is both selectName's result and constructor position n, and optional key n clears
     * bit 1 shl n, so this list must follow the data class's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "productId", "movementType", "quantity", "previousOnHand", "newOnHand", "reason",
        "notes", "userId", "timestamp", "createdAt", "warehouseId", "productName", "sku"
    )
    /**
     * id is the only non-null property, so it alone gets a primitive adapter and the
     * unexpectedNull and missingProperty checks.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "productId")
    /**
     * Shared by all eight nullable String properties; likewise, nullableLongAdapter serves
     * productId and warehouseId, and nullableDoubleAdapter serves the three quantities.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "movementType")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "quantity")
    /**
     * Resolved on the first read that lacks an optional key and reused after that; volatile makes
     * the cached value visible to other threads.
     */
    @Volatile private var constructorRef: Constructor<StockMovement>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StockMovement)"

    override fun fromJson(reader: JsonReader): StockMovement {
        // All bits start set; after the loop, the bits still set tell the default-argument
        // constructor which parameters to default.
        var mask0 = -1
        var id: Long? = null; var productId: Long? = null; var movementType: String? = null
        var quantity: Double? = null; var previousOnHand: Double? = null; var newOnHand: Double? = null
        var reason: String? = null; var notes: String? = null; var userId: String? = null
        var timestamp: String? = null; var createdAt: String? = null; var warehouseId: Long? = null
        var productName: String? = null; var sku: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A key present with a JSON null still clears its bit, so the null is passed
                // explicitly, with the same result as the null default.
                1 -> { productId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { movementType = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { quantity = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                4 -> { previousOnHand = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { newOnHand = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { reason = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { notes = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
                8 -> { userId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x100.inv() }
                9 -> { timestamp = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x200.inv() }
                10 -> { createdAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x400.inv() }
                11 -> { warehouseId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x800.inv() }
                12 -> { productName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x1000.inv() }
                13 -> { sku = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x2000.inv() }
            }
        }
        reader.endObject()
        // 0xFFFFC001 is -1 with bits 1 through 13 (0x3FFE) cleared, meaning every optional key
        // appeared; bit 0 belongs to id, which has no default and is never cleared.
        if (mask0 == 0xFFFFC001.toInt()) {
            return StockMovement(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                productId = productId, movementType = movementType, quantity = quantity,
                previousOnHand = previousOnHand, newOnHand = newOnHand, reason = reason, notes = notes,
                userId = userId, timestamp = timestamp, createdAt = createdAt,
                warehouseId = warehouseId, productName = productName, sku = sku,
            )
        }
        // Example: {"id":7,"sku":"X"} leaves mask0 at 0xFFFFDFFF with bits 1 to 12 set, so
        // productId through productName get their null defaults while sku is "X". The parameter
        // types mirror the fourteen properties, followed by the int mask and the marker type.
        val ctor = constructorRef ?: StockMovement::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // A missing id still throws missingProperty on this path; null fills the marker slot.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            productId, movementType, quantity, previousOnHand, newOnHand, reason, notes,
            userId, timestamp, createdAt, warehouseId, productName, sku, mask0, null
        )
    }

    /**
     * Throws on a null value instead of writing a JSON null; callers that need nulls wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StockMovement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written unconditionally; whether null-valued pairs appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("productId"); nullableLongAdapter.toJson(writer, value.productId)
        writer.name("movementType"); nullableStringAdapter.toJson(writer, value.movementType)
        writer.name("quantity"); nullableDoubleAdapter.toJson(writer, value.quantity)
        writer.name("previousOnHand"); nullableDoubleAdapter.toJson(writer, value.previousOnHand)
        writer.name("newOnHand"); nullableDoubleAdapter.toJson(writer, value.newOnHand)
        writer.name("reason"); nullableStringAdapter.toJson(writer, value.reason)
        writer.name("notes"); nullableStringAdapter.toJson(writer, value.notes)
        writer.name("userId"); nullableStringAdapter.toJson(writer, value.userId)
        writer.name("timestamp"); nullableStringAdapter.toJson(writer, value.timestamp)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("warehouseId"); nullableLongAdapter.toJson(writer, value.warehouseId)
        writer.name("productName"); nullableStringAdapter.toJson(writer, value.productName)
        writer.name("sku"); nullableStringAdapter.toJson(writer, value.sku)
        writer.endObject()
    }
}
