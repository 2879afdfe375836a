/*
 * Converts ApproveBody to and from a JSON object, handing its single "passos" field to a Moshi
 * adapter for ApproveBody.Passos. Reading walks the object's names once, keeps the last "passos"
 * value seen and skips every other name. It fails when that value is null or the key is absent.
 * Writing always emits the one field.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApproveBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApproveBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("passos")

    private val passosAdapter: JsonAdapter<ApproveBody.Passos> =
        moshi.adapter<ApproveBody.Passos>(
            ApproveBody.Passos::class.java,
            emptySet(),
            "passos",
        )

    override fun fromJson(reader: JsonReader): ApproveBody {
        var passos: ApproveBody.Passos? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "passos" and -1 for any name not in options, and a repeated
            // "passos" key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    passos =
                        passosAdapter.fromJson(reader)
                            ?: throw unexpectedNull("passos", "passos", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApproveBody(
            passos = passos ?: throw missingProperty("passos", "passos", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApproveBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passos")
        passosAdapter.toJson(writer, value_.passos)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of "GeneratedJsonAdapter(" (21) plus "ApproveBody" (11)
     * plus ")" (1).
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("ApproveBody").append(')') }
}
