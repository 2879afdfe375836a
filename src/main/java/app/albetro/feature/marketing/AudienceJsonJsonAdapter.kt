/*
 * Reads and writes AudienceJson as a JSON object with a single optional estimatedCount key and
 * ignores any other keys. If the key is present, whether null or not, the primary constructor is
 * used. If it is absent, the read goes through the cached reflective defaults constructor so that
 * the declared default applies.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AudienceJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AudienceJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("estimatedCount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "estimatedCount")

    @Volatile
    private var constructorRef: Constructor<AudienceJson>? = null

    override fun fromJson(reader: JsonReader): AudienceJson {
        var estimatedCount: Int? = null
        var mask_: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    estimatedCount = nullableIntAdapter.fromJson(reader)
                    // With only one parameter, the mask is set outright to the value with bit 0
                    // cleared instead of being cleared bit by bit; a repeated key gives the same
                    // value.
                    mask_ = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask_ == 0xfffffffe.toInt()) {
            // All parameters were present in the JSON
            return AudienceJson(estimatedCount)
        }
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<AudienceJson> = this.constructorRef ?:
                AudienceJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Reached only when the key never appeared, so mask_ is still -1 and its set bit 0 makes
        // estimatedCount take its default.
        return localConstructor.newInstance(estimatedCount, mask_, null)
    }

    /**
     * Throws on a null object instead of writing JSON null; the name is written even when
     * estimatedCount is null.
     */
    override fun toJson(writer: JsonWriter, json: AudienceJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estimatedCount")
        nullableIntAdapter.toJson(writer, json.estimatedCount)
        writer.endObject()
    }

    /**
     * 34 matches the length of the resulting text.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("AudienceJson").append(')')
        }
}
