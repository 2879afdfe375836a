/*
 * Converts between a JSON object with a "url" key and CreativeJobResult. fromJson reads url as a
 * nullable string and notes in bit 0 of a mask whether the key appeared. The mask then picks
 * either the plain constructor or a cached synthetic defaults constructor. toJson writes url only.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreativeJobResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreativeJobResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<CreativeJobResult>? = null

    override fun fromJson(reader: JsonReader): CreativeJobResult {
        var url: String? = null
        // Only bit 0 is used here; it clears when "url" is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any key other than url is dropped with its value, so extra fields do not
                    // fail parsing.
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means url was present. {} keeps -1 and goes through reflection so that the
        // declared default applies.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreativeJobResult(
                    url = url
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreativeJobResult> = this.constructorRef ?:
                CreativeJobResult::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Only the first defaulted read pays for the reflective lookup.
                this.constructorRef = it }
            // Set bit 0 makes the synthetic constructor use url's default; the null fills the
            // marker parameter.
            return localConstructor.newInstance(
                    url,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreativeJobResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 39 is 21 for "GeneratedJsonAdapter(", 17 for "CreativeJobResult", and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CreativeJobResult").append(')')
        }
}
