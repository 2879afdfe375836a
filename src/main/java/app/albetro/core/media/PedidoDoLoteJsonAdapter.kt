/*
 * Converts PedidoDoLote to and from a JSON object holding one required string list under keys.
 * Unknown keys are skipped, and a missing or null keys value raises a Moshi data exception. The
 * object is built directly because no property has a default.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PedidoDoLoteJsonAdapter(moshi: Moshi) : JsonAdapter<PedidoDoLote>() {
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "keys")

    private val options: JsonReader.Options = JsonReader.Options.of("keys")

    /**
     * Capacity 34 is exact: 21 prefix characters, 12 for the class name and 1 for the bracket.
     */
    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(").append("PedidoDoLote").append(')') }

    override fun fromJson(reader: JsonReader): PedidoDoLote {
        reader.beginObject()
        var keys: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated keys entry overwrites the earlier one.
                    keys = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("keys", "keys", reader)
                }
            }
        }
        reader.endObject()
        // Reached only when the key was absent, because an explicit null has already failed above.
        if (keys == null) {
            throw Util.missingProperty("keys", "keys", reader)
        }
        return PedidoDoLote(keys)
    }

    override fun toJson(writer: JsonWriter, value_: PedidoDoLote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keys")
        listOfStringAdapter.toJson(writer, value_.keys)
        writer.endObject()
    }
}
