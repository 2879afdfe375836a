/*
 * Converts between a JSON object and TordaVelMessagesResponse, whose only field is "messages". The
 * list and each element in it go through a Moshi adapter for List<TordaVelRawMessage>, which is
 * resolved from the supplied Moshi instance. Reading walks every name in the object, keeps the
 * "messages" value and skips all other names. Writing always emits that one field.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TordaVelMessagesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TordaVelMessagesResponse>() {
    /**
     * selectName maps "messages" to index 0 and any other name to -1, which drives the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messages")

    /**
     * Resolved once at construction and reused for both directions; the trailing "messages" only
     * labels errors raised by this adapter.
     */
    private val listOfTordaVelRawMessageAdapter: JsonAdapter<List<TordaVelRawMessage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TordaVelRawMessage::class.java),
                    emptySet(), "messages")

    override fun fromJson(reader: JsonReader): TordaVelMessagesResponse {
        var messages: List<TordaVelRawMessage>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of falling back to the default. If the key
                // appears twice, the later value overwrites the earlier one.
                0 -> messages = listOfTordaVelRawMessageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("messages", "messages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field keeps the class default.
        return if (messages != null) {
            TordaVelMessagesResponse(messages = messages)
        } else {
            TordaVelMessagesResponse()
        }
    }

    override fun toJson(writer: JsonWriter, value: TordaVelMessagesResponse?) {
        // This adapter does not handle a null root value itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listOfTordaVelRawMessageAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TordaVelMessagesResponse)"
}
