/*
 * Maps NomeDoCanal to and from a JSON object holding one required "name" string. Any other keys
 * are skipped while reading.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NomeDoCanalJsonAdapter(moshi: Moshi) : JsonAdapter<NomeDoCanal>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): NomeDoCanal {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val selector = reader.selectName(options)
            when (selector) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here. A missing key only fails at
                    // construction below, through missingProperty. If the key appears twice, the
                    // last value is kept.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NomeDoCanal(
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    /**
     * Writing a null value throws, so callers that need null support must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NomeDoCanal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length: 21 characters for "GeneratedJsonAdapter(", 11 for
     * the class name and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NomeDoCanal").append(')')
    }
}
