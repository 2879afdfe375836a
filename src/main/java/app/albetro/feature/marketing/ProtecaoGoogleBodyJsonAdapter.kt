/*
 * Reads and writes ProtecaoGoogleBody as a JSON object with the keys alvo and confirmar. alvo is
 * required and non-null: a JSON null throws as soon as it is read, and a missing key throws after
 * the object ends. Only confirmar has a default, so it is the only key tracked in the mask.
 * fromJson calls the plain constructor when confirmar was present; otherwise it uses a
 * default-arguments constructor found by reflection and cached in constructorRef.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProtecaoGoogleBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProtecaoGoogleBody>() {
    @Volatile
    private var constructorRef: Constructor<ProtecaoGoogleBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("alvo", "confirmar")

    /**
     * alvo is decoded as a map of String to Any by Moshi's built-in handling, so nested objects
     * become maps and JSON numbers become Double.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "alvo")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "confirmar")

    override fun fromJson(reader: JsonReader): ProtecaoGoogleBody {
        // This starts as false rather than null because the reflective path passes it to a
        // primitive boolean parameter. While bit 2 is still set, the constructor replaces this
        // value with the default.
        var confirmar: Boolean? = false
        reader.beginObject()
        var alvo: Map<String, Any?>? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alvo =
                        mapOfStringNullableAnyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("alvo", "alvo", reader)
                }
                1 -> {
                    confirmar =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("confirmar", "confirmar", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 has bit 2 cleared and every other bit set, which means confirmar was read. Example:
        // {"alvo":{}} leaves the mask at -1, so the path below runs with the placeholder false and
        // the result gets confirmar = true.
        if (mask == -3) {
            return ProtecaoGoogleBody(
                alvo = alvo ?: throw Util.missingProperty("alvo", "alvo", reader),
                confirmar = confirmar!!,
            )
        }
        val localConstructorRef = constructorRef
        val resultConstructor =
            if (localConstructorRef == null) {
                val constructor =
                    ProtecaoGoogleBody::class.java.getDeclaredConstructor(
                        Map::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructor.also { constructorRef = it }
            } else {
                localConstructorRef
            }
        return resultConstructor.newInstance(alvo ?: throw Util.missingProperty("alvo", "alvo", reader), confirmar, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ProtecaoGoogleBody?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("alvo")
        mapOfStringNullableAnyAdapter.toJson(writer, value.alvo)
        writer.name("confirmar")
        booleanAdapter.toJson(writer, value.confirmar)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProtecaoGoogleBody)"
}
