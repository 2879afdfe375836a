/*
 * Reads and writes WebhookNoPainel as one JSON object keyed by its four property names. fromJson
 * walks the object once, matches each name to an index through options, decodes the value with one
 * of three delegate adapters and clears that field's bit in mask0. If all four bits end up
 * cleared, it calls the constructor directly; otherwise it passes mask0 to the Kotlin defaults
 * constructor so absent fields take the data class defaults. toJson always writes all four names,
 * with JSON null for absent nullable values.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebhookNoPainelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebhookNoPainel>() {
    /**
     * The order here sets the indices 0 to 3 that selectName returns, and the when branches in
     * fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caminho",
        "eventos", "instrucao", "rotuloDoCopiar")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "caminho")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "eventos")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "instrucao")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, both look up the same constructor and either write gives the same result.
     */
    @Volatile
    private var constructorRef: Constructor<WebhookNoPainel>? = null

    override fun fromJson(reader: JsonReader): WebhookNoPainel {
        var caminho: String? = null
        var eventos: List<String>? = null
        var instrucao: String? = null
        var rotuloDoCopiar: String? = null
        // Every bit starts set. Bit i stays set only if parameter i was never read, which tells
        // the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // do not stop decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A missing caminho falls back to the default empty string, but an explicit
                    // JSON null here throws.
                    caminho = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caminho",
                            "caminho", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    eventos = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    instrucao = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    rotuloDoCopiar = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 is all ones except the low four bits, so this branch runs only when all four keys
        // were present. For example, an object with only caminho and eventos leaves mask0 at -4
        // and takes the reflective branch.
        if (mask0 == -16) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return WebhookNoPainel(
                    caminho = caminho as kotlin.String,
                    eventos = eventos,
                    instrucao = instrucao,
                    rotuloDoCopiar = rotuloDoCopiar
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WebhookNoPainel> = this.constructorRef ?: {
                // The signature is the four properties followed by the int mask and the marker
                // type that Kotlin adds to its defaults constructor; the lookup runs once and is
                // then cached.
                WebhookNoPainel::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { tmp ->
                        this.constructorRef = tmp
                    }
            }()
            // The final null fills the marker parameter, and mask0 picks which arguments are
            // replaced by defaults.
            return localConstructor.newInstance(caminho, eventos, instrucao, rotuloDoCopiar,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebhookNoPainel?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("caminho")
        this.stringAdapter.toJson(writer, value_.caminho)
        writer.name("eventos")
        this.nullableListOfStringAdapter.toJson(writer, value_.eventos)
        writer.name("instrucao")
        this.nullableStringAdapter.toJson(writer, value_.instrucao)
        writer.name("rotuloDoCopiar")
        this.nullableStringAdapter.toJson(writer, value_.rotuloDoCopiar)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of "GeneratedJsonAdapter(WebhookNoPainel)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WebhookNoPainel").append(')')
    }
}
