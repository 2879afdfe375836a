/*
 * Reads and writes WavePickBody as JSON with two required strings and an int qty. fromJson rejects
 * a null sku, orderNumber or qty, and rejects a missing sku or orderNumber. Only qty is tracked in
 * the mask, so its absence alone sends construction through the cached reflective defaults
 * constructor. toJson writes all three fields in a fixed order.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WavePickBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WavePickBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "orderNumber", "qty")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "qty")

    @Volatile
    private var constructorRef: Constructor<WavePickBody>? = null

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("WavePickBody").append(')') }

    override fun fromJson(reader: JsonReader): WavePickBody {
        var sku1: String? = null
        var orderNumber1: String? = null
        var qty1: Int = 0

        // Only bit 2, worth 4, ever changes; bits for sku and orderNumber stay set because those
        // properties have no defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // sku and orderNumber clear no bit: a null value fails here, and an absent one
                    // fails at construction time.
                    sku1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                }

                1 -> {
                    orderNumber1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
                }

                2 -> {
                    qty1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // Equal to the inverse of 4 only when qty was read, since no other case clears a bit.
        return if (mask0 == 4.inv()) {
            WavePickBody(
                sku = sku1 ?: throw Util.missingProperty("sku", "sku", reader),
                orderNumber = orderNumber1 ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
                qty = qty1,
            )
        } else {
            // Reached only when qty was absent; qty1 still holds its placeholder 0, and the set
            // bit makes the constructor use the default.
            val constructorNullable = constructorRef ?: WavePickBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Example: JSON holding only "sku" and "orderNumber" leaves the mask at -1, so the
            // result has qty 1.
            constructorNullable.newInstance(sku1 ?: throw Util.missingProperty("sku", "sku", reader), orderNumber1 ?: throw Util.missingProperty("orderNumber", "orderNumber", reader), qty1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: WavePickBody?) {
        // Null input throws; writing null needs this adapter wrapped with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("qty")
        intAdapter.toJson(writer, value.qty)
        writer.endObject()
    }
}
