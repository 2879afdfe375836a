/*
 * Reads and writes RespostaDaRejeicao as a JSON object with a single ok key, skipping every other
 * key. fromJson records in a mask whether ok appeared. It then uses either the plain constructor
 * or the cached reflected defaults constructor.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDaRejeicaoJsonAdapter(moshi: Moshi) : JsonAdapter<RespostaDaRejeicao>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ok")
    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ok")

    @Volatile
    private var constructorRef: Constructor<RespostaDaRejeicao>? = null

    override fun fromJson(reader: JsonReader): RespostaDaRejeicao {
        var ok: Boolean? = null
        // Cleared bit marks that "ok" was read; otherwise the class default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here and still clears the bit.
                    ok = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"ok":null} gives mask -2 and takes the direct constructor with null. {} keeps
        // -1 and goes through the defaults constructor, which also yields null.
        if (mask0 == -2) {
            return RespostaDaRejeicao(ok)
        }
        val localConstructor: Constructor<RespostaDaRejeicao> = this.constructorRef
            ?: RespostaDaRejeicao::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(ok, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RespostaDaRejeicao?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ok")
        nullableBooleanAdapter.toJson(writer, value.ok)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RespostaDaRejeicao)"
}
