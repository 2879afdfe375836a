/*
 * Converts Aplicado to and from a JSON object with the keys promoted and products, both handled by
 * one Int adapter. fromJson records which keys arrived in a bit mask. If both arrived, it calls
 * the plain constructor. Otherwise it calls a reflective defaults constructor, cached after the
 * first use.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AplicadoJsonAdapter(moshi: Moshi) : JsonAdapter<Aplicado>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "promoted",
        "products",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "promoted")

    /**
     * Set the first time fromJson takes the defaults path and reused afterwards; Volatile makes
     * the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Aplicado>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Aplicado").append(')') }

    override fun fromJson(reader: JsonReader): Aplicado {
        var promoted: Int? = 0
        var products: Int? = 0
        // A set bit means that parameter takes its default; reading promoted clears bit 0 and
        // reading products clears bit 1. Example: if only products is present, the mask ends as
        // 0xfffffffd, so promoted falls back to 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 from selectName means the key is not in options, so its name and value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws through unexpectedNull instead of falling back to
                    // the default.
                    promoted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoted",
                        "promoted", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    products = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                        "products", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            return Aplicado(
                promoted = promoted!!,
                products = products!!,
            )
        } else {
            val localConstructor: Constructor<Aplicado> = this.constructorRef ?:
                    Aplicado::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments are the two values, the mask, and null for the marker; a parameter
            // whose bit is set ignores the value passed for it.
            return localConstructor.newInstance(
                promoted,
                products,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Aplicado?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promoted")
        intAdapter.toJson(writer, value_.promoted)
        writer.name("products")
        intAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
