/*
 * Converts CartSourceBody to and from JSON for Moshi. Both properties are required and have no
 * defaults, so no mask or reflective constructor is needed.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartSourceBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CartSourceBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("kind", "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "kind")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CartSourceBody {
        var kind: String? = null
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a duplicate key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> kind = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("kind", "kind", reader)
                // id uses the primitive Int adapter, so a JSON null is rejected here.
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()

        // If either key is absent, this throws after the whole object has been consumed, naming
        // the missing property.
        return CartSourceBody(
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CartSourceBody?) {
        // Handles non-null values only; wrap the adapter with nullSafe() for nullable output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartSourceBody)"
}
