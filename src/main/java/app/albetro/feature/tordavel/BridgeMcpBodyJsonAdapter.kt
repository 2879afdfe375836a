/*
 * Converts BridgeMcpBody to and from a JSON object with a single required string field, profile.
 * fromJson walks the object's names and reads profile through a String adapter obtained from the
 * supplied Moshi instance. It skips every other name together with its value, so extra input
 * fields do not fail the parse. toJson writes that one field back.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BridgeMcpBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BridgeMcpBody>() {
  /**
   * Index 0 from selectName means the name matched profile; -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profile")

  public override fun fromJson(reader: JsonReader): BridgeMcpBody {
    var profile: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for profile throws here rather than being stored.
        0 -> profile = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profile", "profile", reader)

        -1 -> {
           reader.skipName()
           reader.skipValue() 
        }
      }
    }
    reader.endObject()
    // If the loop never saw profile, construction fails with a missing-property error.
    return BridgeMcpBody(
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BridgeMcpBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    stringAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BridgeMcpBody").append(')') }
}
