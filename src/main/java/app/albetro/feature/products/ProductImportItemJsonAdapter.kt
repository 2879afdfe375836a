/*
 * Converts ProductImportItem to and from a JSON object. fromJson reads each key into a local
 * variable through the matching delegate adapter, then builds the item after the object closes.
 * toJson writes every property in a fixed order. The delegate adapters are fetched once from the
 * Moshi passed to the constructor and reused on every call.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// ProductImportItem JSON adapter
internal class ProductImportItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductImportItem>() {
    /**
     * The order of these keys sets the indices that selectName returns, so the branches in
     * fromJson must be renumbered if a key is added, removed or moved.
     */
    private val options = JsonReader.Options.of(
        "name", "sku", "gtin",
        "price", "promotionalPrice", "stockQuantity",
        "category", "brand", "unit", "ncm", "weight", "description"
    )
    /**
     * Adapter for the required name; fromJson turns a null result from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")
    /**
     * The boxed Integer type gives an adapter that accepts null; a fractional number such as 12.5
     * makes the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "price")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "stockQuantity")

    /**
     * Every field starts as null, so an absent key leaves its property null; a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ProductImportItem {
        var name: String? = null
        var sku: String? = null
        var gtin: String? = null
        var price: Int? = null
        var promotionalPrice: Int? = null
        var stockQuantity: Double? = null
        var category: String? = null
        var brand: String? = null
        var unit: String? = null
        var ncm: String? = null
        var weight: Double? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not listed, which
            // is skipped together with its value.
            when (reader.selectName(options)) {
                // Unlike every other field, an explicit JSON null for name is rejected.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> sku = nullableStringAdapter.fromJson(reader)
                2 -> gtin = nullableStringAdapter.fromJson(reader)
                3 -> price = nullableIntAdapter.fromJson(reader)
                4 -> promotionalPrice = nullableIntAdapter.fromJson(reader)
                5 -> stockQuantity = nullableDoubleAdapter.fromJson(reader)
                6 -> category = nullableStringAdapter.fromJson(reader)
                7 -> brand = nullableStringAdapter.fromJson(reader)
                8 -> unit = nullableStringAdapter.fromJson(reader)
                9 -> ncm = nullableStringAdapter.fromJson(reader)
                10 -> weight = nullableDoubleAdapter.fromJson(reader)
                11 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object.
        reader.endObject()
        // If the name key never appeared, the read fails with a missing-property error instead of
        // using a default.
        return ProductImportItem(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            sku = sku, gtin = gtin, price = price,
            promotionalPrice = promotionalPrice, stockQuantity = stockQuantity,
            category = category, brand = brand, unit = unit,
            ncm = ncm, weight = weight, description = description
        )
    }

    /**
     * Refuses a null item; callers that need null must wrap this adapter in nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ProductImportItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve names are written; a null property is sent as a null value, which the writer
        // drops unless serializeNulls is on.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value.sku)
        writer.name("gtin")
        nullableStringAdapter.toJson(writer, value.gtin)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)
        writer.name("promotionalPrice")
        nullableIntAdapter.toJson(writer, value.promotionalPrice)
        writer.name("stockQuantity")
        nullableDoubleAdapter.toJson(writer, value.stockQuantity)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value.brand)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("ncm")
        nullableStringAdapter.toJson(writer, value.ncm)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value.weight)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * Returns a fixed label; the capacity only presizes the builder.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ProductImportItem").append(')')
    }
}
