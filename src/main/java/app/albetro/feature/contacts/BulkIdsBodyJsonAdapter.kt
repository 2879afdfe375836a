/*
 * Converts BulkIdsBody to and from a JSON object with the single required key ids, passing the
 * array to a List<Long> adapter. Unknown keys are skipped while reading, and writing emits only
 * ids.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BulkIdsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BulkIdsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    /**
     * The element type is the boxed Long because list elements cannot be primitives.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "ids")

    override fun fromJson(reader: JsonReader): BulkIdsBody {
        var ids: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An empty array gives an empty list and is accepted. A JSON null throws here, and
                // a missing key throws after the loop.
                0 -> ids = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
                        "ids", reader)
            }
        }
        reader.endObject()
        return BulkIdsBody(
                ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BulkIdsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfLongAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the result: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("BulkIdsBody").append(')') }
}
