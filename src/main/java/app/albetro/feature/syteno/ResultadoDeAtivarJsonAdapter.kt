/*
 * Converts JSON objects to and from ResultadoDeAtivar with Moshi. fromJson reads the five known
 * names in any order and clears one bit of a mask for each name it sees. With all five present it
 * calls the primary constructor; otherwise it uses a cached reflective defaults constructor.
 * toJson writes all five properties in a fixed order.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultadoDeAtivarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResultadoDeAtivar>() {
    /**
     * The order of these names fixes the indices 0 to 4 that fromJson switches on, and the mask
     * bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "mudou", "carrinhosDoPassado",
        "espacamentoMinutos", "waAccountResolved")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "ok")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "carrinhosDoPassado")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "waAccountResolved")

    /**
     * Holds the defaults constructor after its first lookup; concurrent first calls may each look
     * it up, and whichever result is written last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ResultadoDeAtivar>? = null

    override fun fromJson(reader: JsonReader): ResultadoDeAtivar {
        // These starting values are placeholders for absent properties; the defaults constructor
        // ignores them because their mask bits stay set.
        var ok: Boolean? = false
        var mudou: Boolean? = false
        var carrinhosDoPassado: Int? = 0
        var espacamentoMinutos: Int? = 0
        var waAccountResolved: Boolean? = null
        // All bits start set; ok clears bit 0, mudou bit 1, and so on up to waAccountResolved at
        // bit 4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property throws through
                    // Util.unexpectedNull instead of taking the default.
                    ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok",
                            reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mudou = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mudou",
                            "mudou", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    carrinhosDoPassado = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrinhosDoPassado", "carrinhosDoPassado", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    espacamentoMinutos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("espacamentoMinutos", "espacamentoMinutos", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // Null is accepted here and still clears bit 4, so an explicit null overrides
                    // the declared default.
                    waAccountResolved = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Names not in options are skipped together with their values, so extra fields
                    // cause no error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"ok":true,"mudou":false} leaves mask0 at 0xfffffffc, not 0xffffffe0, so the
        // else branch runs and the other three properties get their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are provided, it is safe to call the primary constructor directly
            @Suppress("UNCHECKED_CAST")
            return ResultadoDeAtivar(
                ok!!,
                mudou!!,
                carrinhosDoPassado!!,
                espacamentoMinutos!!,
                waAccountResolved,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ResultadoDeAtivar> = this.constructorRef ?:
                    ResultadoDeAtivar::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // mask0 marks which arguments the Kotlin defaults constructor replaces with defaults,
            // and the final null fills its marker parameter.
            return localConstructor.newInstance(
                ok,
                mudou,
                carrinhosDoPassado,
                espacamentoMinutos,
                waAccountResolved,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResultadoDeAtivar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value.ok)
        writer.name("mudou")
        booleanAdapter.toJson(writer, value.mudou)
        writer.name("carrinhosDoPassado")
        intAdapter.toJson(writer, value.carrinhosDoPassado)
        writer.name("espacamentoMinutos")
        intAdapter.toJson(writer, value.espacamentoMinutos)
        writer.name("waAccountResolved")
        nullableBooleanAdapter.toJson(writer, value.waAccountResolved)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResultadoDeAtivar").append(')') }
}
