/*
 * Converts RespostaDoExtrair to and from a JSON object with the keys "extracted" and "parseError",
 * both of which may be null or absent. While reading, each recognised key clears one bit in an Int
 * mask. If every key was seen, the primary constructor is called directly. Otherwise Kotlin's
 * default-argument constructor is looked up once by reflection, cached, and given the mask so that
 * absent properties take their declared defaults. Writing emits both keys in a fixed order.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDoExtrairJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RespostaDoExtrair>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "extracted",
            "parseError",
        )

    private val nullableExtraidoDaFotoAdapter: JsonAdapter<ExtraidoDaFoto?> =
        moshi.adapter(
            ExtraidoDaFoto::class.java,
            emptySet(),
            "extracted",
        )

    private val nullableStringAdapter:
            JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "parseError")

    /**
     * Holds the reflective constructor after its first lookup. It is volatile so that a reference
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<RespostaDoExtrair>? = null

    override fun fromJson(reader: JsonReader): RespostaDoExtrair {
        var extractedValue: ExtraidoDaFoto? = null
        var parseErrorValue: String? = null
        // All bits start set, and a bit still set at the end means "use the default" for that
        // parameter: bit 0 for extracted, bit 1 for parseError.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    extractedValue = nullableExtraidoDaFotoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    parseErrorValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4, which means both keys were present, even if their
        // values were null.
        if (mask0 == -4) {
            return RespostaDoExtrair(
                extracted = extractedValue,
                parseError = parseErrorValue,
            )
        }

        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor =
                    RespostaDoExtrair::class.java.getDeclaredConstructor(
                        ExtraidoDaFoto::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
            constructorRef = localConstructor
        }

        // If only "parseError" was present, the mask is -2, so extracted takes its default. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            extractedValue,
            parseErrorValue,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RespostaDoExtrair?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("extracted")
        nullableExtraidoDaFotoAdapter.toJson(writer, value.extracted)

        writer.name("parseError")
        nullableStringAdapter.toJson(writer, value.parseError)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RespostaDoExtrair").append(")")
    }
}
