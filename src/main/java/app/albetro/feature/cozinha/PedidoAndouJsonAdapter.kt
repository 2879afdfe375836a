/*
 * Converts between JSON objects and PedidoAndou for Moshi. fromJson collects id and status and
 * skips other keys. A key given as JSON null throws unexpectedNull, and a key that is absent
 * throws missingProperty. Both fields are required, so there is no mask and no reflective
 * constructor. toJson writes id and then status.
 */
package app.albetro.feature.cozinha

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PedidoAndouJsonAdapter(moshi: Moshi) : JsonAdapter<PedidoAndou>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    override fun fromJson(reader: JsonReader): PedidoAndou {
        // These stay null until their key is read, so null here means "absent" rather than a JSON
        // value; a repeated key overwrites the earlier value.
        var id: Int? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null cannot become an Int, so it fails here with the field name and
                    // reader path.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }

                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after the object closes, so a missing key throws missingProperty
        // rather than unexpectedNull.
        return PedidoAndou(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PedidoAndou?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of "GeneratedJsonAdapter(PedidoAndou)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PedidoAndou").append(')')
    }
}
