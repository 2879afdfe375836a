/*
 * Converts FulfillmentStats to and from JSON objects keyed by the six property names. fromJson
 * reads fields in any order, skips unknown names and records in a bitmask which properties
 * appeared. When all six appear, it calls the primary constructor; otherwise a cached
 * default-argument constructor fills in the rest. toJson writes all six names in a fixed order
 * through one shared Int? adapter.
 */
package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FulfillmentStatsJsonAdapter(moshi: Moshi) : JsonAdapter<FulfillmentStats>() {
    /**
     * selectName returns the position of a matched name in this list, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pending", "picking", "packing", "shipped", "overdue", "todayShipped")

    /**
     * Reads and writes an Int or JSON null, and all six fields share this one adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "pending")

    /**
     * Found once by reflection and then reused. Two threads making their first call at once may
     * each look it up, and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FulfillmentStats>? = null

    override fun fromJson(reader: JsonReader): FulfillmentStats {
        var pending: Int? = null
        var picking: Int? = null
        var packing: Int? = null
        var shipped: Int? = null
        var overdue: Int? = null
        var todayShipped: Int? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pending = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    picking = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    packing = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    shipped = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    overdue = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    todayShipped = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the six low bits of -1 leaves -64, so this holds only when every property
        // appeared, even with a null value. If only pending is missing, mask is -63 and bit 0
        // stays set.
        if (mask == -64) {
            return FulfillmentStats(pending, picking, packing, shipped, overdue, todayShipped)
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor = this.constructorRef
            ?: FulfillmentStats::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The six values come first, then the mask, where a set bit makes Kotlin use that
        // parameter's default, then a null marker argument.
        return localConstructor.newInstance(
            pending,
            picking,
            packing,
            shipped,
            overdue,
            todayShipped,
            mask,
            null,
        )
    }

    /**
     * Calls the Int? adapter for every property, null or not, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: FulfillmentStats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pending")
        nullableIntAdapter.toJson(writer, value.pending)
        writer.name("picking")
        nullableIntAdapter.toJson(writer, value.picking)
        writer.name("packing")
        nullableIntAdapter.toJson(writer, value.packing)
        writer.name("shipped")
        nullableIntAdapter.toJson(writer, value.shipped)
        writer.name("overdue")
        nullableIntAdapter.toJson(writer, value.overdue)
        writer.name("todayShipped")
        nullableIntAdapter.toJson(writer, value.todayShipped)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FulfillmentStats)"
}
