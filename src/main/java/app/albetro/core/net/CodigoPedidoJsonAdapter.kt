/*
 * Converts CodigoPedido to and from JSON for Moshi. Reading records in a bitmask whether the
 * enviado key appeared. It then uses the plain constructor if the key appeared, or the reflective
 * defaults constructor, looked up once and cached, if it did not.
 */
package app.albetro.core.net

import com.squareup.moshi.internal.Util as NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CodigoPedidoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CodigoPedido>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enviado")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, NoAnnotations.NO_ANNOTATIONS, "enviado")

    @Volatile
    private var constructorRef: Constructor<CodigoPedido>? = null

    override fun fromJson(reader: JsonReader): CodigoPedido {
        var enviado: Boolean? = null
        // Bit 0 stands for enviado, the constructor's first parameter, and stays set only when the
        // key is absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // enviado
                    enviado = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the constructor receives that
                    // null instead of the default.
                    mask = mask and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A present key gives mask -2, with every bit set except bit 0. An absent key leaves -1
        // and takes the reflective path.
        if (mask == (1 shl 0).inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CodigoPedido(
                enviado = enviado
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CodigoPedido> = this.constructorRef ?:
                CodigoPedido::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // On this path enviado is null and bit 0 is set, so the constructor applies the
            // property's declared default.
            return localConstructor.newInstance(
                enviado,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CodigoPedido?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enviado")
        nullableBooleanAdapter.toJson(writer, value_.enviado)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CodigoPedido)"
}
