/*
 * Converts DispatchPendencia to and from a JSON object of three integer fields, using one shared
 * Int adapter. fromJson clears a mask bit for each key it reads. If all three keys are present it
 * calls the plain constructor; otherwise it hands the mask to the Kotlin defaults constructor,
 * which is found by reflection once and cached in constructorRef. toJson writes all three keys in
 * a fixed order.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DispatchPendenciaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DispatchPendencia>() {
    /**
     * Indexes 0, 1 and 2 match the when branches and mask bits 1, 2 and 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prontasSemRomaneio",
        "esperaMaisAntigaHoras", "saiuSemRomaneio7d")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "prontasSemRomaneio")

    /**
     * Volatile so a cached constructor is visible across threads; first calls that race may each
     * look it up and store an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<DispatchPendencia>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("DispatchPendencia").append(')') }

    override fun fromJson(reader: JsonReader): DispatchPendencia {
        // These zeros are placeholders: the defaults constructor ignores the passed value for any
        // field whose mask bit is still set.
        var prontasSemRomaneio: Int? = 0
        var esperaMaisAntigaHoras: Int? = 0
        var saiuSemRomaneio7d: Int? = 0
        // Bits left set mark fields absent from the JSON; those take the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null throws rather than leaving the non-null field unset.
                    prontasSemRomaneio = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("prontasSemRomaneio", "prontasSemRomaneio", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    esperaMaisAntigaHoras = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("esperaMaisAntigaHoras",
                        "esperaMaisAntigaHoras", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    saiuSemRomaneio7d = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("saiuSemRomaneio7d", "saiuSemRomaneio7d", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared. For example, reading only the first and third
        // keys leaves -6, so bit 2 stays set and esperaMaisAntigaHoras takes its default.
        if (mask0 == -8) {
            return DispatchPendencia(
                prontasSemRomaneio = prontasSemRomaneio as Int,
                esperaMaisAntigaHoras = esperaMaisAntigaHoras as Int,
                saiuSemRomaneio7d = saiuSemRomaneio7d as Int
            )
        }
        // The parameters are the three fields, then the int mask, then the marker, which is passed
        // as null below.
        val localConstructor: Constructor<DispatchPendencia> = this.constructorRef
            ?: DispatchPendencia::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            prontasSemRomaneio, esperaMaisAntigaHoras, saiuSemRomaneio7d, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DispatchPendencia?) {
        // Null values must go through a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prontasSemRomaneio")
        this.intAdapter.toJson(writer, value_.prontasSemRomaneio)
        writer.name("esperaMaisAntigaHoras")
        this.intAdapter.toJson(writer, value_.esperaMaisAntigaHoras)
        writer.name("saiuSemRomaneio7d")
        this.intAdapter.toJson(writer, value_.saiuSemRomaneio7d)
        writer.endObject()
    }
}
