/*
 * Maps StartInternalCallBody to and from a JSON object with four keys, using one Moshi adapter per
 * field type that is fetched once at construction. Reading stores each recognised key in a local,
 * skips unknown keys, and then builds the body. It throws if contextType or recordingEnabled is
 * absent, and also if contextType is null. Writing emits all four names in a fixed order, and the
 * writer's null setting decides how null values appear.
 */
package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartInternalCallBodyJsonAdapter(moshi: Moshi) : JsonAdapter<StartInternalCallBody>() {
    /**
     * selectName returns the index in this order: 0 contextType, 1 contextId, 2 recordingEnabled,
     * 3 targetUserId. Reordering these names means updating the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contextType", "contextId", "recordingEnabled", "targetUserId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contextType")

    /**
     * javaObjectType asks for the boxed Long, whose adapter returns null for a JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "contextId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "recordingEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "targetUserId")

    override fun fromJson(reader: JsonReader): StartInternalCallBody {
        var contextType: String? = null
        var contextId: Long? = null
        // These flags tell "key present with null" apart from "key absent". Here both cases end as
        // null, which matches the constructor defaults.
        var hasContextId = false
        var recordingEnabled: Boolean? = null
        var targetUserId: String? = null
        var hasTargetUserId = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A contextType that is present but null throws right away with unexpectedNull. An
                // absent one fails later with missingProperty.
                0 -> contextType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contextType", "contextType", reader)
                1 -> {
                    // A JSON null is accepted. For example, {"contextId":null} leaves hasContextId
                    // true and contextId null.
                    contextId = nullableLongAdapter.fromJson(reader)
                    hasContextId = true
                }
                2 -> recordingEnabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recordingEnabled", "recordingEnabled", reader)
                3 -> {
                    targetUserId = nullableStringAdapter.fromJson(reader)
                    hasTargetUserId = true
                }
                else -> {
                    // Unknown keys are skipped together with their values, so extra input fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object has been consumed. For example,
        // {"recordingEnabled":true} reads fully and then fails on the missing contextType.
        return StartInternalCallBody(
            contextType = contextType ?: throw Util.missingProperty("contextType", "contextType",
                reader),
            contextId = if (hasContextId) contextId else null,
            recordingEnabled = recordingEnabled ?: throw
                    Util.missingProperty("recordingEnabled", "recordingEnabled", reader),
            targetUserId = if (hasTargetUserId) targetUserId else null
        )
    }

    override fun toJson(writer: JsonWriter, value: StartInternalCallBody?) {
        // Null bodies are rejected here. Callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contextType")
        stringAdapter.toJson(writer, value.contextType)
        writer.name("contextId")
        // contextId and targetUserId are written even when null, so the writer's serializeNulls
        // setting decides whether those keys appear.
        nullableLongAdapter.toJson(writer, value.contextId)
        writer.name("recordingEnabled")
        booleanAdapter.toJson(writer, value.recordingEnabled)
        writer.name("targetUserId")
        nullableStringAdapter.toJson(writer, value.targetUserId)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StartInternalCallBody").append(')')
    }
}
