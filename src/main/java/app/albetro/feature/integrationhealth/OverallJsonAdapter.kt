/*
 * Reads and writes Overall as a JSON object with status and score keys. Values go into locals
 * while a two-bit mask tracks which keys were seen. A complete object goes straight to the
 * constructor, and a partial one goes through a cached reflective defaults constructor.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OverallJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Overall>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "score")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "status")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null score stays null rather
     * than needing a primitive value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "score")

    @Volatile
    private var constructorRef: Constructor<Overall>? = null

    /**
     * 29 is the appended length: 21 for the prefix, 7 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Overall").append(')') }

    public override fun fromJson(reader: JsonReader): Overall {
        var status: String? = null
        var score: Int? = null
        // Each bit still set marks a field that was absent and needs its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    score = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the bits worth 1 and 2 from -1 gives -4; if only score arrived, the mask is -3
        // and the reflective path runs instead.
        if (mask0 == -4) {
            return Overall(status = status, score = score)
        }
        // Some fields were missing: call the synthetic defaults constructor reflectively
        val localConstructor: Constructor<Overall> = this.constructorRef
            ?: Overall::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(status, score, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: Overall?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.name("score")
        this.nullableIntAdapter.toJson(writer, value_.score)
        writer.endObject()
    }
}
