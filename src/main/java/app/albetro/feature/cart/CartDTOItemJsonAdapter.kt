/*
 * Converts CartDTOItem to and from JSON with Moshi. On read, each known name goes into a local and
 * clears that name's bit in a mask, and unknown names are skipped. When all eleven names appeared,
 * the data class constructor is called directly; otherwise a reflected default-arguments
 * constructor, cached across calls, receives the mask so absent fields take their declared
 * defaults. Writing emits every field in a fixed order, with the product id under masterProductId.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// GeneratedJsonAdapter for `CartDTOItem`
class CartDTOItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartDTOItem>() {
    /**
     * The position of each name here is the index selectName returns, which picks the when branch
     * and the mask bit below; adding a field means updating this list, the branches, the bit
     * checks and the reflected parameter list together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title",
            "product",
            "variantTitle",
            "quantity",
            "price",
            "imageUrl",
            "productId",
            "variantId",
            "pending",
            "negotiatedUnitCents",
            "masterProductId")

    /**
     * This String adapter serves all six String fields, as the Double and Long adapters below each
     * serve two fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "title")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "quantity")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "pending")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "negotiatedUnitCents")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("CartDTOItem").append(')') }

    /**
     * Reads exactly one JSON object; a name that appears twice keeps its last value, and a name
     * absent from the input leaves its local at the initial value.
     */
    override fun fromJson(reader: JsonReader): CartDTOItem {
        var title: String? = null
        var product: String? = null
        var variantTitle: String? = null
        var quantity: Double? = null
        var price: Double? = null
        var imageUrl: String? = null
        var productId: String? = null
        var variantId: String? = null
        var pending: Boolean? = false
        var negotiatedUnitCents: Long? = null
        var produtoDoBoomId: Long? = null
        // Every bit starts set; bit n is cleared when the name at index n in options is read, so a
        // set bit marks a field missing from the input.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }

                1 -> {
                    product = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                2 -> {
                    variantTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }

                3 -> {
                    quantity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }

                4 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }

                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }

                6 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0040.inv()
                }

                7 -> {
                    variantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0080.inv()
                }

                8 -> {
                    pending = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for pending is rejected rather than stored, so pending
                    // is never null once its bit is cleared.
                    if (pending == null) {
                        throw Util.unexpectedNull("pending", "pending", reader)
                    }
                    mask0 = mask0 and 0x0000_0100.inv()
                }

                9 -> {
                    negotiatedUnitCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0200.inv()
                }

                10 -> {
                    produtoDoBoomId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0400.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing all eleven low bits of -1 leaves the inverse of 0x7FF, which is -2048 or
        // -0x800, so this branch runs only when every field was present.
        return if (mask0 == -0x0000_0800) {
            @Suppress("UNCHECKED_CAST")
            CartDTOItem(
                title = title,
                product = product,
                variantTitle = variantTitle,
                quantity = quantity,
                price = price,
                imageUrl = imageUrl,
                productId = productId,
                variantId = variantId,
                pending = pending as Boolean,
                negotiatedUnitCents = negotiatedUnitCents,
                produtoDoBoomId = produtoDoBoomId
            )
        } else {
            // Parameter types follow the primary constructor's order, then the Int mask and the
            // marker that Kotlin adds to its default-arguments constructor; the result is cached
            // in constructorRef so the lookup is not repeated on later calls.
            val localConstructor = this.constructorRef ?:  CartDTOItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Set bits tell the constructor which arguments to replace with defaults: if only
            // title was read, bit 0 is clear and the other ten fields take their defaults, such as
            // false for pending.
            localConstructor.newInstance(
                title,
                product,
                variantTitle,
                quantity,
                price,
                imageUrl,
                productId,
                variantId,
                pending,
                negotiatedUnitCents,
                produtoDoBoomId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Volatile makes a cached constructor visible to other threads; two threads racing here only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CartDTOItem>? = null

    /**
     * Each field is written by name even when null, so whether null fields appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CartDTOItem?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("product")
        nullableStringAdapter.toJson(writer, value_.product)
        writer.name("variantTitle")
        nullableStringAdapter.toJson(writer, value_.variantTitle)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value_.quantity)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("pending")
        booleanAdapter.toJson(writer, value_.pending)
        writer.name("negotiatedUnitCents")
        nullableLongAdapter.toJson(writer, value_.negotiatedUnitCents)
        // This name must match the @Json name on the property and the last entry in options, or
        // written JSON would not read back into produtoDoBoomId.
        writer.name("masterProductId")
        nullableLongAdapter.toJson(writer, value_.produtoDoBoomId)
        writer.endObject()
    }
}
