/*
 * Converts AiApprovalSummary to and from a JSON object with seven named keys, delegating each
 * value to a Moshi adapter picked for its type and nullability. fromJson reads the keys in any
 * order into local variables and builds the summary only after the object is closed. toJson always
 * writes the keys in one fixed order. Only id and messageContent are checked for null; id must
 * also be present.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AiApprovalSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<AiApprovalSummary>() {

    /**
     * selectName returns a key's index in this list, so the order must match the branches in
     * fromJson: "chatId" yields 1, "textSentAt" yields 6.
     */
    private val options = JsonReader.Options.of("id", "chatId", "messageContent", "aiMetadata", "createdAt", "messageType", "textSentAt")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "chatId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "chatId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "messageContent")

    private val nullableAiApprovalMetadataAdapter =
        moshi.adapter<AiApprovalMetadata?>(AiApprovalMetadata::class.java, emptySet(), "aiMetadata")

    /**
     * A single nullable string adapter serves createdAt, messageType and textSentAt.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): AiApprovalSummary {
        // id starts null so a missing key can be told apart after the loop, while messageContent
        // starts as "" so an absent key leaves it empty instead of failing.
        var id: Long? = null
        var chatId: Long? = null
        var messageContent = ""
        var aiMetadata: AiApprovalMetadata? = null
        var createdAt: String? = null
        var messageType: String? = null
        var textSentAt: String? = null
        reader.beginObject()
        // A key that appears twice is read twice, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra fields in
            // the JSON are ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws here, while a missing id only fails when the
                // result is built.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> chatId = nullableLongAdapter.fromJson(reader)
                // An explicit null for messageContent is rejected, but a missing key is allowed.
                2 -> messageContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageContent", "messageContent", reader)
                3 -> aiMetadata = nullableAiApprovalMetadataAdapter.fromJson(reader)
                4 -> createdAt = nullableStringAdapter.fromJson(reader)
                5 -> messageType = nullableStringAdapter.fromJson(reader)
                6 -> textSentAt = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The id check runs after endObject, so the whole object has been read before a missing id
        // throws.
        return AiApprovalSummary(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            chatId = chatId,
            messageContent = messageContent,
            aiMetadata = aiMetadata,
            createdAt = createdAt,
            messageType = messageType,
            textSentAt = textSentAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiApprovalSummary?) {
        // Null values are rejected; callers must wrap the adapter with nullSafe to write a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, but whether null-valued keys appear depends on the writer's
        // serializeNulls setting.
        writer.name("id"); longAdapter.toJson(writer, value_.id)
        writer.name("chatId"); nullableLongAdapter.toJson(writer, value_.chatId)
        writer.name("messageContent"); stringAdapter.toJson(writer, value_.messageContent)
        writer.name("aiMetadata"); nullableAiApprovalMetadataAdapter.toJson(writer, value_.aiMetadata)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("messageType"); nullableStringAdapter.toJson(writer, value_.messageType)
        writer.name("textSentAt"); nullableStringAdapter.toJson(writer, value_.textSentAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AiApprovalSummary)"
}
