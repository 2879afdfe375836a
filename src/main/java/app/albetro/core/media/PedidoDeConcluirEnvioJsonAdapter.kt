/*
 * Converts PedidoDeConcluirEnvio to and from a JSON object whose only recognised key is etags.
 * Reading ignores other keys and fails with a Moshi data exception when etags is absent or null,
 * because the property has no default. Writing always emits etags.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PedidoDeConcluirEnvioJsonAdapter(moshi: Moshi) : JsonAdapter<PedidoDeConcluirEnvio>() {
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "etags")

    private val options: JsonReader.Options = JsonReader.Options.of("etags")

    /**
     * Capacity 43 matches the string length: 21 characters for the prefix, 21 for the name and 1
     * for the bracket.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(").append("PedidoDeConcluirEnvio").append(')') }

    override fun fromJson(reader: JsonReader): PedidoDeConcluirEnvio {
        reader.beginObject()
        var etags: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If etags appears twice, the later value replaces the earlier one.
                    etags = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("etags", "etags", reader)
                }
            }
        }
        reader.endObject()
        // Null here means the key never appeared, because an explicit null has already thrown
        // above.
        if (etags == null) {
            throw Util.missingProperty("etags", "etags", reader)
        }
        return PedidoDeConcluirEnvio(etags)
    }

    override fun toJson(writer: JsonWriter, value_: PedidoDeConcluirEnvio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("etags")
        listOfStringAdapter.toJson(writer, value_.etags)
        writer.endObject()
    }
}
