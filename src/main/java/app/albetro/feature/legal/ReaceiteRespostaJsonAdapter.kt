/*
 * Converts ReaceiteResposta to and from a JSON object with the single key pendentes. The list
 * itself is handled by an adapter obtained once from the Moshi instance at construction. Reading
 * walks the object's names once. Writing always emits the key, so an empty list round-trips as an
 * empty array.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReaceiteRespostaJsonAdapter(moshi: Moshi) : JsonAdapter<ReaceiteResposta>() {
    /**
     * selectName returns 0 for pendentes and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pendentes")

    private val listOfPendenciaDeAceiteAdapter: JsonAdapter<List<PendenciaDeAceite>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PendenciaDeAceite::class.java), emptySet(), "pendentes")

    override fun fromJson(reader: JsonReader): ReaceiteResposta {
        reader.beginObject()
        // Starting empty means a missing pendentes key gives an empty list, not an error; if the
        // key repeats, the last value wins.
        var pendentes = emptyList<PendenciaDeAceite>()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for pendentes throws an exception naming the field and
                // reader path, unlike an absent key.
                0 -> pendentes = listOfPendenciaDeAceiteAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pendentes", "pendentes", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ReaceiteResposta(pendentes)
    }

    override fun toJson(writer: JsonWriter, value: ReaceiteResposta?) {
        // Null values are refused here, so callers needing them must use a nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pendentes")
        listOfPendenciaDeAceiteAdapter.toJson(writer, value.pendentes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReaceiteResposta)"
}
