/*
 * Reads and writes ClienteDaPrevia as a JSON object with the single key "nome", through Moshi's
 * streaming reader and writer. The nullable string adapter is obtained once from Moshi and reused
 * in both directions.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClienteDaPreviaJsonAdapter(moshi: Moshi) : JsonAdapter<ClienteDaPrevia>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nome")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nome")

    override fun fromJson(reader: JsonReader): ClienteDaPrevia {
        var nome: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key other than "nome", and that key is skipped along
            // with its value. A missing "nome" or a JSON null leaves the name null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nome = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ClienteDaPrevia(nome = nome)
    }

    override fun toJson(writer: JsonWriter, value_: ClienteDaPrevia?) {
        // A null object throws instead of being written as JSON null; wrapping the adapter with
        // nullSafe() allows null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("nome")
        nullableStringAdapter.toJson(writer, value_.nome)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClienteDaPrevia)"
}
