/*
 * Reads and writes EmailThreadResponse as a JSON object with the keys "threadId" and "messages",
 * delegating each value to an adapter obtained from the Moshi instance. fromJson records which
 * keys appeared in a bit mask. If both keys appeared, it calls the constructor directly. Otherwise
 * it calls, by reflection, the Kotlin default-argument constructor, which fills in the missing
 * parameters.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EmailThreadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmailThreadResponse>() {
    /**
     * selectName returns each key's index here, so "threadId" is 0 and "messages" is 1, matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("threadId", "messages")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "threadId")

    private val listOfEmailThreadMessageAdapter: JsonAdapter<List<EmailThreadMessage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EmailThreadMessage::class.java), emptySet(), "messages")

    @Volatile
    private var constructorRef: Constructor<EmailThreadResponse>? = null

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("EmailThreadResponse").append(')') }

    public override fun fromJson(reader: JsonReader): EmailThreadResponse {
        var threadId: String? = null
        var messages: List<EmailThreadMessage>? = null
        // Starts with every bit set, and reading key i clears bit i. For {"threadId":"a"} the mask
        // ends as 1.inv(), not 3.inv(), so bit 1 stays set and the messages parameter takes its
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    threadId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // A JSON null for "messages" throws an exception naming the key, whereas
                    // "threadId" accepts null.
                    messages = listOfEmailThreadMessageAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("messages", "messages", reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unrecognised keys and their values are skipped rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 3.inv()) {
            EmailThreadResponse(
                threadId = threadId,
                messages = messages!!,
            )
        } else {
            // The lookup is cached after first use. Concurrent first calls may each perform it,
            // but they all store the same constructor.
            val localConstructor: Constructor<EmailThreadResponse> = this.constructorRef ?:
                    EmailThreadResponse::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                threadId,
                messages,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: EmailThreadResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("threadId")
        nullableStringAdapter.toJson(writer, value_.threadId)
        writer.name("messages")
        listOfEmailThreadMessageAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
