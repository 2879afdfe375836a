/*
 * Reads and writes JourneySearch as a JSON object with the keys term and lastAt. fromJson matches
 * each name against options, skips any other key together with its value, and builds the search
 * after the object ends. toJson writes both keys in the same order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class JourneySearchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JourneySearch>() {
  /**
   * Positions 0 and 1 must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("term", "lastAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "term")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastAt")

  public override fun fromJson(reader: JsonReader): JourneySearch {
    var term: String? = null
    var lastAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A term that is present but null throws, yet a missing term becomes an empty string; for
        // {"lastAt":"x"} the result has term "".
        0 -> term = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term",
            reader)
        1 -> lastAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JourneySearch(
        term = term ?: "",
        lastAt = lastAt,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JourneySearch?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term")
    stringAdapter.toJson(writer, value_.term)
    writer.name("lastAt")
    nullableStringAdapter.toJson(writer, value_.lastAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("JourneySearch").append(')')
  }
}
