/*
 * Converts EstadosDosCarrinhos to and from a JSON object whose only recognised key is "estados".
 * Reading walks the object's keys and passes the map value to a map adapter obtained from the
 * Moshi instance. It skips any other key and falls back to an empty map when "estados" never
 * appears. Writing always emits the key.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EstadosDosCarrinhosJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EstadosDosCarrinhos>() {
    private val options: JsonReader.Options = JsonReader.Options.of("estados")

    /**
     * The element types are resolved through the Moshi instance, so that instance must be able to
     * adapt AvisoDoCarrinho.
     */
    private val mapOfStringAvisoDoCarrinhoAdapter: JsonAdapter<Map<String, AvisoDoCarrinho>> =
        moshi.adapter<Map<String, AvisoDoCarrinho>>(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java,
                AvisoDoCarrinho::class.java
            ),
            emptySet(), "estados")

    override fun fromJson(reader: JsonReader): EstadosDosCarrinhos {
        var estados: Map<String, AvisoDoCarrinho>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws instead of becoming an empty map.
                    estados = mapOfStringAvisoDoCarrinhoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estados", "estados", reader)
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EstadosDosCarrinhos(
            estados = estados ?: emptyMap()
        )
    }

    override fun toJson(writer: JsonWriter, carrinhos: EstadosDosCarrinhos?) {
        if (carrinhos == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("estados")
        mapOfStringAvisoDoCarrinhoAdapter.toJson(writer, carrinhos.estados)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(41).append("GeneratedJsonAdapter(").append("EstadosDosCarrinhos").append(')').toString()
}
