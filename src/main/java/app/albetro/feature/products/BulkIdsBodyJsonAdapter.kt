/*
 * Converts BulkIdsBody to and from a JSON object whose only recognised key is ids, using a
 * List<Int> adapter from the given Moshi. Because ids has no default, fromJson needs no bit mask
 * or reflective constructor and calls the constructor directly.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BulkIdsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BulkIdsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "ids")

    override fun fromJson(reader: JsonReader): BulkIdsBody {
        var ids: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { 
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for ids fails here with unexpectedNull rather than
                    // being stored.
                    ids = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
                        "ids", reader)
                }
            }
        }
        reader.endObject()
        // A body with no ids key fails with missingProperty; since unknown keys are skipped,
        // {"other":1} reaches this throw.
        return BulkIdsBody(
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BulkIdsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfIntAdapter.toJson(writer, value.ids)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BulkIdsBody)"
}
