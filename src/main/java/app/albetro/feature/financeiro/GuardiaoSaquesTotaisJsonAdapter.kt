/*
 * Reads and writes GuardiaoSaquesTotais as a JSON object with two required integer keys. fromJson
 * streams each key into a nullable local and builds the value only after endObject, failing if
 * either key is absent; toJson writes both keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuardiaoSaquesTotaisJsonAdapter(moshi: Moshi) : JsonAdapter<GuardiaoSaquesTotais>() {
    /**
     * Index order drives the when branches in fromJson: 0 is payoutCount, 1 is matchedCount.
     */
    private val options: Options = Options.of("payoutCount", "matchedCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "payoutCount")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("GuardiaoSaquesTotais").append(')')
    }

    override fun fromJson(reader: JsonReader): GuardiaoSaquesTotais {
        var payoutCount: Int? = null
        var matchedCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once; a repeated key simply overwrites the
                // earlier value.
                0 -> payoutCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payoutCount",
                        "payoutCount", reader)
                1 -> matchedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchedCount",
                        "matchedCount", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked here, not in the loop: {"payoutCount":3} reads fine but then throws
        // for matchedCount.
        return GuardiaoSaquesTotais(
            payoutCount = payoutCount ?: throw Util.missingProperty("payoutCount", "payoutCount",
                reader),
            matchedCount = matchedCount ?: throw Util.missingProperty("matchedCount", "matchedCount",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuardiaoSaquesTotais?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payoutCount")
        intAdapter.toJson(writer, value.payoutCount)
        writer.name("matchedCount")
        intAdapter.toJson(writer, value.matchedCount)
        writer.endObject()
    }
}
