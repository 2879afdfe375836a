/*
 * Reads and writes ArquivoDoLoteDeEnvios as a JSON object, using a String adapter for nome and
 * mime and a primitive long adapter for bytes. Unknown names are skipped, all three fields are
 * required and non-null, and output lists nome, mime and bytes in that order.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArquivoDoLoteDeEnviosJsonAdapter(moshi: Moshi) : JsonAdapter<ArquivoDoLoteDeEnvios>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("nome", "mime", "bytes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nome")

    /**
     * Looked up for the primitive long type, matching the non-null Long property bytes.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "bytes")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(ArquivoDoLoteDeEnvios)") }

    override fun fromJson(reader: JsonReader): ArquivoDoLoteDeEnvios {
        var nome: String? = null
        var mime: String? = null
        // bytes stays a nullable Long until the end, so a field that never appears can be told
        // apart from a value of zero.
        var bytes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome", "nome", reader)
                1 -> mime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mime", "mime", reader)
                2 -> bytes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bytes", "bytes", reader)
                -1 -> {
                    // -1 means a name not in options, and its value is skipped whole, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field never seen throws missingProperty, which names the JSON field and the reader
        // path.
        return ArquivoDoLoteDeEnvios(
            nome = nome ?: throw Util.missingProperty("nome", "nome", reader),
            mime = mime ?: throw Util.missingProperty("mime", "mime", reader),
            bytes = bytes ?: throw Util.missingProperty("bytes", "bytes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, envios: ArquivoDoLoteDeEnvios?) {
        if (envios == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nome"); stringAdapter.toJson(writer, envios.nome)
        writer.name("mime"); stringAdapter.toJson(writer, envios.mime)
        writer.name("bytes"); longAdapter.toJson(writer, envios.bytes)
        writer.endObject()
    }
}
