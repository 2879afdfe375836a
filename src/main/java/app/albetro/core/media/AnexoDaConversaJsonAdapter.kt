/*
 * Converts AnexoDaConversa to and from a JSON object with four string fields, using one String
 * adapter for every field. Reading collects each field into a nullable local in whatever order it
 * arrives, skips unknown names, and builds the object only after the closing brace. Writing emits
 * the fields in a fixed order.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnexoDaConversaJsonAdapter(moshi: Moshi) : JsonAdapter<AnexoDaConversa>() {

    /**
     * Index order here matches the when branches in fromJson: 0 is key and 3 is mime, so both must
     * change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "sha256", "nome", "mime")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(AnexoDaConversa)") }

    override fun fromJson(reader: JsonReader): AnexoDaConversa {
        var key: String? = null
        var sha256: String? = null
        var nome: String? = null
        var mime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a name that never appears is caught
                // later by missingProperty.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> sha256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha256", "sha256", reader)
                2 -> nome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome", "nome", reader)
                3 -> mime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mime", "mime", reader)
                -1 -> {
                    // selectName gave -1, meaning a name outside options, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnexoDaConversa(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            sha256 = sha256 ?: throw Util.missingProperty("sha256", "sha256", reader),
            nome = nome ?: throw Util.missingProperty("nome", "nome", reader),
            mime = mime ?: throw Util.missingProperty("mime", "mime", reader),
        )
    }

    override fun toJson(writer: JsonWriter, anexo: AnexoDaConversa?) {
        if (anexo == null) {
            // Null input is rejected here, so callers must wrap the adapter with nullSafe to write
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key"); stringAdapter.toJson(writer, anexo.key)
        writer.name("sha256"); stringAdapter.toJson(writer, anexo.sha256)
        writer.name("nome"); stringAdapter.toJson(writer, anexo.nome)
        writer.name("mime"); stringAdapter.toJson(writer, anexo.mime)
        writer.endObject()
    }
}
