/*
 * Converts DealsByColumn to and from JSON objects whose four keys must all be present and
 * non-null. fromJson walks the object once, matches each key against options and decodes it with
 * the Int, String or Double adapter into a nullable local. Whether each key was seen is checked
 * only after endObject. toJson writes the same four keys in the same order.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DealsByColumnJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DealsByColumn>() {
  /**
   * selectName returns the position of the matched key in this list, so the order here must match
   * the 0 to 3 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("columnId", "columnTitle",
      "count", "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "columnId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "columnTitle")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  /**
   * The capacity 35 is the exact length of the built text: 21 for the prefix, 13 for the class
   * name and 1 for the bracket.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DealsByColumn").append(')') }

  override fun fromJson(reader: JsonReader): DealsByColumn {
    var columnId: Int? = null
    var columnTitle: String? = null
    var count: Int? = null
    var value: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key throws at once, and a repeated key overwrites the earlier value,
        // so the last one wins.
        0 -> columnId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("columnId",
            "columnId", reader)
        1 -> columnTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("columnTitle",
            "columnTitle", reader)
        2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        3 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and the first such local throws
    // missingProperty.
    return DealsByColumn(
        columnId = columnId ?: throw Util.missingProperty("columnId", "columnId", reader),
        columnTitle = columnTitle ?: throw Util.missingProperty("columnTitle", "columnTitle", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DealsByColumn?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("columnId")
    intAdapter.toJson(writer, value.columnId)
    writer.name("columnTitle")
    stringAdapter.toJson(writer, value.columnTitle)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("value")
    doubleAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
