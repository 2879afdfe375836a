/*
 * Converts SugerirPromptResp to and from a JSON object whose only key is prompt. fromJson uses the
 * plain constructor when a prompt key was present, even with a null value. Otherwise it uses the
 * cached default-argument constructor so that prompt takes its declared default. toJson always
 * writes prompt.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SugerirPromptRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SugerirPromptResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prompt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "prompt")

    @Volatile
    private var constructorRef: Constructor<SugerirPromptResp>? = null

    override fun fromJson(reader: JsonReader): SugerirPromptResp {
        var prompt: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    prompt = nullableStringAdapter.fromJson(reader)
                    // Assigning instead of masking gives the same result here, because bit 0 is
                    // the only bit in use.
                    mask0 = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only after a prompt key was read. An object such as {} keeps mask0 at -1
        // and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return SugerirPromptResp(
                prompt = prompt,
            )
        } else {
            val localConstructor: Constructor<SugerirPromptResp> = this.constructorRef ?:
                SugerirPromptResp::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The null passed last fills the constructor's marker parameter.
            return localConstructor.newInstance(prompt, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SugerirPromptResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prompt")
        nullableStringAdapter.toJson(writer, value_.prompt)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SugerirPromptResp").append(')')
    }
}
