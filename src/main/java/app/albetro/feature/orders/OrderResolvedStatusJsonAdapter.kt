/*
 * Reads and writes OrderResolvedStatus as a JSON object with three optional string fields,
 * semantic, label and color, through Moshi. fromJson walks the object, stores each known field and
 * clears one bit in mask0 for each field it sees. The final mask decides between the plain
 * constructor and the cached defaults constructor. toJson writes the three fields back in a fixed
 * order.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated JSON adapter for [OrderResolvedStatus]. */
public class OrderResolvedStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderResolvedStatus>() {
    /**
     * selectName returns the index in this list, so 0, 1 and 2 must stay matched to the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("semantic", "label", "color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "semantic")

    @Volatile
    private var constructorRef: Constructor<OrderResolvedStatus>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderResolvedStatus)"

    override fun fromJson(reader: JsonReader): OrderResolvedStatus {
        var semantic: String? = null
        var label: String? = null
        var color: String? = null
        // All 32 bits start set, and a set bit tells the defaults constructor to use the
        // property's declared default, so each field that is read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // semantic
                    semantic = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is kept instead of the
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // label
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // color
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. For example, if only semantic and color
        // arrive, the mask is -1 & 0xfffffffe & 0xfffffffb = 0xfffffffa, so bit 1 is still set,
        // the reflective path runs and label gets its default.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrderResolvedStatus(
                semantic = semantic,
                label = label,
                color = color
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: OrderResolvedStatus::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                semantic,
                label,
                color,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderResolvedStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("semantic")
        nullableStringAdapter.toJson(writer, value_.semantic)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
