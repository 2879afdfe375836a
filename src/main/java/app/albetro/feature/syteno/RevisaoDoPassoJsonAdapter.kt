/*
 * Converts JSON objects to and from RevisaoDoPasso with Moshi. fromJson reads passo, modelo, texto
 * and expiraEm in any order and marks each one seen in a bit mask. If all four appeared it calls
 * the primary constructor; otherwise the cached reflective constructor fills the rest from the
 * data class defaults. toJson writes all four in a fixed order.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RevisaoDoPassoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RevisaoDoPasso>() {
    /**
     * Indices 0 to 3 here match the when branches and the mask bits 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passo", "modelo", "texto",
        "expiraEm")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "passo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "expiraEm")

    @Volatile
    private var constructorRef: Constructor<RevisaoDoPasso>? = null

    override fun fromJson(reader: JsonReader): RevisaoDoPasso {
        // Null placeholders: a property missing from the JSON is passed as null and replaced by
        // its default, because its mask bit stays set.
        var passo: String? = null
        var modelo: String? = null
        var texto: String? = null
        var expiraEm: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // passo, modelo and texto reject an explicit JSON null instead of falling back
                    // to the empty string default.
                    passo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passo",
                            "passo", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    modelo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelo",
                            "modelo", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    texto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texto",
                            "texto", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // expiraEm accepts null, and an explicit null still clears bit 3.
                    expiraEm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"passo":"a","texto":"b"} clears bits 0 and 2, giving 0xfffffffa, so the
        // reflective path runs and modelo becomes "" and expiraEm null.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are provided, it is safe to call the primary constructor directly
            return RevisaoDoPasso(
                passo!!,
                modelo!!,
                texto!!,
                expiraEm,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<RevisaoDoPasso> = this.constructorRef ?:
                    RevisaoDoPasso::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stored so later calls skip getDeclaredConstructor; the trailing Int and
                        // marker parameter types match the Kotlin synthetic defaults constructor.
                        this.constructorRef = it
                    }
            // mask0 tells that constructor which arguments to replace with defaults, and the final
            // null fills the marker slot.
            return localConstructor.newInstance(
                passo,
                modelo,
                texto,
                expiraEm,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RevisaoDoPasso?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passo")
        stringAdapter.toJson(writer, value.passo)
        writer.name("modelo")
        stringAdapter.toJson(writer, value.modelo)
        writer.name("texto")
        stringAdapter.toJson(writer, value.texto)
        writer.name("expiraEm")
        nullableStringAdapter.toJson(writer, value.expiraEm)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RevisaoDoPasso").append(')') }
}
