/*
 * Converts StockAdjustBody to and from a JSON object with seven known keys. Reading stores each
 * key in a local variable. It also tracks, in a bit mask, which of the three nullable keys
 * appeared. It then calls the plain constructor if all three appeared, or otherwise a
 * default-argument constructor found by reflection. Writing emits every property in a fixed order.
 */
package app.albetro.feature.inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockAdjustBodyJsonAdapter(moshi: Moshi) : JsonAdapter<StockAdjustBody>() {
    /**
     * Each name's position is both the index selectName returns and the constructor parameter
     * index, so optional key n clears bit n of mask0; reordering the list breaks that pairing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId", "warehouseId", "locationId", "quantity", "movementType", "reason", "notes"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "productId")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "warehouseId")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "quantity")
    /**
     * One adapter per value type is reused, so this one reads both movementType and reason.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "movementType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notes")
    /**
     * Volatile so that a constructor cached by one thread is visible to the others; if two threads
     * race here, each simply repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<StockAdjustBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StockAdjustBody)"

    override fun fromJson(reader: JsonReader): StockAdjustBody {
        // Starts with all bits set; finding warehouseId, locationId or notes clears 2, 4 or 0x40,
        // and bits still set mark parameters to default.
        var mask0 = -1
        var productId: Long? = null; var warehouseId: Long? = null; var locationId: Long? = null
        var quantity: Double? = null; var movementType: String? = null; var reason: String? = null; var notes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A required field rejects an explicit JSON null at once, while an absent key is
                // only detected after endObject.
                0 -> productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                1 -> { warehouseId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { locationId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                4 -> movementType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movementType", "movementType", reader)
                5 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                6 -> { notes = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
            }
        }
        reader.endObject()
        // 0xFFFFFFB9 is -1 with bits 1, 2 and 6 cleared, meaning all three optional keys were
        // present, even if null, so no default is needed.
        if (mask0 == 0xFFFFFFB9.toInt()) {
            return StockAdjustBody(
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                warehouseId = warehouseId,
                locationId = locationId,
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                movementType = movementType ?: throw Util.missingProperty("movementType", "movementType", reader),
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
                notes = notes
            )
        }
        // Example: if only warehouseId of the optional keys is given, mask0 is 0xFFFFFFFD, so
        // locationId and notes keep their bits and receive StockAdjustBody's declared defaults.
        val ctor = constructorRef ?: StockAdjustBody::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, Long::class.javaObjectType, Long::class.javaObjectType,
            Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The required-field checks are repeated here, so a missing key throws before any instance
        // is built; the marker slot gets null.
        return ctor.newInstance(
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            warehouseId, locationId,
            quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            movementType ?: throw Util.missingProperty("movementType", "movementType", reader),
            reason ?: throw Util.missingProperty("reason", "reason", reader),
            notes, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, body: StockAdjustBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven names are always written; for null values, the writer's serializeNulls setting
        // decides whether the pair appears.
        writer.name("productId"); longAdapter.toJson(writer, body.productId)
        writer.name("warehouseId"); nullableLongAdapter.toJson(writer, body.warehouseId)
        writer.name("locationId"); nullableLongAdapter.toJson(writer, body.locationId)
        writer.name("quantity"); doubleAdapter.toJson(writer, body.quantity)
        writer.name("movementType"); stringAdapter.toJson(writer, body.movementType)
        writer.name("reason"); stringAdapter.toJson(writer, body.reason)
        writer.name("notes"); nullableStringAdapter.toJson(writer, body.notes)
        writer.endObject()
    }
}
