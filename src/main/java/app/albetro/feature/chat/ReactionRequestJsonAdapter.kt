/*
 * Converts ReactionRequest to and from a JSON object with the keys emoji and userId, using one
 * shared String adapter for both values. Reading walks the object's keys and matches each one by
 * position against the options table. It fails when emoji is absent or when either key holds null.
 * Writing always emits both keys in a fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReactionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReactionRequest>() {
    /**
     * Positions here must match the when branches in fromJson: index 0 is emoji and index 1 is
     * userId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "emoji",
        "userId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "emoji",
    )

    override fun fromJson(reader: JsonReader): ReactionRequest {
        var emoji: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value; a repeated key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> emoji = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emoji", "emoji", reader)
                1 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
            }
        }
        reader.endObject()
        // An absent userId takes the second constructor call, so the class's own default for
        // userId is used instead of passing null.
        return if (userId != null) {
            ReactionRequest(
                emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
                userId = userId,
            )
        } else {
            ReactionRequest(
                emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReactionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emoji")
        stringAdapter.toJson(writer, value_.emoji)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReactionRequest)"
}
