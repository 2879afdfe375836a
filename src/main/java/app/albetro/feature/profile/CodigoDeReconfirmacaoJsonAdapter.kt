/*
 * Reads and writes CodigoDeReconfirmacao as a JSON object with the single key codigo. fromJson
 * accepts the key in any position, skips unknown ones, and rejects both a null and an absent
 * codigo. toJson always writes that key.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodigoDeReconfirmacaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CodigoDeReconfirmacao>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "codigo",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "codigo",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CodigoDeReconfirmacao)"

    override fun fromJson(reader: JsonReader): CodigoDeReconfirmacao {
        reader.beginObject()
        var codigo: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If codigo appears more than once, the last value wins, because each read
                // overwrites the local.
                0 -> codigo =
                    stringAdapter.fromJson(reader) ?: throw  Util.unexpectedNull("codigo", "codigo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If codigo is still null here, the key never appeared, since an explicit JSON null would
        // already have thrown above.
        return CodigoDeReconfirmacao(
            codigo = codigo ?: throw  Util.missingProperty("codigo", "codigo", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CodigoDeReconfirmacao?,
    ) {
        // The signature allows null, but this adapter refuses to write it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("codigo")
        stringAdapter.toJson(writer, value_.codigo)
        writer.endObject()
    }
}
