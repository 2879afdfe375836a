/*
 * Converts PedidoDoLoteDeEnvios to and from JSON with the keys direto, arquivos, contextType and
 * contextId. Reading makes one pass over the object, skips unknown keys, rejects a null direto or
 * arquivos, and clears a mask bit for each optional key it sees. When both optional keys were
 * seen, the primary constructor is called. Otherwise Kotlin's synthetic defaults constructor is
 * fetched by reflection, cached, and given the mask so that absent fields take their defaults.
 * Writing emits all four keys in declaration order.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PedidoDoLoteDeEnviosJsonAdapter(moshi: Moshi) : JsonAdapter<PedidoDoLoteDeEnvios>() {
    /**
     * This order fixes the indexes 0 to 3 that selectName returns and that the when branches below
     * match on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("direto", "arquivos", "contextType", "contextId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "direto")

    private val listOfArquivoDoLoteDeEnviosAdapter: JsonAdapter<List<ArquivoDoLoteDeEnvios>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArquivoDoLoteDeEnvios::class.java), emptySet(), "arquivos")

    /**
     * Used for both contextType and contextId; a JSON null decodes to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contextType")

    /**
     * Volatile so that a constructor cached by one thread is visible to others. It is looked up on
     * the first read that lacks an optional key.
     */
    @Volatile
    private var constructorRef: Constructor<PedidoDoLoteDeEnvios>? = null

    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("PedidoDoLoteDeEnvios").append(')') }

    override fun fromJson(reader: JsonReader): PedidoDoLoteDeEnvios {
        reader.beginObject()
        var direto: Boolean? = null
        var arquivos: List<ArquivoDoLoteDeEnvios>? = null
        var contextType: String? = null
        var contextId: String? = null
        // A cleared bit marks an optional field that was read; -13 means both were present
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    direto = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("direto", "direto", reader)
                }
                1 -> {
                    arquivos = listOfArquivoDoLoteDeEnviosAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("arquivos", "arquivos", reader)
                }
                2 -> {
                    contextType = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, which belongs to the third constructor parameter, so
                    // contextType is not defaulted. Starting from -1 this gives -5.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    contextId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 for contextId. If bit 2 is also cleared, the mask becomes -1 -
                    // 4 - 8 = -13.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        if (mask == -13) {
            if (direto == null) {
                throw Util.missingProperty("direto", "direto", reader)
            }
            if (arquivos == null) {
                throw Util.missingProperty("arquivos", "arquivos", reader)
            }
            return PedidoDoLoteDeEnvios(direto, arquivos, contextType, contextId)
        }
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = PedidoDoLoteDeEnvios::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = constructor
        }
        // Required fields are checked on this path too, so a missing direto fails whether or not
        // the optional keys were present.
        if (direto == null) {
            throw Util.missingProperty("direto", "direto", reader)
        }
        if (arquivos == null) {
            throw Util.missingProperty("arquivos", "arquivos", reader)
        }
        // For example, if only contextType is present the mask is -5. Bit 3 stays set, so
        // contextId takes its declared default of null.
        return constructor!!.newInstance(direto, arquivos, contextType, contextId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PedidoDoLoteDeEnvios?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("direto")
        booleanAdapter.toJson(writer, value_.direto)
        writer.name("arquivos")
        listOfArquivoDoLoteDeEnviosAdapter.toJson(writer, value_.arquivos)
        writer.name("contextType")
        nullableStringAdapter.toJson(writer, value_.contextType)
        writer.name("contextId")
        nullableStringAdapter.toJson(writer, value_.contextId)
        writer.endObject()
    }
}
