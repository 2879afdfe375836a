/*
 * Converts MoveDealRequest to and from a JSON object with the single name columnId, which is read
 * and written through Moshi's primitive long adapter. With no defaulted properties, fromJson calls
 * the constructor directly without a mask or reflection.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoveDealRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MoveDealRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("columnId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "columnId")

    /**
     * Unknown names are skipped, and a repeated columnId keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MoveDealRequest {
        var columnId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    columnId = longAdapter.fromJson(reader)
                    // A JSON null fails here, while an absent columnId fails when the object is
                    // built below.
                    if (columnId == null) {
                        throw Util.unexpectedNull("columnId", "columnId", reader)
                    }
                }
                else -> {
                }
            }
        }
        reader.endObject()
        return MoveDealRequest(
            columnId = columnId ?: throw Util.missingProperty("columnId", "columnId", reader)
        )
    }

    /**
     * A null request is rejected, so nullable writes need a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: MoveDealRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("columnId")
        longAdapter.toJson(writer, value_.columnId)
        writer.endObject()
    }

    /**
     * Capacity 37 is 21 for GeneratedJsonAdapter( plus 15 for MoveDealRequest plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MoveDealRequest").append(')')
    }
}
