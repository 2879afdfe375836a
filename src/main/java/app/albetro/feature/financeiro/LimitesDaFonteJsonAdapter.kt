/*
 * Maps LimitesDaFonte to and from a JSON object with two optional boolean fields using Moshi.
 * fromJson matches each name to an index through options and reads the value with one shared
 * Boolean adapter. It clears one bit of a mask for each field it sees. When a field is missing, it
 * builds the object through a defaults constructor found by reflection and kept in constructorRef
 * for later calls.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LimitesDaFonteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LimitesDaFonte>() {
    /**
     * Order matters: selectName returns 0 for the first name and 1 for the second, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pixPendentesSemRegistroLocal",
        "boletoAvulsoSemRegistroLocal",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "pixPendentesSemRegistroLocal",
    )

    /**
     * Volatile so other threads see the cached constructor; two threads racing may both look it
     * up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<LimitesDaFonte>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LimitesDaFonte)"

    override fun fromJson(reader: JsonReader): LimitesDaFonte {
        var pixPendentesSemRegistroLocal: Boolean? = null
        var boletoAvulsoSemRegistroLocal: Boolean? = null
        // Starts with all bits set; bit 0 marks pixPendentesSemRegistroLocal as unread and bit 1
        // marks boletoAvulsoSemRegistroLocal. A JSON null still counts as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pixPendentesSemRegistroLocal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    boletoAvulsoSemRegistroLocal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Both names present gives -1 and ~1 and ~2 = 0xFFFFFFFC, so the direct call is used; with
        // only the first name the mask is 0xFFFFFFFE, which takes the reflective path.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LimitesDaFonte(
                pixPendentesSemRegistroLocal = pixPendentesSemRegistroLocal,
                boletoAvulsoSemRegistroLocal = boletoAvulsoSemRegistroLocal,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor for absent parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LimitesDaFonte> = this.constructorRef ?:
                LimitesDaFonte::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Set bits in the mask tell the defaults constructor which parameters take their
            // declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(pixPendentesSemRegistroLocal,
                boletoAvulsoSemRegistroLocal, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LimitesDaFonte?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both names are always written in a fixed order, even when a field holds null.
        writer.beginObject()
        writer.name("pixPendentesSemRegistroLocal")
        nullableBooleanAdapter.toJson(writer, value_.pixPendentesSemRegistroLocal)
        writer.name("boletoAvulsoSemRegistroLocal")
        nullableBooleanAdapter.toJson(writer, value_.boletoAvulsoSemRegistroLocal)
        writer.endObject()
    }
}
