/*
 * Converts QuoteItemAddBody to and from JSON objects through per-type Moshi adapters that are
 * obtained once, at construction. fromJson accepts keys in any order and skips unknown ones. It
 * rejects required fields that are missing or null, and it records which optional fields are
 * present in a bitmask. That mask chooses between the primary constructor and a Kotlin defaults
 * constructor, which is found by reflection and cached. toJson writes all seven properties in a
 * fixed order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuoteItemAddBodyJsonAdapter(moshi: Moshi) : JsonAdapter<QuoteItemAddBody>() {
    @Volatile private var constructorRef: Constructor<QuoteItemAddBody>? = null

    /**
     * selectName returns the index in this list, so the cases in fromJson depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product", "variantTitle", "unitPriceCents", "quantity",
        "externalProductId", "externalVariantId", "imageUrl",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "variantTitle")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unitPriceCents")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): QuoteItemAddBody {
        var product: String? = null
        var variantTitle: String? = null
        var unitPriceCents: Int? = null
        var quantity: Double? = null
        var externalProductId: String? = null
        var externalVariantId: String? = null
        var imageUrl: String? = null
        // Cada bit zerado marca um campo opcional presente no JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails here at once; an absent required field is
                // only caught after the object ends.
                0 -> product = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "product", reader)
                1 -> {
                    variantTitle = nullableStringAdapter.fromJson(reader)
                    // Bit 1 is the parameter position of variantTitle; the bit clears even for an
                    // explicit JSON null, so that null replaces the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> unitPriceCents = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unitPriceCents", "unitPriceCents", reader)
                3 -> quantity = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                4 -> {
                    externalProductId = nullableStringAdapter.fromJson(reader)
                    // Bits 4 to 6 match the last three parameter positions; bits 0, 2 and 3 stay
                    // set because those fields are required.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    externalVariantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff8d has exactly bits 1, 4, 5 and 6 clear, so all four optional fields were seen;
        // a body missing only imageUrl gives 0xffffffcd and falls through to the reflective call.
        if (mask0 == 0xffffff8d.toInt()) {
            return QuoteItemAddBody(
                product = product ?: throw Util.missingProperty("product", "product", reader),
                variantTitle = variantTitle,
                unitPriceCents = unitPriceCents ?: throw Util.missingProperty("unitPriceCents", "unitPriceCents", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                externalProductId = externalProductId,
                externalVariantId = externalVariantId,
                imageUrl = imageUrl,
            )
        }
        // The types list the seven parameters, followed by the int mask and the marker that Kotlin
        // appends to its defaults constructor.
        val localConstructor = constructorRef ?: QuoteItemAddBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Optional parameters whose bit is still set receive their declared defaults; the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(
            product ?: throw Util.missingProperty("product", "product", reader),
            variantTitle,
            unitPriceCents ?: throw Util.missingProperty("unitPriceCents", "unitPriceCents", reader),
            quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            externalProductId,
            externalVariantId,
            imageUrl,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuoteItemAddBody?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("variantTitle")
        // A null optional value is written as JSON null only if the writer serializes nulls;
        // otherwise the name is dropped.
        nullableStringAdapter.toJson(writer, value_.variantTitle)
        writer.name("unitPriceCents")
        intAdapter.toJson(writer, value_.unitPriceCents)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.name("externalProductId")
        nullableStringAdapter.toJson(writer, value_.externalProductId)
        writer.name("externalVariantId")
        nullableStringAdapter.toJson(writer, value_.externalVariantId)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuoteItemAddBody)"
}
