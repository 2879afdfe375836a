/*
 * Reads and writes RevenueByChannel as a JSON object holding a required string "channel" and a
 * required number "value". fromJson fills two nullable locals while walking the object, skips keys
 * it does not recognise, and constructs the result after endObject. toJson writes "channel" and
 * then "value". Both directions use the two adapters fetched from Moshi once, at construction.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RevenueByChannelJsonAdapter(moshi: Moshi) : JsonAdapter<RevenueByChannel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "channel")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  override fun toString(): String = "GeneratedJsonAdapter(RevenueByChannel)"

  override fun fromJson(reader: JsonReader): RevenueByChannel {
    var channel: String? = null
    var value_: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "channel" and 1 is "value", as listed in options. A JSON null for either one
      // throws at once, and a duplicated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)
        1 -> value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, so missingProperty is thrown;
    // for example, {"channel":"web"} fails on "value".
    return RevenueByChannel(
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RevenueByChannel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
