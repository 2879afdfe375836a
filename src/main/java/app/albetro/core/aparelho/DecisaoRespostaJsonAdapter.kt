/*
 * Converts DecisaoResposta to and from a JSON object with a single estado key, and skips any other
 * key on input. fromJson notes in a mask whether estado appeared. If it did, fromJson calls the
 * plain constructor. Otherwise it calls a default-arguments constructor, found by reflection and
 * cached after the first lookup, so estado takes its declared default.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class DecisaoRespostaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DecisaoResposta>() {

    private val options = JsonReader.Options.of(
        "estado",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "estado")

    @Volatile
    private var constructorRef: Constructor<DecisaoResposta>? = null

    override fun fromJson(reader: JsonReader): DecisaoResposta {
        reader.beginObject()
        var estado: String? = null

        // The mask starts as -1, and reading estado clears bit 0 to give -2, even when the value
        // is JSON null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    estado = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // For example, {"x":1} leaves the mask at -1 and goes through the reflective constructor,
        // where the set bit 0 selects the default for estado.
        if (mask == -2) {
            return DecisaoResposta(
                estado = estado,
            )
        } else {
            val constructor =
                constructorRef
                    ?: DecisaoResposta::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }
            return constructor.newInstance(estado, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DecisaoResposta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // estado is written even when it is null. Whether a JSON null or nothing appears depends
        // on the writer's serializeNulls setting.
        writer.name("estado")
        nullableStringAdapter.toJson(writer, value.estado)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DecisaoResposta)"
}
