/*
 * Converts PaginaDoReaceite to and from a JSON object with the keys html, hashesVistos,
 * resumosExibidos and docs. Each value is handled by an adapter obtained from the Moshi instance
 * at construction. Reading accepts the keys in any order, collects them into nullable locals, and
 * builds the object only after the closing brace. Writing always emits all four keys in a fixed
 * order.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginaDoReaceiteJsonAdapter(moshi: Moshi) : JsonAdapter<PaginaDoReaceite>() {
    /**
     * The key order here sets the indices 0 to 3 that selectName returns and that the when
     * branches in fromJson match, so reordering one without the other sends values to the wrong
     * field.
     */
    private val options = JsonReader.Options.of("html","hashesVistos","resumosExibidos","docs")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "html")
    private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "hashesVistos")
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "docs")

    override fun fromJson(reader: JsonReader): PaginaDoReaceite {
        var html: String? = null
        var hashesVistos: Map<String, String>? = null
        var resumosExibidos: Map<String, String>? = null
        var docs: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null throws here rather than falling back to the
                // default, and a repeated key keeps its last value.
                0 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html","html",reader)
                1 -> hashesVistos = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashesVistos","hashesVistos",reader)
                2 -> resumosExibidos = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resumosExibidos","resumosExibidos",reader)
                3 -> docs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docs","docs",reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // An absent key falls back to the same empty defaults the class declares, so
        // {"html":"x","extra":1} gives html "x", two empty maps and an empty list, with the extra
        // key skipped.
        return PaginaDoReaceite(html = html ?: "", hashesVistos = hashesVistos ?: emptyMap(), resumosExibidos = resumosExibidos ?: emptyMap(), docs = docs ?: emptyList())
    }

    override fun toJson(writer: JsonWriter, value_: PaginaDoReaceite?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("html"); stringAdapter.toJson(writer, value_.html)
        writer.name("hashesVistos"); mapOfStringStringAdapter.toJson(writer, value_.hashesVistos)
        writer.name("resumosExibidos"); mapOfStringStringAdapter.toJson(writer, value_.resumosExibidos)
        writer.name("docs"); listOfStringAdapter.toJson(writer, value_.docs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginaDoReaceite)"
}
