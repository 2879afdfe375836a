/*
 * Reads and writes the JSON form of MessagesResponse through Moshi, using one sub-adapter per
 * field type. fromJson walks the object once and matches each key against options by index. It
 * stores the value and clears that key's bit in a mask, and it skips unknown keys. The mask then
 * chooses between the plain constructor and a defaults constructor found by reflection and cached
 * in constructorRef. toJson writes the five fields back in a fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessagesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessagesResponse>() {
    /**
     * The order of these names is the index selectName returns, so each branch of the when in
     * fromJson must keep the same position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messages", "total",
        "hasMore", "hasMoreOlder", "anchor")

    /**
     * This list adapter is non-null, so fromJson turns an explicit JSON null for messages into an
     * exception instead of storing it.
     */
    private val listOfServerMessageAdapter: JsonAdapter<List<ServerMessage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ServerMessage::class.java),
            emptySet(), "messages")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    /**
     * The same adapter serves both hasMore and hasMoreOlder, since they share a type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasMore")

    private val nullableOpenAnchorAdapter: JsonAdapter<OpenAnchor?> =
        moshi.adapter(OpenAnchor::class.java, emptySet(), "anchor")

    /**
     * Filled the first time the defaults path runs and reused afterwards; it is volatile so a
     * lookup done on one thread is seen by others, though two threads may each do the lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<MessagesResponse>? = null

    override fun fromJson(reader: JsonReader): MessagesResponse {
        reader.beginObject()
        var messages: List<ServerMessage>? = null
        var total: Int? = null
        var hasMore: Boolean? = null
        var hasMoreOlder: Boolean? = null
        var anchor: OpenAnchor? = null
        // Starts with every bit set; bit n is cleared once the key at options index n is read,
        // even when its value is null.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are discarded together with their values, whatever their
                    // shape.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messages =
                        listOfServerMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                    // A messages key that is present but null throws here, while a missing
                    // messages key only leaves bit 0 set.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    hasMore = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    hasMoreOlder = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    anchor = nullableOpenAnchorAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means the low five bits are all clear, so every key appeared. Example: a body
        // with only messages and total gives mask 0xFFFFFFFC. The else branch then runs with bits
        // 2 to 4 set, and the defaults constructor uses the declared defaults for hasMore,
        // hasMoreOlder and anchor.
        if (mask == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, call the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MessagesResponse(
                messages = messages as List<ServerMessage>,
                total = total,
                hasMore = hasMore,
                hasMoreOlder = hasMoreOlder,
                anchor = anchor,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MessagesResponse> = this.constructorRef ?:
            MessagesResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                OpenAnchor::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing Int is the mask, and the last argument fills the marker parameter with
            // null.
            return localConstructor.newInstance(
                messages,
                total,
                hasMore,
                hasMoreOlder,
                anchor,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: MessagesResponse?) {
        // Null is rejected rather than written; callers that need a JSON null must wrap the
        // adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is named even when null; whether a null entry is emitted depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("messages")
        listOfServerMessageAdapter.toJson(writer, response.messages)
        writer.name("total")
        nullableIntAdapter.toJson(writer, response.total)
        writer.name("hasMore")
        nullableBooleanAdapter.toJson(writer, response.hasMore)
        writer.name("hasMoreOlder")
        nullableBooleanAdapter.toJson(writer, response.hasMoreOlder)
        writer.name("anchor")
        nullableOpenAnchorAdapter.toJson(writer, response.anchor)
        writer.endObject()
    }

    /**
     * The capacity 38 equals the length of the resulting text,
     * GeneratedJsonAdapter(MessagesResponse).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MessagesResponse").append(')')
    }
}
