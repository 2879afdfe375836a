/*
 * Reads and writes DealsByChannel as a two-key JSON object. Both keys are required and neither has
 * a default, so fromJson needs no presence mask or reflective constructor. It fills two nullable
 * locals, skips unknown keys, and calls the constructor directly once the object ends.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DealsByChannelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DealsByChannel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "channel")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DealsByChannel").append(')') }

    override fun fromJson(reader: JsonReader): DealsByChannel {
        var channel: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here as it is read; an absent key is caught only
                    // after endObject, by the checks passed to the constructor.
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                        "channel", reader)
                }
                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, the error names "channel", since arguments are evaluated in
        // order.
        return DealsByChannel(
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
        )
    }

    /**
     * A null value throws; callers that need null support use the nullSafe() wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value_: DealsByChannel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
