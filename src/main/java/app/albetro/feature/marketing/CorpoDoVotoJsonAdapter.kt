/*
 * Converts CorpoDoVoto to and from a JSON object with the keys imageUrl, vote, prompt and aiRunId.
 * imageUrl and vote are required and non-null. prompt and aiRunId are nullable and have defaults,
 * so fromJson records their presence in a bit mask. When both were present the public constructor
 * runs; otherwise a cached reflective defaults constructor fills in whichever is missing.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CorpoDoVotoJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDoVoto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageUrl", "vote", "prompt", "aiRunId")!!

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "prompt")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "aiRunId")

    @Volatile
    private var constructorRef: Constructor<CorpoDoVoto>? = null

    override fun fromJson(reader: JsonReader): CorpoDoVoto {
        var imageUrl: String? = null
        var vote: String? = null
        var prompt: String? = null
        var aiRunId: Long? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: 0 imageUrl, 1 vote, 2 prompt, 3 aiRunId; -1 skips
            // an unknown key.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                1 -> vote = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vote", "vote", reader)
                // Clears bit 2 (value 4) for prompt, the third constructor parameter; a JSON null
                // still counts as present.
                2 -> { prompt = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                // Clears bit 3 (value 8) for aiRunId, the fourth parameter.
                3 -> { aiRunId = nullableLongAdapter.fromJson(reader); mask = mask and 8.inv() }
            }
        }
        reader.endObject()

        // -13 is -1 with bits 2 and 3 cleared, so both defaulted keys were seen. For example, with
        // only prompt present the mask is -1 and 4.inv() = -5, which takes the reflective path
        // with bit 3 still set, so aiRunId gets its default.
        if (mask == -13) {
            return CorpoDoVoto(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                vote = vote ?: throw Util.missingProperty("vote", "vote", reader),
                prompt = prompt,
                aiRunId = aiRunId
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            // Parameter types mirror the four properties, followed by the int mask and
            // DefaultConstructorMarker; the handle is cached after the first lookup.
            ctor = CorpoDoVoto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }
        // prompt and aiRunId are passed as read. For each set mask bit, the constructor ignores
        // the passed null and uses the default. The final null fills the marker slot.
        return ctor.newInstance(
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            vote ?: throw Util.missingProperty("vote", "vote", reader),
            prompt, aiRunId, mask, null
        )
    }

    /**
     * Throws on a null value; both nullable properties are handed to the nullable adapters even
     * when null.
     */
    override fun toJson(writer: JsonWriter, value_: CorpoDoVoto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl"); stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("vote"); stringAdapter.toJson(writer, value_.vote)
        writer.name("prompt"); nullableStringAdapter.toJson(writer, value_.prompt)
        writer.name("aiRunId"); nullableLongAdapter.toJson(writer, value_.aiRunId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDoVoto)"
}
