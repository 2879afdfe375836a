/*
 * Converts DesfechoDaRevisao to and from a one-key JSON object holding ok. fromJson clears bit 0
 * of mask0 when ok is read. A cleared bit leads to the direct constructor; a set bit leads to the
 * reflected synthetic constructor, which applies the default false. toJson writes ok even when it
 * is false.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DesfechoDaRevisaoJsonAdapter(moshi: Moshi) : JsonAdapter<DesfechoDaRevisao>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ok")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ok")

    /**
     * Looked up lazily, the first time an object without ok is read, and then reused by later
     * calls.
     */
    @Volatile
    private var constructorRef: Constructor<DesfechoDaRevisao>? = null

    override fun fromJson(reader: JsonReader): DesfechoDaRevisao {
        var ok: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for ok throws rather than counting as false.
                    ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok", reader)
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // -2 means ok was present.
        if (mask0 == -2) {
            return DesfechoDaRevisao(ok = ok as Boolean)
        } else {
            val localConstructor = constructorRef ?: DesfechoDaRevisao::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // mask0 is -1 here, so the passed false is replaced by the declared default, which is
            // also false.
            return localConstructor.newInstance(
                ok,
                mask0,
                null,
            )
        }
    }

    /**
     * Throws on a null value; nullable output needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: DesfechoDaRevisao?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value.ok)
        writer.endObject()
    }

    /**
     * 39 = 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DesfechoDaRevisao").append(')')
    }
}
