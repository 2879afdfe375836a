/*
 * Reads and writes ItemDeAplicar as a JSON object holding a productId integer and an attributes
 * map of strings to strings. Neither property has a default, so fromJson needs no mask and no
 * reflective constructor. It collects both values, then throws a missingProperty error for any key
 * that never appeared.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ItemDeAplicarJsonAdapter(moshi: Moshi) : JsonAdapter<ItemDeAplicar>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId",
        "attributes",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "productId")

    /**
     * MutableMap::class.java is java.util.Map, so Moshi resolves its standard Map adapter with
     * String keys and values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
        String::class.java, String::class.java), emptySet(), "attributes")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ItemDeAplicar").append(')') }

    override fun fromJson(reader: JsonReader): ItemDeAplicar {
        // Both start as null so that a missing key can be told apart from a parsed value; a
        // repeated key overwrites the earlier value.
        var productId: Int? = null
        var attributes: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull, which is a different error from the
                // one for a missing key.
                0 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                    "productId", reader)
                1 -> attributes = mapOfStringStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes", "attributes", reader)
            }
        }
        reader.endObject()
        return ItemDeAplicar(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                    reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItemDeAplicar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, productId first, in the same order as options.
        writer.beginObject()
        writer.name("productId")
        intAdapter.toJson(writer, value_.productId)
        writer.name("attributes")
        mapOfStringStringAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
