/*
 * Converts UnregisterTokenBody to and from a JSON object with a single string field, token,
 * handing the value itself to Moshi's String adapter. The adapter holds only a fixed name table
 * and that delegate, so separate calls share no state.
 */
package app.albetro.core.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnregisterTokenBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnregisterTokenBody>() {
  /**
   * selectName returns 0 for token and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun fromJson(reader: JsonReader): UnregisterTokenBody {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for token fails here at once, while an absent token is only caught
        // after the object closes.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and the value keeps the reader aligned, so extra keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnregisterTokenBody(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnregisterTokenBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UnregisterTokenBody").append(')') }
}
