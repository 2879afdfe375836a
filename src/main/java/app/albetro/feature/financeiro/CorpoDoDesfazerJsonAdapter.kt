/*
 * Converts CorpoDoDesfazer to and from a JSON object whose only key is "reason", using Moshi's
 * String adapter for the value. fromJson records in a bit mask whether the key appeared. It then
 * builds the object through the plain constructor, or else through the reflective defaults
 * constructor, which it caches for later calls.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CorpoDoDesfazerJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDoDesfazer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reason")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    @Volatile
    private var constructorRef: Constructor<CorpoDoDesfazer>? = null

    override fun fromJson(reader: JsonReader): CorpoDoDesfazer {
        var reason: String? = null
        // All bits set means every parameter still wants its default; reading "reason" clears bit
        // 0.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, so reason was present, even as JSON null, and the
        // plain constructor can take it.
        if (mask == -2) return CorpoDoDesfazer(reason)
        val ctor = constructorRef ?: CorpoDoDesfazer::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Bit 0 is still set here, which tells the defaults constructor to use reason's declared
        // default instead of the null passed in.
        return ctor.newInstance(reason, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CorpoDoDesfazer?): Unit {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDoDesfazer)"
}
