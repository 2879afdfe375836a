/*
 * Converts QuoteItemPatchBody to and from JSON with Moshi, following the same flow as the add-body
 * adapter. fromJson matches keys by index, skips unknown ones and requires product and quantity.
 * It marks present optional fields in a mask, which picks either the direct constructor or the
 * reflective defaults constructor. toJson writes the five properties in declaration order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuoteItemPatchBodyJsonAdapter(moshi: Moshi) : JsonAdapter<QuoteItemPatchBody>() {
    /**
     * Filled only when some optional field is missing, then reused on later calls.
     */
    @Volatile private var constructorRef: Constructor<QuoteItemPatchBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "product",
        "variantTitle",
        "quantity",
        "externalVariantId",
        "productId",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "variantTitle")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "quantity")
    /**
     * The boxed Long type is requested because productId is nullable, so a JSON null reads as null
     * instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "productId")

    override fun fromJson(reader: JsonReader): QuoteItemPatchBody {
        reader.beginObject()
        var product: String? = null
        var variantTitle: String? = null
        var quantity: Double? = null
        var externalVariantId: String? = null
        var productId: Long? = null
        // Cada bit zerado marca um campo opcional presente no JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // This field is required: a JSON null fails here, and an absent value fails after
                // endObject through missingProperty.
                0 -> product = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "product", reader)
                1 -> {
                    variantTitle = nullableStringAdapter.fromJson(reader)
                    // Bits 1, 3 and 4 follow the constructor positions of variantTitle,
                    // externalVariantId and productId; presence of the key, not a non-null value,
                    // clears them.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> quantity = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                3 -> {
                    externalVariantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    productId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }

        reader.endObject()

        // 0xffffffe5 means bits 1, 3 and 4 are all clear. A body with only product and quantity
        // keeps the mask at -1, so it goes to the reflective call, which gives all three optional
        // fields their null defaults.
        if (mask0 == 0xffffffe5.toInt()) {
            return QuoteItemPatchBody(
                product = product ?: throw Util.missingProperty("product", "product", reader),
                variantTitle = variantTitle,
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                externalVariantId = externalVariantId,
                productId = productId,
            )
        }
        // Long::class.javaObjectType matches the nullable Long parameter; a primitive long here
        // would not match the constructor's signature.
        val localConstructor = constructorRef ?: QuoteItemPatchBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Double::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // mask0 tells the constructor which optional parameters to default; the final null fills
        // the marker parameter.
        return localConstructor.newInstance(
            product ?: throw Util.missingProperty("product", "product", reader),
            variantTitle,
            quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            externalVariantId,
            productId,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuoteItemPatchBody?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)

        writer.name("variantTitle")
        nullableStringAdapter.toJson(writer, value_.variantTitle)

        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)

        writer.name("externalVariantId")
        nullableStringAdapter.toJson(writer, value_.externalVariantId)

        writer.name("productId")
        // A null productId appears as JSON null or is left out, depending on the writer's
        // serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.productId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuoteItemPatchBody)"
    }
}
