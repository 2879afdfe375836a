/*
 * Reads and writes SyteNoSession.CartItem as a JSON object with the keys title, quantity and
 * price. fromJson reads each known key through a delegate adapter and clears that key's bit in a
 * mask. If all three keys appeared, it calls the plain constructor. Otherwise it passes the mask
 * to a cached reflective constructor, so missing keys take the class's own defaults. toJson writes
 * all three keys in a fixed order.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyteNoSession_CartItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyteNoSession.CartItem>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on that
     * index, so this order must stay title, quantity, price.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "quantity", "price")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "quantity")

    @Volatile
    private var constructorRef: Constructor<SyteNoSession.CartItem>? = null

    override fun fromJson(reader: JsonReader): SyteNoSession.CartItem {
        var title: String? = null
        var quantity: Double? = null
        var price: Double? = null
        // A set bit n means key n was not seen, and starting at -1 marks all three keys as
        // missing. For example, reading only title and price gives -1 and ~1 and ~4 = 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    quantity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Todos os campos presentes: usa o construtor primário.
        if (mask0 == 0xfffffff8.toInt()) {
            return SyteNoSession.CartItem(
                title = title,
                quantity = quantity,
                price = price,
            )
        }
        // This path runs when a key was missing. Each set bit in the mask makes Kotlin use that
        // parameter's declared default instead of the null passed in.
        val localConstructor = this.constructorRef ?:
            SyteNoSession.CartItem::class.java.getDeclaredConstructor(String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(title, quantity, price, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SyteNoSession.CartItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value_.quantity)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SyteNoSession.CartItem")
        append(')')
    }
}
