/*
 * Converts between JSON objects and TordaVelRawMessage. fromJson reads the object's names in any
 * order into local variables and skips unknown names. Only after the object is closed does it
 * build the message, so a missing "id" is found at that point. toJson writes all eight fields in a
 * fixed order. Adapters for each value type are resolved once from the supplied Moshi and shared
 * by every field of that type.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TordaVelRawMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TordaVelRawMessage>() {
    /**
     * The position of each name here is the index selectName returns, so the branch numbers in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "text", "isSent", "senderName", "timestamp", "mediaType",
                    "mediaPath", "aiMetadata")

    /**
     * This uses the primitive long type, so the adapter itself never produces null for "id".
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSent")

    /**
     * This reads aiMetadata as a map of arbitrary JSON values, and toMessage later inspects it by
     * runtime type.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    Any::class.java), emptySet(), "aiMetadata")

    override fun fromJson(reader: JsonReader): TordaVelRawMessage {
        // This starts as null so that an absent "id" can be told apart from a real value.
        var id: Long? = null
        var text: String? = null
        // This starts at false, which matches the constructor default, so an absent "isSent"
        // yields false.
        var isSent: Boolean = false
        var senderName: String? = null
        var timestamp: String? = null
        var mediaType: String? = null
        var mediaPath: String? = null
        var aiMetadata: Map<String, Any?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "id" fails right away, while a missing "id" fails only after
                // endObject.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // The string fields accept JSON null and keep it as null.
                1 -> text = nullableStringAdapter.fromJson(reader)
                // A JSON null for "isSent" throws rather than falling back to false.
                2 -> isSent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSent",
                        "isSent", reader)
                3 -> senderName = nullableStringAdapter.fromJson(reader)
                4 -> timestamp = nullableStringAdapter.fromJson(reader)
                5 -> mediaType = nullableStringAdapter.fromJson(reader)
                6 -> mediaPath = nullableStringAdapter.fromJson(reader)
                7 -> aiMetadata = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All locals are passed explicitly, because any field never seen still holds the same
        // value as the constructor default.
        return TordaVelRawMessage(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            text = text,
            isSent = isSent,
            senderName = senderName,
            timestamp = timestamp,
            mediaType = mediaType,
            mediaPath = mediaPath,
            aiMetadata = aiMetadata
        )
    }

    /**
     * A null root value is rejected here. The nullable fields are passed through their nullable
     * adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value: TordaVelRawMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("isSent")
        booleanAdapter.toJson(writer, value.isSent)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value.senderName)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value.timestamp)
        writer.name("mediaType")
        nullableStringAdapter.toJson(writer, value.mediaType)
        writer.name("mediaPath")
        nullableStringAdapter.toJson(writer, value.mediaPath)
        writer.name("aiMetadata")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.aiMetadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TordaVelRawMessage)"
}
