/*
 * Translates between ArquivoEnviado and a JSON object whose five string fields share one String
 * adapter. fromJson gathers fields into nullable locals in whatever order they appear, discards
 * unknown names, and checks for absence only after endObject, so a missing field fails once the
 * reader is past the object. toJson rejects a null value and writes all five fields in declaration
 * order.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArquivoEnviadoJsonAdapter(moshi: Moshi) : JsonAdapter<ArquivoEnviado>() {

    /**
     * Positions 0 through 4 map to url, key, mimeType, filename and mediaType in the when below,
     * so reordering one requires reordering the other.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "key", "mimeType", "filename", "mediaType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(ArquivoEnviado)") }

    override fun fromJson(reader: JsonReader): ArquivoEnviado {
        // Locals start null so absence can be detected, and a field sent twice keeps its last
        // value.
        var url: String? = null
        var key: String? = null
        var mimeType: String? = null
        var filename: String? = null
        var mediaType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws immediately via unexpectedNull, since every
                // property is non-null.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                2 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType", "mimeType", reader)
                3 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "filename", reader)
                4 -> mediaType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType", "mediaType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object lacking filename reaches here with filename still null and throws
        // missingProperty for filename.
        return ArquivoEnviado(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
            filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
            mediaType = mediaType ?: throw Util.missingProperty("mediaType", "mediaType", reader),
        )
    }

    override fun toJson(writer: JsonWriter, enviado: ArquivoEnviado?) {
        if (enviado == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url"); stringAdapter.toJson(writer, enviado.url)
        writer.name("key"); stringAdapter.toJson(writer, enviado.key)
        writer.name("mimeType"); stringAdapter.toJson(writer, enviado.mimeType)
        writer.name("filename"); stringAdapter.toJson(writer, enviado.filename)
        writer.name("mediaType"); stringAdapter.toJson(writer, enviado.mediaType)
        writer.endObject()
    }
}
