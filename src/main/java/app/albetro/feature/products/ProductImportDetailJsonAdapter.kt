/*
 * Reads and writes ProductImportDetail, one row of an import result with row, status, name and
 * error. The options table fixes the indices 0 to 3 that selectName returns. Each index sends the
 * value to the adapter whose nullability matches the field. All four values are held in locals
 * until endObject, and then defaults fill the gaps, so a sparse object still decodes.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductImportDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductImportDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("row", "status", "name",
        "error")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "row")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(), "name")

    public override fun fromJson(reader: JsonReader): ProductImportDetail {
        var row: Int? = null
        var status: String? = null
        var name: String? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> row = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("row", "row",
                        reader)

                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)

                // name and error share one nullable adapter, so an explicit JSON null is kept as
                // null rather than rejected.
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // row and status fall back to 0 and "" only when the key is absent. For example,
        // {"row":3,"extra":1} gives row 3, status "", and null name and error, with extra skipped.
        return ProductImportDetail(
            row = row ?: 0,
            status = status ?: "",
            name = name,
            error = error,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProductImportDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row")
        intAdapter.toJson(writer, value_.row)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        // A null name or error is passed to the writer as a null value, and whether the name then
        // appears depends on the writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductImportDetail").append(')')
    }
}
