/*
 * Converts BulkMoveRequest to and from a JSON object with members "dealIds" (an array of longs)
 * and "targetColumnId" (a long). Both members are required. fromJson collects them into local
 * nullable variables while it scans the object in any order, then builds the request only after
 * endObject, throwing if either member was absent or null. toJson writes both members in a fixed
 * order and passes each value to one of two adapters that Moshi resolves once, in the constructor.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BulkMoveRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BulkMoveRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dealIds", "targetColumnId")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "dealIds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "targetColumnId")

    public override fun fromJson(reader: JsonReader): BulkMoveRequest {
        var dealIds: List<Long>? = null
        var targetColumnId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dealIds = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dealIds", "dealIds", reader)
                // The index follows the order of names in options, so reordering the names passed
                // to Options.of would send values to the wrong variables.
                1 -> targetColumnId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetColumnId", "targetColumnId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked only here, after the whole object has been consumed. For
        // example, {"dealIds":[1]} fails with missingProperty for targetColumnId.
        return BulkMoveRequest(
            dealIds = dealIds ?: throw Util.missingProperty("dealIds", "dealIds", reader),
            targetColumnId = targetColumnId ?: throw Util.missingProperty("targetColumnId",
                "targetColumnId", reader)
        )
    }

    /**
     * A null request is refused here. Callers that need nulls must wrap this adapter with
     * nullSafe, as the message says.
     */
    public override fun toJson(writer: JsonWriter, request: BulkMoveRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealIds")
        listOfLongAdapter.toJson(writer, request.dealIds)
        writer.name("targetColumnId")
        longAdapter.toJson(writer, request.targetColumnId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BulkMoveRequest").append(')')
    }
}
