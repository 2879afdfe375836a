/*
 * Converts SendMessageRequest to and from JSON objects with Moshi, delegating each field to a
 * per-type adapter. Reading matches incoming names against a fixed option table and records which
 * defaultable fields appeared in a bit mask. If all of them appeared, the primary constructor
 * builds the object. Otherwise a reflectively found constructor is called with that mask so the
 * missing fields get their declared defaults. Writing emits all seven fields in a fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendMessageRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendMessageRequest>() {
    /**
     * selectName returns the index of the matching name here, so the branch numbers in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "isSent",
            "clientMessageId",
            "quotedRemoteMessageId",
            "quotedText",
            "quotedMediaType",
            "confirmExternalLinks",
        )

    /**
     * The adapter can return null for a JSON null, so fromJson checks its result for the non-null
     * text field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSent")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientMessageId")

    /**
     * Uses the boxed Boolean type so that a JSON null can be read into the nullable
     * confirmExternalLinks field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirmExternalLinks")

    /**
     * Holds the defaults constructor after the first lookup so later reads skip reflection;
     * simultaneous first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<SendMessageRequest>? = null

    override fun fromJson(reader: JsonReader): SendMessageRequest {
        var text: String? = null
        var isSent = false
        var clientMessageId: String? = null
        var quotedRemoteMessageId: String? = null
        var quotedText: String? = null
        var quotedMediaType: String? = null
        var confirmExternalLinks: Boolean? = null
        // Each set bit marks a parameter whose value was not read; isSent through
        // confirmExternalLinks use bits 1 to 6. For example, input with only text and isSent gives
        // -1 and -3 = -3, leaving bits 2 to 6 set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    // An explicit JSON null for text fails here, while an absent text fails only
                    // after the object ends.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    isSent = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSent", "isSent", reader)
                    // The primitive adapter can still yield null for a JSON null, so that case
                    // throws rather than keeping false.
                    mask0 = mask0 and -3
                }
                2 -> {
                    clientMessageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    quotedRemoteMessageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    quotedText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    quotedMediaType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    confirmExternalLinks = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                -1 -> {
                    // Names not in options return -1, and both the name and its value are consumed
                    // so that reading continues with the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -127 is -1 with bits 1 through 6 cleared, meaning every defaultable field was present.
        if (mask0 == -127) {
            return SendMessageRequest(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                isSent = isSent,
                clientMessageId = clientMessageId,
                quotedRemoteMessageId = quotedRemoteMessageId,
                quotedText = quotedText,
                quotedMediaType = quotedMediaType,
                confirmExternalLinks = confirmExternalLinks,
            )
        }
        // Missing properties are filled with their defaults by the synthetic constructor
        val constructorLocal = constructorRef
            ?: SendMessageRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                // Stores the constructor so that reflection normally runs once per adapter
                // instance.
                constructorRef = it
            }
        // The trailing mask tells the constructor which parameters to replace with defaults; the
        // final null fills the marker parameter.
        return constructorLocal.newInstance(
            text ?: throw Util.missingProperty("text", "text", reader),
            isSent,
            clientMessageId,
            quotedRemoteMessageId,
            quotedText,
            quotedMediaType,
            confirmExternalLinks,
            mask0,
            null,
        )
    }

    /**
     * A null value throws, and callers wrap the adapter with nullSafe to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: SendMessageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("isSent")
        booleanAdapter.toJson(writer, value_.isSent)
        writer.name("clientMessageId")
        nullableStringAdapter.toJson(writer, value_.clientMessageId)
        writer.name("quotedRemoteMessageId")
        nullableStringAdapter.toJson(writer, value_.quotedRemoteMessageId)
        writer.name("quotedText")
        nullableStringAdapter.toJson(writer, value_.quotedText)
        writer.name("quotedMediaType")
        nullableStringAdapter.toJson(writer, value_.quotedMediaType)
        writer.name("confirmExternalLinks")
        nullableBooleanAdapter.toJson(writer, value_.confirmExternalLinks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendMessageRequest)"
}
