/*
 * Converts CatalogoDePush to and from a JSON object with two required list keys, grupos and tipos.
 * fromJson reads each list through its own Moshi list adapter and skips unknown keys. Only after
 * the object closes does it check that both lists arrived, so a JSON null and a missing key fail
 * with different errors. Neither property has a default, so no bit mask or reflective constructor
 * is needed.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CatalogoDePushJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalogoDePush>() {
    private val options: JsonReader.Options = JsonReader.Options.of("grupos", "tipos")

    private val listOfGrupoDePushAdapter: JsonAdapter<List<GrupoDePush>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GrupoDePush::class.java),
            emptySet(), "grupos")

    private val listOfTipoDePushAdapter: JsonAdapter<List<TipoDePush>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TipoDePush::class.java),
            emptySet(), "tipos")

    public override fun fromJson(reader: JsonReader): CatalogoDePush {
        var grupos: List<GrupoDePush>? = null
        var tipos: List<TipoDePush>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for grupos throws at once; a repeated key keeps the last list.
                0 -> grupos = listOfGrupoDePushAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("grupos", "grupos", reader)

                1 -> tipos = listOfTipoDePushAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("tipos", "tipos", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so a missing grupos or tipos is reported only once the whole
        // object has been consumed, with grupos checked first.
        return CatalogoDePush(
            grupos = grupos ?: throw Util.missingProperty("grupos", "grupos", reader),
            tipos = tipos ?: throw Util.missingProperty("tipos", "tipos", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CatalogoDePush?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grupos")
        listOfGrupoDePushAdapter.toJson(writer, value_.grupos)
        writer.name("tipos")
        listOfTipoDePushAdapter.toJson(writer, value_.tipos)
        writer.endObject()
    }

    /**
     * Returns a fixed label; 36 is the exact length of the built string.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CatalogoDePush").append(')')
    }
}
