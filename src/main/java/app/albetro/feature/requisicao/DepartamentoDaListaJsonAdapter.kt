/*
 * Converts DepartamentoDaLista to and from JSON. fromJson requires chave and rotulo, which have no
 * mask bits, and tracks only n, whose default is 0, in the mask. If n is present it calls the
 * plain constructor. Otherwise it calls a cached synthetic constructor so that n gets its default.
 * toJson always writes all three fields.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `JsonAdapter` do Moshi para [DepartamentoDaLista].
 */
class DepartamentoDaListaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepartamentoDaLista>() {
    /**
     * The indexes 0, 1 and 2 returned by selectName follow this order and must stay aligned with
     * the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chave", "rotulo", "n")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chave")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "n")

    @Volatile
    private var constructorRef: Constructor<DepartamentoDaLista>? = null

    override fun fromJson(reader: JsonReader): DepartamentoDaLista {
        reader.beginObject()
        // This 0 is only a placeholder; when n is absent its bit stays set and the constructor's
        // own default is used instead.
        var n = 0
        var chave: String? = null
        var rotulo: String? = null
        // Bits zerados marcam os campos com valor padrão que vieram no JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for chave or rotulo throws at once; a missing key is detected only
                // after the whole object has been read.
                0 -> chave = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chave", "chave", reader)
                1 -> rotulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotulo", "rotulo",
                        reader)
                2 -> {
                    n = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("n", "n", reader)
                    mask0 = mask0 and 4.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 2 (value 4) cleared, meaning n was present. Example:
        // {"chave":"a","rotulo":"b"} keeps -1 and takes the synthetic path, giving n = 0.
        if (mask0 == -5) {
            return DepartamentoDaLista(
                chave = chave ?: throw Util.missingProperty("chave", "chave", reader),
                rotulo = rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader),
                n = n,
            )
        }
        // Campo `n` ausente: o construtor sintético aplica o valor padrão.
        val localConstructor = this.constructorRef ?: DepartamentoDaLista::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The required fields are checked here as well, so a missing chave or rotulo throws before
        // the constructor is called.
        return localConstructor.newInstance(
            chave ?: throw Util.missingProperty("chave", "chave", reader),
            rotulo ?: throw Util.missingProperty("rotulo", "rotulo", reader),
            n,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DepartamentoDaLista?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chave")
        stringAdapter.toJson(writer, value_.chave)
        writer.name("rotulo")
        stringAdapter.toJson(writer, value_.rotulo)
        writer.name("n")
        intAdapter.toJson(writer, value_.n)
        writer.endObject()
    }

    /**
     * Capacity 41 = 21 for the prefix + 19 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DepartamentoDaLista").append(')')
    }
}
