/*
 * Reads and writes SaveWorkspacePrefRequest as a JSON object with two required long fields,
 * "workspaceId" and "lastPipelineId". Both fields go through one shared long adapter. fromJson
 * keeps each value in a nullable local and throws on an explicit null while reading. After the
 * object closes, it throws on any absent field, checking workspaceId first. toJson always writes
 * both fields in that order.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveWorkspacePrefRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SaveWorkspacePrefRequest>() {
    /**
     * Index 0 is workspaceId and index 1 is lastPipelineId, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workspaceId", "lastPipelineId")

    /**
     * Both fields are primitive longs, so one adapter serves them both.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "workspaceId")

    override fun fromJson(reader: JsonReader): SaveWorkspacePrefRequest {
        var workspaceId: Long? = null
        var lastPipelineId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated name overwrites the earlier value; the last occurrence wins.
                    workspaceId = longAdapter.fromJson(reader)
                    if (workspaceId == null) {
                        throw Util.unexpectedNull("workspaceId", "workspaceId", reader)
                    }
                }
                1 -> {
                    lastPipelineId = longAdapter.fromJson(reader)
                    if (lastPipelineId == null) {
                        throw Util.unexpectedNull("lastPipelineId", "lastPipelineId", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Checked after endObject, so a missing field is reported only once the whole object has
        // been read.
        if (workspaceId == null) {
            throw Util.missingProperty("workspaceId", "workspaceId", reader)
        }

        // After the null check the local is smart-cast, so this val has the non-null type Long.
        val nonNullWorkspaceId = workspaceId

        // If both fields are absent, the error above fires first and this one is never reached.
        if (lastPipelineId == null) {
            throw Util.missingProperty("lastPipelineId", "lastPipelineId", reader)
        }

        val nonNullLastPipelineId = lastPipelineId

        return SaveWorkspacePrefRequest(nonNullWorkspaceId, nonNullLastPipelineId)
    }

    override fun toJson(writer: JsonWriter, value_: SaveWorkspacePrefRequest?) {
        // A null value is refused; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workspaceId")
        longAdapter.toJson(writer, value_.workspaceId)
        writer.name("lastPipelineId")
        longAdapter.toJson(writer, value_.lastPipelineId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaveWorkspacePrefRequest)"
}
