/*
 * Reads and writes CreateDmResponse JSON, passing each field to a Moshi adapter for its type.
 * While reading, a bitmask records which optional fields appeared. When both appeared, the primary
 * constructor is called directly. Otherwise a defaults constructor, found by reflection and
 * cached, receives the mask so absent fields take their declared defaults. chatId must be present
 * and non-null, while the other two fields may be absent or null.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateDmResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateDmResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chatId", "isNew", "targetDisplayName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "chatId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isNew")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "targetDisplayName")

    /**
     * Caches the defaults constructor across reads. Concurrent first reads may each perform the
     * lookup and store the result.
     */
    @Volatile
    private var constructorRef: Constructor<CreateDmResponse>? = null

    public override fun fromJson(reader: JsonReader): CreateDmResponse {
        var chatId: Int? = null
        var isNew: Boolean? = null
        var targetDisplayName: String? = null
        // With all bits set, every parameter uses its default. Reading an optional field clears
        // its bit: bit 1 for isNew and bit 2 for targetDisplayName.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chatId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId", reader)
                }
                1 -> {
                    isNew = nullableBooleanAdapter.fromJson(reader)
                    // 0xFFFFFFFD clears bit 1, and a JSON null still counts as present.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    targetDisplayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 has bits 1 and 2 cleared, meaning both optional fields were read. For
        // example, if only isNew is present, the mask is 0xFFFFFFFD and the read falls through to
        // the reflective path.
        if (mask0 == 0xFFFFFFF9.toInt()) {
            return CreateDmResponse(
                chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
                isNew = isNew,
                targetDisplayName = targetDisplayName,
            )
        }
        val localConstructor: Constructor<CreateDmResponse> = constructorRef
            ?: CreateDmResponse::class.java.getDeclaredConstructor(Int::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The trailing null fills the marker parameter. The mask tells the constructor which
        // arguments to replace with their defaults.
        return localConstructor.newInstance(
            chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
            isNew,
            targetDisplayName,
            mask0,
            null,
        )
    }

    public override fun toJson(writer: JsonWriter, response: CreateDmResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatId")
        intAdapter.toJson(writer, response.chatId)
        writer.name("isNew")
        nullableBooleanAdapter.toJson(writer, response.isNew)
        writer.name("targetDisplayName")
        nullableStringAdapter.toJson(writer, response.targetDisplayName)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CreateDmResponse").append(')')
    }
}
