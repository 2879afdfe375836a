/*
 * Converts SessionItemBody to and from a flat JSON object with six keys. fromJson collects each
 * recognized key into a local nullable variable and skips unknown keys. After the object is
 * closed, it checks that the two required strings were present and builds the value. toJson always
 * writes all six names in the same fixed order. Three adapters cover the field types, and each
 * string adapter is shared by several fields.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi [JsonAdapter] for [SessionItemBody]. */
class SessionItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SessionItemBody>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep this order. For example, "price" is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "title",
        "quantity",
        "price",
        "productId",
        "imageUrl",
    )
    /**
     * This non-null adapter is shared by action and title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")
    /**
     * javaObjectType selects the boxed Double so that a JSON null can be read as null instead of
     * failing as a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "quantity")
    /**
     * This adapter is shared by price, productId and imageUrl, and each of them accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "price")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(SessionItemBody)") }

    override fun fromJson(reader: JsonReader): SessionItemBody {
        var action: String? = null
        var title: String? = null
        var quantity: Double? = null
        var price: String? = null
        var productId: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either required string throws at once. A later duplicate key
                // overwrites an earlier value.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // quantity is read as a Double, so a JSON number such as 2 becomes 2.0.
                2 -> quantity = nullableDoubleAdapter.fromJson(reader)
                3 -> price = nullableStringAdapter.fromJson(reader)
                4 -> productId = nullableStringAdapter.fromJson(reader)
                5 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so the constructor defaults are never used. An
        // absent optional key still ends up null, which matches those defaults.
        return SessionItemBody(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            quantity = quantity,
            price = price,
            productId = productId,
            imageUrl = imageUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionItemBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value.quantity)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
