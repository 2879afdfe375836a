/*
 * Reads and writes RevogacaoResposta as a JSON object with one optional boolean key, "revogado".
 * fromJson skips unknown keys and records in mask0 whether "revogado" appeared. That mask picks
 * the direct constructor or the cached reflective defaults constructor. toJson rejects a null
 * value and always writes the key.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** Moshi adapter for [RevogacaoResposta]. */
class RevogacaoRespostaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RevogacaoResposta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("revogado")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "revogado")

    @Volatile private var constructorRef: Constructor<RevogacaoResposta>? = null

    override fun fromJson(reader: JsonReader): RevogacaoResposta {
        reader.beginObject()
        var revogado: Boolean? = null
        // Each property read clears its bit; bits left set select the constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { revogado = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // mask0 is -2 only when bit 0 was cleared, meaning "revogado" was read, even as null.
        if (mask0 == -2) return RevogacaoResposta(revogado)
        // When the key is absent, mask0 stays -1, and the synthetic constructor applies the
        // default for each set bit. The first call looks the constructor up by reflection, and
        // later calls reuse constructorRef.
        val ctor = constructorRef ?: RevogacaoResposta::class.java
            .getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        return ctor.newInstance(revogado, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RevogacaoResposta?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("revogado")
        nullableBooleanAdapter.toJson(writer, value.revogado)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RevogacaoResposta)"
}
