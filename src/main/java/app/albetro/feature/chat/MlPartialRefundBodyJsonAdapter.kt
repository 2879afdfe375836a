/*
 * Converts MlPartialRefundBody to and from a JSON object with "amount" and "percentage" keys.
 * Reading starts both fields at null and fills whichever keys appear. Writing always emits both
 * keys, including nulls.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MlPartialRefundBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MlPartialRefundBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "percentage")

    /**
     * The amount and percentage fields share this one adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): MlPartialRefundBody {
        var amount: Double? = null
        var percentage: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys and their values are skipped.
                    reader.skipValue()
                }
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> percentage = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No presence mask is needed because the class has no defaults. A missing key simply
        // leaves its field null.
        return MlPartialRefundBody(amount = amount, percentage = percentage)
    }

    override fun toJson(writer: JsonWriter, body: MlPartialRefundBody?) {
        // Null cannot be serialized here unless the adapter is wrapped with nullSafe().
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, body.amount)
        writer.name("percentage")
        nullableDoubleAdapter.toJson(writer, body.percentage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MlPartialRefundBody)"
}
