/*
 * Converts ForwardRequest to and from JSON with Moshi. fromJson reads the object's keys in any
 * order into nullable locals, then checks that all three arrived before building the object.
 * Because the class declares no defaults, there is no mask and no reflective constructor. toJson
 * writes the three keys in fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ForwardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForwardRequest>() {
    /**
     * The indices of these names are the branch numbers 0, 1 and 2 in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageIds", "targetChatIds",
        "sourceChatId")

    /**
     * Elements use the boxed Long type because lists hold objects; this one adapter reads and
     * writes both id lists.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "messageIds")

    /**
     * This uses the primitive long type for the scalar sourceChatId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "sourceChatId")

    override fun fromJson(reader: JsonReader): ForwardRequest {
        var messageIds: List<Long>? = null
        var targetChatIds: List<Long>? = null
        var sourceChatId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names return -1 and are skipped with their values; repeated keys overwrite
            // earlier ones.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messageIds = this.listOfLongAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("messageIds", "messageIds", reader)
                }
                1 -> {
                    targetChatIds = this.listOfLongAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("targetChatIds", "targetChatIds", reader)
                }
                2 -> {
                    sourceChatId = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sourceChatId", "sourceChatId", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws here with the reader path. An
        // empty object fails on messageIds first.
        if (messageIds == null) throw Util.missingProperty("messageIds", "messageIds", reader)
        if (targetChatIds == null) throw Util.missingProperty("targetChatIds", "targetChatIds",
            reader)
        if (sourceChatId == null) throw Util.missingProperty("sourceChatId", "sourceChatId", reader)
        return ForwardRequest(
            messageIds = messageIds,
            targetChatIds = targetChatIds,
            sourceChatId = sourceChatId
        )
    }

    /**
     * A null request is rejected; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ForwardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageIds")
        this.listOfLongAdapter.toJson(writer, value_.messageIds)

        writer.name("targetChatIds")
        this.listOfLongAdapter.toJson(writer, value_.targetChatIds)

        writer.name("sourceChatId")
        this.longAdapter.toJson(writer, value_.sourceChatId)

        writer.endObject()
    }

    /**
     * 21 prefix characters, 14 for the type name and 1 parenthesis give 36.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("ForwardRequest").append(')')
        }
}
