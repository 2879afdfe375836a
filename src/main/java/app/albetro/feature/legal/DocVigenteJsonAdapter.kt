/*
 * Converts DocVigente to and from a JSON object. fromJson reads members in any order into nullable
 * locals, skips unknown names, and builds the object once the closing brace is consumed. version,
 * updatedAt and titulo must be present and non-null, while url may be null or missing. toJson
 * writes the four names in a fixed order.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocVigenteJsonAdapter(moshi: Moshi) : JsonAdapter<DocVigente>() {
    /**
     * selectName returns indexes 0 to 3 for these names in this order, and the when branches rely
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "updatedAt",
            "titulo", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "version")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Capacity 32 is the exact length of the text: 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DocVigente").append(')')
    }

    /**
     * url needs no presence tracking: when it is missing, the local stays null, which equals its
     * declared default in DocVigente. A repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DocVigente {
        var version: String? = null
        var updatedAt: String? = null
        var titulo: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                            "version", reader)
                }
                1 -> {
                    updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
                            "updatedAt", reader)
                }
                2 -> {
                    titulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titulo",
                            "titulo", reader)
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocVigente(
                version = version ?: throw Util.missingProperty("version", "version", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                titulo = titulo ?: throw Util.missingProperty("titulo", "titulo", reader),
                url = url
        )
    }

    /**
     * url is written through the nullable adapter, so a null url becomes a JSON null or is dropped
     * depending on the writer's settings. The other three go through the non-null adapter.
     */
    override fun toJson(writer: JsonWriter, value_: DocVigente?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("titulo")
        stringAdapter.toJson(writer, value_.titulo)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
