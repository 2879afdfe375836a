/*
 * Maps ComposeChatResponse.ChatRef to and from a JSON object whose only recognised key is "id".
 * The id is read and written as a primitive long through an adapter supplied by Moshi. Unknown
 * keys are skipped. The id is required: both an explicit null and an absent key raise an error.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComposeChatResponse_ChatRefJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComposeChatResponse.ChatRef>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): ComposeChatResponse.ChatRef {
        // idValue is a nullable Long so that "never read" can be told apart from a real value of
        // 0.
        var idValue: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "id" appears more than once, the last value wins because each match
                // overwrites idValue.
                0 -> idValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Reaching this point without an id, as with {}, throws missingProperty instead of
        // building a ChatRef.
        return ComposeChatResponse.ChatRef(
            id = idValue ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ComposeChatResponse.ChatRef?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("ComposeChatResponse.ChatRef").append(')') }
}
