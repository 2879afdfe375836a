/*
 * Converts OpenAnchor objects to and from a JSON object with four keys. Each value goes through an
 * adapter for its type, obtained once from the Moshi instance. Reading records which keys appeared
 * in a bit mask. When all four appear, the primary constructor builds the result. Otherwise a
 * reflective constructor that takes the mask is looked up once, cached and used, so absent keys
 * get OpenAnchor's own defaults.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OpenAnchorJsonAdapter(moshi: Moshi) : JsonAdapter<OpenAnchor>() {
    /**
     * The order of these names fixes the indices that selectName returns, and the when branches
     * below match on them, so reordering one without the other misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstUnreadMessageId",
        "unreadCount", "basis", "openAtMessageId")

    /**
     * Both message-id keys share this adapter, and it turns a JSON null into a null Long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "firstUnreadMessageId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "unreadCount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "basis")

    @Volatile
    private var constructorRef: Constructor<OpenAnchor>? = null

    override fun fromJson(reader: JsonReader): OpenAnchor {
        var firstUnreadMessageId: Long? = null
        var unreadCount: Int? = 0
        var basis: String? = null
        var openAtMessageId: Long? = null
        // One bit per parameter with a default; a bit is cleared once its value is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    firstUnreadMessageId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // If the Int adapter yields null, unexpectedNull reports the key as holding
                    // null rather than as missing.
                    unreadCount = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unreadCount", "unreadCount", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    basis = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    openAtMessageId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all four low bits of -1 gives -16. For example, if basis is absent, bit 4 stays
        // set and mask0 is -12, which takes the reflective path.
        if (mask0 == -16) {
            // Every parameter was present, so the primary constructor can be used directly.
            return OpenAnchor(
                firstUnreadMessageId = firstUnreadMessageId,
                unreadCount = unreadCount as Int, basis = basis, openAtMessageId = openAtMessageId
            )
        }
        // Otherwise the synthetic constructor fills in the defaults for the missing ones.
        val localConstructor: Constructor<OpenAnchor> = this.constructorRef
            ?: OpenAnchor::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Int::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker slot, and the mask picks which arguments are replaced
        // by defaults.
        return localConstructor.newInstance(firstUnreadMessageId, unreadCount, basis,
            openAtMessageId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: OpenAnchor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when its value is null, and the writer's serializeNulls setting
        // decides whether that null reaches the output.
        writer.name("firstUnreadMessageId")
        this.nullableLongAdapter.toJson(writer, value_.firstUnreadMessageId)
        writer.name("unreadCount")
        this.intAdapter.toJson(writer, value_.unreadCount)
        writer.name("basis")
        this.nullableStringAdapter.toJson(writer, value_.basis)
        writer.name("openAtMessageId")
        this.nullableLongAdapter.toJson(writer, value_.openAtMessageId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpenAnchor)"
}
