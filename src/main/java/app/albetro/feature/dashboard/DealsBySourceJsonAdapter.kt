/*
 * Converts a DealsBySource to and from a JSON object with the keys "source", "count" and "value",
 * and all three are required. The constructor asks Moshi for one adapter per field type, and those
 * adapters are reused on every call. fromJson gathers the three fields into nullable locals while
 * it scans the object, and it builds the value only after the object is closed. toJson writes the
 * same three keys in a fixed order.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DealsBySourceJsonAdapter(moshi: Moshi) : JsonAdapter<DealsBySource>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, so reordering the list means
   * reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "count", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "source")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  override fun toString(): String = "GeneratedJsonAdapter(DealsBySource)"

  override fun fromJson(reader: JsonReader): DealsBySource {
    var source: String? = null
    var count: Int? = null
    var value_: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for a known key fails here with unexpectedNull, while an absent key
      // fails after the loop with missingProperty. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        2 -> value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DealsBySource(
        source = source ?: throw Util.missingProperty("source", "source", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DealsBySource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
