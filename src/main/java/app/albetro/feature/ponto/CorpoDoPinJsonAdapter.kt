/*
 * Converts CorpoDoPin to and from a JSON object with one "pin" key. fromJson matches each name
 * against the prebuilt options table, reads pin through the String adapter, and skips any other
 * key along with its value. A null or absent pin raises a Moshi data exception, so no instance is
 * built without one.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpoDoPinJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDoPin>() {
  /**
   * selectName returns 0 for "pin" and -1 for any name not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "pin")

  public override fun fromJson(reader: JsonReader): CorpoDoPin {
    var pin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CorpoDoPin(
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CorpoDoPin?) {
    // A null instance is refused here, so callers that need to write null must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin")
    stringAdapter.toJson(writer, value.pin)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CorpoDoPin").append(')') }
}
