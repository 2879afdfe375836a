/*
 * Reads and writes WavePickItem as a JSON object, handing each value to a Moshi adapter that is
 * obtained once when this adapter is built. fromJson accepts the fields in any order and records
 * in a bit mask which defaulted properties (id, qty) were present. It then builds the object
 * through the primary constructor or through the cached synthetic defaults constructor. toJson
 * always writes the four names in declaration order.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WavePickItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WavePickItem>() {
    /**
     * Name order sets the indices 0 to 3 that selectName returns and that the when branches below
     * rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sku", "orderNumber",
            "qty")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sku")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "qty")

    /**
     * Holds the reflective constructor after the first lookup; Volatile makes the stored reference
     * visible to other threads, and concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WavePickItem>? = null

    public override fun fromJson(reader: JsonReader): WavePickItem {
        var id: Int? = null
        var sku: String? = null
        var orderNumber: String? = null
        var qty: Double? = null
        // Cleared bits mark defaulted parameters that were read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Bit 0 is id's parameter position; clearing it tells the defaults constructor
                    // the value came from JSON, even when that value was null.
                    mask = mask and (1 shl 0).inv()
                }
                // sku has no default, so it gets no mask bit; an explicit JSON null fails here,
                // while a missing sku fails after the loop.
                1 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                2 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
                        "orderNumber", reader)
                3 -> {
                    qty = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -10 is -1 with bits 0 and 3 cleared: -1 & ~1 = -2, then -2 & ~8 = -10, so both id and
        // qty were read.
        if (mask == -10) {
            // Every defaulted parameter was present, so the primary constructor is enough.
            return WavePickItem(
                id = id,
                sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
                orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber",
                        reader),
                qty = qty
            )
        }
        // The synthetic constructor takes the four properties, then the int mask, then a marker
        // parameter.
        val localConstructor: Constructor<WavePickItem> = this.constructorRef
            ?: WavePickItem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, Double::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Bits still set make the constructor use the declared defaults, so a missing qty becomes
        // null; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            sku ?: throw Util.missingProperty("sku", "sku", reader),
            orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
            qty,
            mask,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WavePickItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, including those whose value is null; whether a null pair reaches
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("qty")
        nullableDoubleAdapter.toJson(writer, value_.qty)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(WavePickItem).
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("WavePickItem").append(')') }
}
