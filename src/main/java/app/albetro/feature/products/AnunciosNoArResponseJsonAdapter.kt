/*
 * Converts between JSON and AnunciosNoArResponse with Moshi. fromJson walks one JSON object, hands
 * the "anuncios" array to a list adapter for AnuncioNoAr, skips every other key and builds the
 * response; toJson writes that single key back. The key options and the list adapter are built
 * once in the constructor and reused by both directions.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnunciosNoArResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnunciosNoArResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("anuncios")

    private val listOfAnuncioNoArAdapter: JsonAdapter<List<AnuncioNoAr>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AnuncioNoAr::class.java),
            emptySet(),
            "anuncios",
        )

    override fun fromJson(reader: JsonReader): AnunciosNoArResponse {
        var anuncios: List<AnuncioNoAr>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for anuncios fails here instead of producing a response
                // with a null list.
                0 -> anuncios = listOfAnuncioNoArAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anuncios", "anuncios", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared; the list has no default value, so its absence is an
        // error rather than an empty list.
        if (anuncios == null) {
            throw Util.missingProperty("anuncios", "anuncios", reader)
        }
        return AnunciosNoArResponse(anuncios = anuncios)
    }

    override fun toJson(
        writer: JsonWriter,
        value: AnunciosNoArResponse?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("anuncios")
        listOfAnuncioNoArAdapter.toJson(writer, value.anuncios)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnunciosNoArResponse)"
}
