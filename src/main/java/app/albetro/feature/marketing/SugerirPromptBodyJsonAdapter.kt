/*
 * Converts SugerirPromptBody to and from JSON with the keys tema, legenda and formato. fromJson
 * records in a mask which of the two defaulted fields appeared, and it demands formato on both
 * paths. The mask then picks the plain constructor or the reflective default-argument constructor.
 * toJson writes all three keys.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SugerirPromptBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SugerirPromptBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tema", "legenda", "formato")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "tema")

    /**
     * This is a non-null adapter because formato has no default, so a JSON null is rejected right
     * where it is read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "formato")

    @Volatile
    private var constructorRef: Constructor<SugerirPromptBody>? = null

    override fun fromJson(reader: JsonReader): SugerirPromptBody {
        var tema: String? = null
        var legenda: String? = null
        var formato: String? = null
        // Only bit 0 (tema) and bit 1 (legenda) are used. formato gets no bit because it has no
        // default to fall back on.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {

                    tema = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {

                    legenda = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {

                    // An explicit null throws unexpectedNull here. An absent key leaves formato
                    // null, and missingProperty catches that after the loop.
                    formato = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formato",
                        "formato", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both tema and legenda were read. If only formato was present, mask0
        // stays -1 and the reflective path fills in both defaults.
        if (mask0 == 0xfffffffc.toInt()) {
            return SugerirPromptBody(
                tema = tema,
                legenda = legenda,
                formato = formato ?: throw Util.missingProperty("formato", "formato", reader),
            )
        } else {
            // The constructor is looked up with two extra trailing parameters, the int mask and
            // the marker, and then kept in constructorRef.
            val localConstructor: Constructor<SugerirPromptBody> = this.constructorRef ?:
                SugerirPromptBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                tema,
                legenda,
                formato ?: throw Util.missingProperty("formato", "formato", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SugerirPromptBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tema")
        nullableStringAdapter.toJson(writer, value_.tema)

        writer.name("legenda")
        nullableStringAdapter.toJson(writer, value_.legenda)

        writer.name("formato")
        stringAdapter.toJson(writer, value_.formato)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SugerirPromptBody").append(')')
    }
}
