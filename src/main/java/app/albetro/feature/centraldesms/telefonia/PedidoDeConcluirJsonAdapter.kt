/*
 * Maps PedidoDeConcluir to and from a JSON object whose only key is the required "approvalId".
 * Other keys are skipped when reading, and writing always emits just that key.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PedidoDeConcluirJsonAdapter(moshi: Moshi) : JsonAdapter<PedidoDeConcluir>() {

    private val options: JsonReader.Options = JsonReader.Options.of("approvalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "approvalId")

    override fun fromJson(reader: JsonReader): PedidoDeConcluir {
        var approvalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val selector = reader.selectName(options)
            when (selector) {
                0 -> {
                    approvalId = stringAdapter.fromJson(reader)
                    // A JSON null fails here with unexpectedNull. An absent key reaches the elvis
                    // operator below and fails with missingProperty. Either way, no instance is
                    // built without an id.
                    if (approvalId == null) {
                        throw Util.unexpectedNull("approvalId", "approvalId", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PedidoDeConcluir(
            approvalId = approvalId ?: throw Util.missingProperty("approvalId", "approvalId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PedidoDeConcluir?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("approvalId")
        stringAdapter.toJson(writer, value_.approvalId)

        writer.endObject()
    }

    /**
     * The capacity of 38 is the exact result length (21 + 16 + 1), so the builder never needs to
     * grow.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PedidoDeConcluir").append(')')
    }
}
