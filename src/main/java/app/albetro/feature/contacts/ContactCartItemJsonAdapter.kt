/*
 * Converts ContactCartItem to and from a JSON object with the keys title, quantity, price and
 * imageUrl. fromJson reads the keys in any order, skips unknown ones and records in a bitmask
 * which keys appeared. It then builds the item through the primary constructor when every key was
 * present, or otherwise through the reflective defaults constructor cached in constructorRef.
 * toJson writes the four keys in a fixed order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactCartItemJsonAdapter(moshi: Moshi) : JsonAdapter<ContactCartItem>() {
    private val options =
        JsonReader.Options.of("title", "quantity", "price", "imageUrl")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "quantity")

    @Volatile
    private var constructorRef: Constructor<ContactCartItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContactCartItem)"

    override fun fromJson(reader: JsonReader): ContactCartItem {
        var title: String? = null
        var quantity: Double? = null
        var price: Double? = null
        var imageUrl: String? = null
        // Every bit starts set, and each key read clears its own bit, from title at bit 0 to
        // imageUrl at bit 3. This happens even when the value is JSON null, so an explicit null
        // stays null, while a missing key leaves its bit set for the defaults constructor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    quantity = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four keys appeared, so no defaults
        // are needed and reflection is skipped.
        if (mask == -16) {
            return ContactCartItem(title, quantity, price, imageUrl)
        }
        // The constructor is looked up once and cached. Its trailing int and marker parameters
        // receive the mask and null passed below.
        val localConstructor = constructorRef ?: ContactCartItem::class.java.getDeclaredConstructor(
            String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return localConstructor.newInstance(title, quantity, price, imageUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ContactCartItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("quantity"); nullableDoubleAdapter.toJson(writer, value.quantity)
        writer.name("price"); nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("imageUrl"); nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
