/*
 * Converts ReaceiteBody to and from a JSON object with the keys evidencia and hashesVistos, both
 * required. The nested EvidenciaDeLeitura goes to an adapter from Moshi and the map goes to a
 * parameterized String-to-String adapter.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReaceiteBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReaceiteBody>() {
    /**
     * Index 0 is evidencia and index 1 is hashesVistos, matching the when branches below, while
     * any other key yields -1 and is skipped together with its value.
     */
    private val options = JsonReader.Options.of("evidencia","hashesVistos")
    private val evidenciaDeLeituraAdapter: JsonAdapter<EvidenciaDeLeitura> = moshi.adapter(EvidenciaDeLeitura::class.java, emptySet(), "evidencia")
    private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "hashesVistos")

    override fun fromJson(reader: JsonReader): ReaceiteBody {
        var evidencia: EvidenciaDeLeitura? = null
        var hashesVistos: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> evidencia = evidenciaDeLeituraAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evidencia","evidencia",reader)
                1 -> hashesVistos = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashesVistos","hashesVistos",reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Unlike PaginaDoReaceite, no field has a default here, so an object holding only
        // evidencia fails with missingProperty for hashesVistos, and an empty map must be sent
        // explicitly as {}.
        return ReaceiteBody(evidencia = evidencia ?: throw Util.missingProperty("evidencia","evidencia",reader),
            hashesVistos = hashesVistos ?: throw Util.missingProperty("hashesVistos","hashesVistos",reader))
    }

    /**
     * Throws on a null body instead of writing JSON null, so callers that need null must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReaceiteBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("evidencia"); evidenciaDeLeituraAdapter.toJson(writer, value_.evidencia)
        writer.name("hashesVistos"); mapOfStringStringAdapter.toJson(writer, value_.hashesVistos)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReaceiteBody)"
}
