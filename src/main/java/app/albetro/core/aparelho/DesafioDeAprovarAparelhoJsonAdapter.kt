/*
 * Maps DesafioDeAprovarAparelho to and from a JSON object holding nonce and contexto, and drops
 * unknown keys on input. nonce goes through a nullable string adapter and contexto through a map
 * adapter whose values take Moshi's generic forms. A bitmask records which keys were seen. With
 * both keys present the plain constructor runs; otherwise a cached default-arguments constructor,
 * found by reflection, fills in the missing fields.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class DesafioDeAprovarAparelhoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DesafioDeAprovarAparelho>() {

    private val options = JsonReader.Options.of(
        "nonce",
        "contexto",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nonce")

    /**
     * The values are untyped, so Moshi's object adapter decides their shape: nested objects become
     * maps, arrays become lists and numbers become Double, so {"n":1} reads back as n to 1.0.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "contexto",
        )

    @Volatile
    private var constructorRef: Constructor<DesafioDeAprovarAparelho>? = null

    override fun fromJson(reader: JsonReader): DesafioDeAprovarAparelho {
        reader.beginObject()
        var nonce: String? = null
        var contexto: Map<String, Any?>? = null

        // Bit 0 tracks nonce and bit 1 tracks contexto. A key counts as seen even when its value
        // is JSON null, so that null replaces any default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nonce = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    contexto = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 means both bits are cleared. For example, a body with only nonce leaves -2, so the
        // reflective constructor gets mask -2 and contexto takes its default.
        if (mask == -4) {
            return DesafioDeAprovarAparelho(
                nonce = nonce,
                contexto = contexto,
            )
        } else {
            // The parameter types must match the erased constructor signature plus the int mask
            // and the marker, or the lookup throws NoSuchMethodException.
            val constructor =
                constructorRef
                    ?: DesafioDeAprovarAparelho::class.java.getDeclaredConstructor(
                        String::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }
            return constructor.newInstance(nonce, contexto, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DesafioDeAprovarAparelho?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nonce")
        nullableStringAdapter.toJson(writer, value.nonce)
        writer.name("contexto")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.contexto)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DesafioDeAprovarAparelho)"
}
