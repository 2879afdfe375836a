/*
 * Reads and writes AvisosDoRegistro, a JSON object with a single avisos array, and hands the
 * elements to the list adapter that Moshi resolves for List<AvisoDoRegistro>. fromJson follows the
 * same scheme as the single-item adapter, with one mask bit that records whether avisos appeared.
 * If it did, the primary constructor is called; if not, the cached defaults constructor is called,
 * which leaves an empty list.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvisosDoRegistroJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvisosDoRegistro>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avisos")

    /**
     * The parameterized type is built at runtime so that Moshi can find the list adapter, which in
     * turn uses the adapter registered for AvisoDoRegistro.
     */
    private val listOfAvisoDoRegistroAdapter: JsonAdapter<List<AvisoDoRegistro>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AvisoDoRegistro::class.java),
            emptySet(),
            "avisos",
        )

    @Volatile private var constructorRef: Constructor<AvisosDoRegistro>? = null

    override fun fromJson(reader: JsonReader): AvisosDoRegistro {
        reader.beginObject()
        var avisos: List<AvisoDoRegistro>? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for avisos throws; only a missing key falls back to
                    // the empty list.
                    avisos = listOfAvisoDoRegistroAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avisos", "avisos", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only bit 0 is used, and it is cleared exactly when avisos was read; for example, {}
        // leaves mask at -1 and takes the else branch.
        return if (mask == 0xfffffffe.toInt()) {
            AvisosDoRegistro(avisos as List<AvisoDoRegistro>)
        } else {
            val c =
                constructorRef
                    ?: AvisosDoRegistro::class.java.getDeclaredConstructor(
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // Here avisos is still null and bit 0 is set, so the defaults constructor substitutes
            // emptyList().
            c.newInstance(avisos, mask, null) as AvisosDoRegistro
        }
    }

    override fun toJson(
        writer: JsonWriter,
        registro: AvisosDoRegistro?,
    ) {
        registro ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("avisos")
        listOfAvisoDoRegistroAdapter.toJson(writer, registro.avisos)
        writer.endObject()
    }

    /**
     * A capacity of 38 equals the length of the resulting text.
     */
    override fun toString(): String =
        StringBuilder(38).apply {
            append("GeneratedJsonAdapter(").append("AvisosDoRegistro").append(')')
        }.toString()
}
