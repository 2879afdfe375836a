/*
 * Reads and writes AiTranscription as a JSON object with Moshi. Every field is nullable and
 * defaultable, so fromJson clears one bit of mask0 per key read and calls the constructor directly
 * only when all three keys appeared. Otherwise it reflectively calls Kotlin's defaults
 * constructor, cached in constructorRef, so absent keys keep the class defaults. An explicit JSON
 * null is stored as null rather than replaced by the default.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AiTranscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<AiTranscription>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "duration", "language")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Uses the boxed Double type so that a JSON null maps to a Kotlin null instead of having to
     * fit a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "duration")

    @Volatile
    private var constructorRef: Constructor<AiTranscription>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AiTranscription)"

    override fun fromJson(reader: JsonReader): AiTranscription {
        var text: String? = null
        var duration: Double? = null
        var language: String? = null
        // All bits start set. Text clears bit 0, duration clears bit 1 and language clears bit 2,
        // so reading all three gives 0xfffffff8. With only text present the mask is 0xfffffffe, so
        // duration and language take their defaults through the reflective path.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    duration = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AiTranscription(
                text = text,
                duration = duration,
                language = language
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AiTranscription> = this.constructorRef ?:
                AiTranscription::class.java.getDeclaredConstructor(String::class.java,
                Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that only sets this constructor's
            // signature apart from the plain one.
            return localConstructor.newInstance(text, duration, language, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiTranscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("duration")
        nullableDoubleAdapter.toJson(writer, value_.duration)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
