/*
 * Reads and writes TordaVelRawConv.PreviewLite as a JSON object with the keys text and rawText,
 * both handled by one nullable string adapter. fromJson tracks which keys appeared in a bit mask.
 * It uses the plain constructor only when both keys were present; otherwise it calls a cached
 * reflective constructor so that missing fields keep their defaults. toJson emits both keys on
 * every call.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TordaVelRawConv_PreviewLiteJsonAdapter(moshi: Moshi) : JsonAdapter<TordaVelRawConv.PreviewLite>() {

    /**
     * Index 0 is text and index 1 is rawText, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "rawText")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    @Volatile
    private var constructorRef: Constructor<TordaVelRawConv.PreviewLite>? = null

    override fun fromJson(reader: JsonReader): TordaVelRawConv.PreviewLite {
        var text: String? = null
        var rawText: String? = null
        // Bit 0 stands for text and bit 1 for rawText. Reading a key clears its bit, even when the
        // value is null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    rawText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so both keys were present. With only text
        // present the mask is 0xFFFFFFFD and the default path runs.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return TordaVelRawConv.PreviewLite(
                text,
                rawText,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            TordaVelRawConv.PreviewLite::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The mask and the null marker tell the default-argument constructor which of the two
            // parameters should use its default.
            return localConstructor.newInstance(
                text, rawText, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, lite: TordaVelRawConv.PreviewLite?) {
        // Null input throws; callers that need JSON null must use the nullSafe wrapper named in
        // the message.
        if (lite == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, lite.text)
        writer.name("rawText")
        nullableStringAdapter.toJson(writer, lite.rawText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TordaVelRawConv.PreviewLite)"
}
