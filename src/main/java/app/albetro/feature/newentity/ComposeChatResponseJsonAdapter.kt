/*
 * Reads and writes ComposeChatResponse JSON, handing the success and chat values to adapters
 * supplied by Moshi. fromJson records in a bit mask which keys were present. If both keys appear,
 * it calls the primary constructor. Otherwise it reflectively invokes the synthetic defaults
 * constructor, so Kotlin fills in the missing parameters. That constructor is looked up once and
 * kept in a volatile field. toJson writes both keys every time and passes null values on to the
 * nested adapters.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ComposeChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ComposeChatResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "chat")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val nullableChatRefAdapter: JsonAdapter<ComposeChatResponse.ChatRef?> = moshi.adapter(ComposeChatResponse.ChatRef::class.java,
            emptySet(), "chat")

    @Volatile
    private var constructorRef: Constructor<ComposeChatResponse>? = null

    override fun fromJson(reader: JsonReader): ComposeChatResponse {
        var success: Boolean? = null
        var chat: ComposeChatResponse.ChatRef? = null
        // Bit i stays set while parameter i has not been seen. Starting at -1 sets every bit, so
        // both parameters begin as "use default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 0 marks success as supplied, even when the JSON value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    chat = nullableChatRefAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, as with {"success":true,"chat":null}.
        // Both arguments are then explicit and no defaults are needed.
        if (mask0 == 0xfffffffc.toInt()) {
            return ComposeChatResponse(
                success = success,
                chat = chat,
            )
        }
        // If only "chat" was present, the mask is 0xfffffffe. The defaults constructor receives
        // that mask, and the still-set bit 0 makes Kotlin use null for success. The trailing null
        // fills the marker parameter.
        val localConstructor = this.constructorRef
            ?: ComposeChatResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                ComposeChatResponse.ChatRef::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            success,
            chat,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ComposeChatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("chat")
        nullableChatRefAdapter.toJson(writer, value_.chat)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("ComposeChatResponse").append(')') }
}
