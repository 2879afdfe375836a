/*
 * Converts RecusaDoEnvio to and from a JSON object with seven optional keys. Three nullable
 * delegate adapters, for Boolean, Long and String, are each shared by every field of that type.
 * Reading never fails on a missing or null key, because the field simply stays null, and unknown
 * keys are skipped. Writing always names all seven keys in a fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecusaDoEnvioJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecusaDoEnvio>() {
    /**
     * Order matters: selectName returns the position in this list, so duplicate is 0 and
     * sendRetryable is 6, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "duplicate",
        "persisted",
        "messageId",
        "status",
        "sendError",
        "sendErrorCode",
        "sendRetryable",
    )

    /**
     * Uses object types rather than primitives, so a JSON null comes back as null instead of
     * failing the read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "duplicate",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "messageId",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status",
    )

    override fun fromJson(reader: JsonReader): RecusaDoEnvio {
        var duplicate: Boolean? = null
        var persisted: Boolean? = null
        var messageId: Long? = null
        var status: String? = null
        var sendError: String? = null
        var sendErrorCode: String? = null
        var sendRetryable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike required fields there is no null check: an explicit JSON null leaves the
                // field null, the same result as an absent key.
                0 -> duplicate = nullableBooleanAdapter.fromJson(reader)
                1 -> persisted = nullableBooleanAdapter.fromJson(reader)
                2 -> messageId = nullableLongAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> sendError = nullableStringAdapter.fromJson(reader)
                5 -> sendErrorCode = nullableStringAdapter.fromJson(reader)
                6 -> sendRetryable = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"status":"s","sendRetryable":false,"foo":1} sets status and sendRetryable,
        // skips foo, and leaves the other five fields null.
        return RecusaDoEnvio(
            duplicate = duplicate,
            persisted = persisted,
            messageId = messageId,
            status = status,
            sendError = sendError,
            sendErrorCode = sendErrorCode,
            sendRetryable = sendRetryable,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecusaDoEnvio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the delegates as well; whether their names then appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("duplicate")
        nullableBooleanAdapter.toJson(writer, value_.duplicate)
        writer.name("persisted")
        nullableBooleanAdapter.toJson(writer, value_.persisted)
        writer.name("messageId")
        nullableLongAdapter.toJson(writer, value_.messageId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("sendError")
        nullableStringAdapter.toJson(writer, value_.sendError)
        writer.name("sendErrorCode")
        nullableStringAdapter.toJson(writer, value_.sendErrorCode)
        writer.name("sendRetryable")
        nullableBooleanAdapter.toJson(writer, value_.sendRetryable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecusaDoEnvio)"
}
