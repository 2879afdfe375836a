/*
 * Converts FulfillmentStats to and from a JSON object of six integer counts, using one shared Int
 * adapter. Reading records in mask0 which of the six keys appeared. With all six present the
 * public constructor is used; otherwise a cached reflective constructor fills in the declared
 * defaults for the absent keys. Writing always emits all six keys.
 */
package app.albetro.feature.fulfillment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FulfillmentStatsJsonAdapter(moshi: Moshi) : JsonAdapter<FulfillmentStats>() {

    /**
     * Looked up on the first read that misses a key, then shared with later reads through this
     * volatile field.
     */
    @Volatile
    private var constructorRef: Constructor<FulfillmentStats>? = null

    /**
     * The index of a name is both the value selectName returns and the bit cleared in mask0, so
     * the order here fixes the mask layout.
     */
    private val options = JsonReader.Options.of(
        "pending",
        "picking",
        "packing",
        "shipped",
        "overdue",
        "todayShipped",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pending")

    override fun toString(): String = "GeneratedJsonAdapter(FulfillmentStats)"

    override fun fromJson(reader: JsonReader): FulfillmentStats {
        var pending = 0
        var picking = 0
        var packing = 0
        var shipped = 0
        var overdue = 0
        var todayShipped = 0

        // A cleared bit marks a property read from JSON; set bits let the
        // synthetic constructor apply the declared defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key must hold a number: JSON null throws Util.unexpectedNull even
                    // though the property has a default.
                    pending = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pending", "pending", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    picking = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picking", "picking", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    packing = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packing", "packing", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    shipped = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipped", "shipped", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    overdue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overdue", "overdue", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    todayShipped = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("todayShipped", "todayShipped", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is ~63, with bits 0 to 5 cleared, which is reached only when all six keys were read.
        // A payload with just pending and overdue clears bits 0 and 4 of -1, gives -18 and takes
        // the reflective path.
        if (mask0 == -64) {
            return FulfillmentStats(pending, picking, packing, shipped, overdue, todayShipped)
        }

        // The signature is seven primitive ints (the six counts plus the mask), followed by the
        // marker type.
        val localConstructor: Constructor<FulfillmentStats> = this.constructorRef
            ?: FulfillmentStats::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Absent counts are passed as their local 0, which the constructor ignores for any bit
        // still set in mask0; null fills the marker slot.
        return localConstructor.newInstance(pending, picking, packing, shipped, overdue, todayShipped, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: FulfillmentStats?) {
        // A null value throws here; callers that need null support wrap the adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Counts are written in options order, and since all six keys are present, this output
        // reads back through fromJson on the fast path.
        writer.name("pending").also { intAdapter.toJson(writer, value.pending) }
        writer.name("picking").also { intAdapter.toJson(writer, value.picking) }
        writer.name("packing").also { intAdapter.toJson(writer, value.packing) }
        writer.name("shipped").also { intAdapter.toJson(writer, value.shipped) }
        writer.name("overdue").also { intAdapter.toJson(writer, value.overdue) }
        writer.name("todayShipped").also { intAdapter.toJson(writer, value.todayShipped) }
        writer.endObject()
    }
}
