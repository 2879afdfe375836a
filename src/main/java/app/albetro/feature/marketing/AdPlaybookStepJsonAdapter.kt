/*
 * Reads and writes AdPlaybookStep as a JSON object with the keys kind, text, url and caption.
 * fromJson scans the object once, skips unknown names and clears one bit of mask0 for each field
 * it sees. If all four appeared it calls the plain constructor. Otherwise it calls a reflectively
 * found constructor that takes the mask, so fields still marked absent receive the class's own
 * defaults. toJson writes all four keys in the same fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdPlaybookStepJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdPlaybookStep>() {
    /**
     * Each name's position here is the index selectName returns, and it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "text", "url", "caption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "kind")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<AdPlaybookStep>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AdPlaybookStep)"

    override fun fromJson(reader: JsonReader): AdPlaybookStep {
        var kind: String? = null
        var text: String? = null
        var url: String? = null
        var caption: String? = null
        // All bits start set, and kind, text, url and caption clear bits 0 to 3, so seeing all
        // four leaves 0xfffffff0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for kind throws, whereas a missing kind just leaves
                    // bit 0 set and takes the mask path.
                    kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
                        "kind", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null still clears the bit, so null is passed rather than any default.
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff0.toInt()) {
            return AdPlaybookStep(
                    kind = kind!!,
                    text = text,
                    url = url,
                    caption = caption,
            )
        } else {
            // The constructor is looked up once and cached in the volatile field, and its extra
            // Int and marker parameters carry the mask.
            val localConstructor = constructorRef ?:
                    AdPlaybookStep::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(kind, text, url, caption, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdPlaybookStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }
}
