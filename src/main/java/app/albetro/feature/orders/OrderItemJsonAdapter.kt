/*
 * Converts OrderItem to and from JSON with Moshi. fromJson reads each key and finds its property
 * through the options table. It parses the value with the shared String or Double adapter and
 * clears that property's bit in a mask. If every key appeared, it calls the primary constructor.
 * Otherwise it passes the mask to a constructor found by reflection, so missing properties keep
 * their declared defaults. toJson writes the seven properties back in a fixed order.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderItem>() {
    /**
     * selectName returns the position of a key in this list. Each entry must therefore match its
     * branch in fromJson and its mask bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "description",
            "sku",
            "quantity",
            "unitPrice",
            "imageUrl",
            "item_id"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType asks for the boxed Double, so JSON null can be read and written; quantity and
     * unitPrice both use this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "quantity")

    /**
     * The first call that takes the defaults path looks this up and stores it; volatile lets other
     * threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItem>? = null

    override fun fromJson(reader: JsonReader): OrderItem {
        var name: String? = null
        var description: String? = null
        var sku: String? = null
        var quantity: Double? = null
        var unitPrice: Double? = null
        var imageUrl: String? = null
        var itemId: String? = null
        // One bit per property; a cleared bit means the property was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not in options, so the key and its value are
            // skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Each constant clears one bit: -2 clears bit 0, -3 clears bit 1, and so on up
                    // to -65 for bit 6. An explicit JSON null still clears the bit, because the
                    // key was present.
                    mask = mask and -2
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    quantity = nullableDoubleAdapter.fromJson(reader); mask =
                    mask and -9
                }

                4 -> {
                    unitPrice = nullableDoubleAdapter.fromJson(reader); mask =
                    mask and -17
                }

                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    itemId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65
                }

                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -1 with its low seven bits cleared is -128, so this holds only when all seven keys
        // appeared. For example, name and sku alone give -1 and -2 and -5 = -6, and that value
        // goes to the defaults constructor.
        if (mask == -128) {
            return OrderItem(
                name,
                description,
                sku,
                quantity,
                unitPrice,
                imageUrl,
                itemId
            )
        }
        // Missing properties: use the synthetic defaults constructor with the mask.
        var ctor = constructorRef
        if (ctor == null) {
            @Suppress("UNCHECKED_CAST")
            ctor = OrderItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }
        // After the values come the mask and a null marker argument; any property whose bit is
        // still set receives its default, which is null.
        return ctor.newInstance(
            name,
            description,
            sku,
            quantity,
            unitPrice,
            imageUrl,
            itemId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderItem?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value.sku)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value.quantity)
        writer.name("unitPrice")
        nullableDoubleAdapter.toJson(writer, value.unitPrice)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        // The JSON key item_id matches the @Json name on itemId, so fromJson can read it back.
        writer.name("item_id")
        nullableStringAdapter.toJson(writer, value.itemId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderItem)"
}
