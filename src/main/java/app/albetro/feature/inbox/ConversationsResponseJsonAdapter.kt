/*
 * Converts ConversationsResponse to and from JSON, honoring its defaults for absent keys. fromJson
 * tracks in a mask which of the four keys were read. Only when all of them appeared does it use
 * the plain constructor; otherwise it calls the defaults-taking constructor, found by reflection
 * once and cached in constructorRef. The list adapter is built for List of ServerConversation, so
 * each item is read by whatever adapter the Moshi instance supplies for that type.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConversationsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "nextCursor",
            "hasMore", "deltaComplete")

    private val listOfServerConversationAdapter: JsonAdapter<List<ServerConversation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ServerConversation::class.java), emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nextCursor")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasMore")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConversationsResponse").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ConversationsResponse {
        var items: List<ServerConversation>? = null
        var nextCursor: String? = null
        var hasMore: Boolean? = null
        var deltaComplete: Boolean? = null
        // Bits 0 to 3 match items, nextCursor, hasMore and deltaComplete in option order, and
        // reading a key clears its bit.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing items key keeps the default empty list, but an items value of JSON
                // null throws instead.
                0 -> { items = listOfServerConversationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { nextCursor = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { hasMore = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
                3 -> { deltaComplete = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xfffffff7.toInt() }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys read gives -1 masked by 0xfffffffe, 0xfffffffd, 0xfffffffb and 0xfffffff7,
        // which is 0xfffffff0; a body lacking deltaComplete ends at 0xfffffff8 and takes the
        // reflective path.
        return if (mask == 0xfffffff0.toInt()) {
            // Non-transient constructor arguments are all provided
            @Suppress("UNCHECKED_CAST")
            ConversationsResponse(items as List<ServerConversation>, nextCursor, hasMore, deltaComplete)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: ConversationsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask tell the constructor which arguments to replace with defaults; the
            // still-null locals passed in those slots are ignored.
            constructor.newInstance(
                items,
                nextCursor,
                hasMore,
                deltaComplete,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<ConversationsResponse>? = null

    /**
     * Each key is named, but whether a null cursor or flag actually appears depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, response: ConversationsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfServerConversationAdapter.toJson(writer, response.items)
        writer.name("nextCursor")
        nullableStringAdapter.toJson(writer, response.nextCursor)
        writer.name("hasMore")
        nullableBooleanAdapter.toJson(writer, response.hasMore)
        writer.name("deltaComplete")
        nullableBooleanAdapter.toJson(writer, response.deltaComplete)
        writer.endObject()
    }
}
