/*
 * Converts CartCatalogItem to and from a JSON object with six named fields. fromJson reads the
 * fields in any order and records which ones were present in a bit mask. It then calls the primary
 * constructor when all six were seen, or otherwise a reflective constructor that fills the missing
 * fields from the class defaults. toJson writes every field in a fixed order. The only state kept
 * between calls is the cached reflective constructor.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "unused", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier"
)
public class CartCatalogItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartCatalogItem>() {
    /**
     * The order of names here fixes the index selectName returns, 0 for externalProductId through
     * 5 for imageUrl, and each index maps to one bit of mask0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalProductId",
        "externalVariantId", "title", "variantTitle", "price", "imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "externalProductId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "price")

    /**
     * Defaults constructor, looked up on the first partial object and then reused; concurrent
     * first calls may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<CartCatalogItem>? = null

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CartCatalogItem").append(')')
    }

    public override fun fromJson(reader: JsonReader): CartCatalogItem = reader.run {
        var externalProductId: String? = null
        var externalVariantId: String? = null
        var title: String? = null
        var variantTitle: String? = null
        // Starting values for absent fields never reach the object through the reflective path,
        // because the mask tells it to use the declared default for those arguments.
        var price: Double? = 0.0
        var imageUrl: String? = null
        // All bits set means every parameter still takes its default. Reading a field clears its
        // own bit, bit 0 for index 0 up to bit 5 for index 5, and a repeated key is read again so
        // the last value wins.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    externalProductId = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    externalVariantId = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null for title or price throws instead of falling back to the
                    // default, unlike the nullable string fields.
                    title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title",
                        "title", this)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    variantTitle = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    price = doubleAdapter.fromJson(this) ?: throw Util.unexpectedNull("price",
                        "price", this)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, which means every field was present.
        // Example: an object holding only title and price clears bits 2 and 4, leaving 0xffffffeb,
        // so the reflective path runs and the other four fields get their defaults.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CartCatalogItem(
                externalProductId = externalProductId,
                externalVariantId = externalVariantId,
                title = title as String,
                variantTitle = variantTitle,
                price = price!!,
                imageUrl = imageUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CartCatalogItem> =
                this@CartCatalogItemJsonAdapter.constructorRef ?:
                    CartCatalogItem::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Double::class.javaPrimitiveType, String::class.java, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this@CartCatalogItemJsonAdapter.constructorRef = it }
            // The trailing mask tells the constructor which arguments to replace with their
            // declared defaults, and the final null fills the marker parameter.
            localConstructor.newInstance(
                    externalProductId,
                    externalVariantId,
                    title,
                    variantTitle,
                    price,
                    imageUrl,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CartCatalogItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in declaration order even for null values; whether a null-valued name
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("externalProductId")
        nullableStringAdapter.toJson(writer, value_.externalProductId)
        writer.name("externalVariantId")
        nullableStringAdapter.toJson(writer, value_.externalVariantId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("variantTitle")
        nullableStringAdapter.toJson(writer, value_.variantTitle)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
