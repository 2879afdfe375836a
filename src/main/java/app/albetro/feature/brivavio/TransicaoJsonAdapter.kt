/*
 * Converts a Transicao to and from a JSON object with one string field, "action", passing the
 * string itself through an adapter obtained from Moshi. Reading skips unknown keys but throws if
 * "action" is null or absent. Writing throws if given a null Transicao.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransicaoJsonAdapter(moshi: Moshi) : JsonAdapter<Transicao>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  override fun fromJson(reader: JsonReader): Transicao {
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 in options is "action". If the key appears more than once, the last value wins.
        0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "action" is detected only after the whole object has been read.
    return Transicao(
      action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Transicao?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Transicao").append(')') }
}
