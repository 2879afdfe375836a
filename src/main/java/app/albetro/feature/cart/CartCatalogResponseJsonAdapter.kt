/*
 * Converts CartCatalogResponse to and from a JSON object whose one known field, items, is a list
 * whose elements are read through the CartCatalogItem adapter that Moshi supplies. fromJson skips
 * unknown names and picks the primary or the reflective constructor depending on whether items was
 * present. toJson always writes the items name.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "unused", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier"
)
public class CartCatalogResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartCatalogResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Built from List<CartCatalogItem> as a parameterized type so each element goes through the
     * item adapter; a JSON null here yields a null list, not an empty one.
     */
    private val nullableListOfCartCatalogItemAdapter:
            JsonAdapter<List<CartCatalogItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartCatalogItem::class.java),
            emptySet(), "items")

    /**
     * Cached defaults constructor taking the list, an int mask and a marker; it is filled on the
     * first object that lacks items and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<CartCatalogResponse>? = null

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CartCatalogResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): CartCatalogResponse = reader.run {
        var items: List<CartCatalogItem>? = null
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    items = nullableListOfCartCatalogItemAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Only bit 0 is tracked, and 0xfffffffe means items was present even if its value was
        // null. An empty object {} leaves mask0 at -1, so the reflective path applies the default
        // null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CartCatalogResponse(
                items = items
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CartCatalogResponse> =
                this@CartCatalogResponseJsonAdapter.constructorRef ?:
                    CartCatalogResponse::class.java.getDeclaredConstructor(List::class.java,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this@CartCatalogResponseJsonAdapter.constructorRef = it }
            localConstructor.newInstance(
                    items,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CartCatalogResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        nullableListOfCartCatalogItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
