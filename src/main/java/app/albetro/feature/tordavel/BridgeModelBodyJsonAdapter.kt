/*
 * Reads and writes BridgeModelBody as a JSON object holding one string field, model, using a
 * String adapter from the supplied Moshi instance. Unrecognised names are skipped along with their
 * values, so extra fields in the input do not fail the parse.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BridgeModelBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BridgeModelBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("model")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "model")

  public override fun fromJson(reader: JsonReader): BridgeModelBody {
    var model: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null model fails at once with an unexpected-null error.
        0 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)

        -1 -> {
           reader.skipName()
           reader.skipValue() 
        }
      }
    }
    reader.endObject()
    // If the loop never saw model, construction fails with a missing-property error instead of
    // creating a body.
    return BridgeModelBody(
        model = model ?: throw Util.missingProperty("model", "model", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BridgeModelBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BridgeModelBody").append(')') }
}
