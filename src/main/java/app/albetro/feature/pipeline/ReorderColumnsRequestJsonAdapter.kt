/*
 * Reads and writes ReorderColumnsRequest as a JSON object with one required "columnIds" array of
 * longs, using a list adapter from Moshi. Unknown names are skipped. An explicit null throws while
 * reading, and an object without the field throws after it is closed. No mask or reflective
 * constructor is needed, since the class declares no default for its only field.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReorderColumnsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReorderColumnsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("columnIds")

    /**
     * List elements must be objects, so the element type is the boxed Long class.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "columnIds")

    override fun fromJson(reader: JsonReader): ReorderColumnsRequest {
        var columnIds: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "columnIds" appears more than once, each later value overwrites the
                    // earlier one.
                    columnIds = listOfLongAdapter.fromJson(reader)
                    if (columnIds == null) {
                        throw Util.unexpectedNull("columnIds", "columnIds", reader)
                    }
                }
            }
        }
        reader.endObject()

        // An empty array gives an empty list and passes; only a field that is absent throws here.
        if (columnIds == null) {
            throw Util.missingProperty("columnIds", "columnIds", reader)
        } else {
            return ReorderColumnsRequest(columnIds)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReorderColumnsRequest?) {
        // A null value is refused; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("columnIds")
        listOfLongAdapter.toJson(writer, value_.columnIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReorderColumnsRequest)"
}
