/*
 * Moshi adapter for MidiaDaGaleria, matching keys by index against options. assetId and url are
 * required: a JSON null for either throws inside the loop, and an absent one throws after
 * endObject. attachmentId may be null or missing without error. Unknown keys are skipped with
 * their values, and toJson emits all three names in declaration order and rejects a null root.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MidiaDaGaleriaJsonAdapter(moshi: Moshi) : JsonAdapter<MidiaDaGaleria>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("assetId", "url", "attachmentId")

    /**
     * The primitive long type serves the required assetId; attachmentId uses the boxed type below
     * so it can hold null.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "assetId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "attachmentId")

    override fun toString(): String = "GeneratedJsonAdapter(MidiaDaGaleria)"

    override fun fromJson(reader: JsonReader): MidiaDaGaleria {
        var assetId: Long? = null
        var url: String? = null
        var attachmentId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assetId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetId",
                            "assetId", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                            "url", reader)
                }
                // There is no null check here, so a JSON null and an absent attachmentId both give
                // null in the result.
                2 -> attachmentId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MidiaDaGaleria(
            assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            attachmentId = attachmentId,
        )
    }

    override fun toJson(writer: JsonWriter, value: MidiaDaGaleria?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("assetId")
        longAdapter.toJson(writer, value.assetId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        // attachmentId is named even when it is null; the writer's serializeNulls setting decides
        // whether it appears.
        writer.name("attachmentId")
        nullableLongAdapter.toJson(writer, value.attachmentId)
        writer.endObject()
    }
}
