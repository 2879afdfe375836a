/*
 * Converts EmailInboxResponse to and from a JSON object keyed messages, nextCursor and hasMore,
 * and hands each value to its own Moshi adapter. fromJson accepts the keys in any order and skips
 * unknown ones. It records each known key it reads by clearing a bit in mask. If all three keys
 * arrived, it calls the primary constructor. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, cached in constructorRef, so that defaults fill the missing
 * fields.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailInboxResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailInboxResponse>() {
    /**
     * The order here sets the indexes that selectName returns: messages is 0, nextCursor is 1 and
     * hasMore is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messages", "nextCursor", "hasMore")

    private val listOfEmailInboxHitAdapter: JsonAdapter<List<EmailInboxHit>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EmailInboxHit::class.java),
            emptySet(),
            "messages",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextCursor")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasMore")

    @Volatile
    private var constructorRef: Constructor<EmailInboxResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EmailInboxResponse)"

    override fun fromJson(reader: JsonReader): EmailInboxResponse {
        var messages: List<EmailInboxHit>? = null
        var nextCursor: String? = null
        // Starts as false rather than null because newInstance must unbox it into the primitive
        // boolean parameter when hasMore is absent.
        var hasMore: Boolean? = false
        // All bits set. Bits 0, 1 and 2 stand for messages, nextCursor and hasMore, and each is
        // cleared when its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messages = listOfEmailInboxHitAdapter.fromJson(reader)
                    if (messages == null) throw Util.unexpectedNull("messages", "messages", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so null then replaces any
                    // default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    hasMore = booleanAdapter.fromJson(reader)
                    if (hasMore == null) throw Util.unexpectedNull("hasMore", "hasMore", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8. Example: if only messages is present, mask is -2, so
        // the reflective path runs and bits 1 and 2 ask for the defaults of nextCursor and
        // hasMore.
        return if (mask == -8) {
            @Suppress("UNCHECKED_CAST")
            EmailInboxResponse(messages as List<EmailInboxHit>, nextCursor, hasMore!!)
        } else {
            val localConstructor = constructorRef ?: EmailInboxResponse::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            val objectLocal = localConstructor.newInstance(
                messages,
                nextCursor,
                hasMore,
                mask,
                null,
            )
            objectLocal
        }
    }

    override fun toJson(writer: JsonWriter, value_: EmailInboxResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("messages")
        listOfEmailInboxHitAdapter.toJson(writer, value_.messages)
        writer.name("nextCursor")
        nullableStringAdapter.toJson(writer, value_.nextCursor)
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value_.hasMore)
        writer.endObject()
    }
}
