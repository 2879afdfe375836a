/*
 * Converts SegundoFatorDaSessao to and from a JSON object with one required string field,
 * mfaToken. Reading matches keys against the options table, hands the value to a String adapter
 * taken from the same Moshi instance, and skips unknown keys. Writing emits that single key.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * O adapter Moshi gerado para [SegundoFatorDaSessao].
 */
class SegundoFatorDaSessaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SegundoFatorDaSessao>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mfaToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "mfaToken",
    )

    override fun fromJson(reader: JsonReader): SegundoFatorDaSessao? {
        var mfaToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for mfaToken and -1 for any other key. An explicit null value
            // throws here, while an absent key is only detected after endObject.
            when (reader.selectName(options)) {
                0 -> mfaToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mfaToken", "mfaToken", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SegundoFatorDaSessao(
            mfaToken = mfaToken ?: throw Util.missingProperty("mfaToken", "mfaToken", reader),
        )
    }

    /**
     * A null value throws rather than being written as JSON null, so callers that need nullable
     * output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SegundoFatorDaSessao?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mfaToken")
        stringAdapter.toJson(writer, value_.mfaToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SegundoFatorDaSessao)"
}
