/*
 * Reads and writes ProductImportBody as a JSON object whose items key holds an array of
 * ProductImportItem objects. Each element is handled by the list adapter Moshi supplies for that
 * element type. fromJson reads names until the object ends, skips any it does not know, and builds
 * the body only afterwards. Unlike channels in ProductChannelsResponse, items has no fallback
 * value, so the key is required on input.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductImportBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductImportBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfProductImportItemAdapter: JsonAdapter<List<ProductImportItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductImportItem::class.java), emptySet(), "items")

    public override fun fromJson(reader: JsonReader): ProductImportBody {
        var items: List<ProductImportItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = listOfProductImportItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both {} and {"items":null} throw JsonDataException, while an empty array [] is accepted
        // and gives an empty list.
        return ProductImportBody(
            items = items ?: throw Util.missingProperty("items", "items", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProductImportBody?) {
        // A null body can be written only through nullSafe(), which deals with the null before
        // this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfProductImportItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ProductImportBody").append(')')
    }
}
