/*
 * Reads and writes WavePickBin as a JSON object with three nullable strings and a double qty.
 * fromJson skips unknown names and clears one mask bit for each known field it reads. A full mask
 * calls the normal constructor, and a partial one goes through a cached reflective defaults
 * constructor. toJson always writes the four names in a fixed order.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WavePickBinJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WavePickBin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "qty", "lotNumber", "expiresAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * The primitive double type is requested, so a JSON null for qty comes back null and is
     * rejected below.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "qty")

    /**
     * Cached after the first reflective lookup and shared by every later fromJson call on this
     * adapter.
     */
    @Volatile
    private var constructorRef: Constructor<WavePickBin>? = null

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("WavePickBin").append(')') }

    override fun fromJson(reader: JsonReader): WavePickBin {
        var label1: String? = null
        var qty1: Double = 0.0
        var lotNumber1: String? = null
        var expiresAt1: String? = null

        // Bit 0 is label, bit 1 qty, bit 2 lotNumber, bit 3 expiresAt; a set bit means the
        // property falls back to its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    label1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // A present but null qty fails with unexpectedNull; an absent qty leaves bit 1
                    // set so the default 0.0 is used.
                    qty1 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    lotNumber1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    expiresAt1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()

        // Example: JSON with only label and qty gives mask 0xfffffff3, not 0xfffffff0, so
        // lotNumber and expiresAt take their defaults through reflection.
        return if (mask0 == 0xfffffff0.toInt()) {
            WavePickBin(
                label = label1,
                qty = qty1,
                lotNumber = lotNumber1,
                expiresAt = expiresAt1,
            )
        } else {
            // The parameter list matches the properties in order, then the int mask and the marker
            // slot, which gets null.
            val constructorNullable = constructorRef ?: WavePickBin::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            constructorNullable.newInstance(label1, qty1, lotNumber1, expiresAt1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: WavePickBin?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("qty")
        doubleAdapter.toJson(writer, value.qty)
        writer.name("lotNumber")
        nullableStringAdapter.toJson(writer, value.lotNumber)
        writer.name("expiresAt")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }
}
