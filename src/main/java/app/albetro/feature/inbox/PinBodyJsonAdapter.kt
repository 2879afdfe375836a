/*
 * Converts a PinBody to and from a JSON object with one boolean field, "isPinned", using Moshi's
 * Boolean adapter for the value. Reading needs that key to be present and non-null, and writing
 * always emits it.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PinBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PinBody>() {
  /**
   * selectName returns index 0 for "isPinned" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isPinned")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPinned")

  public override fun fromJson(reader: JsonReader): PinBody {
    var isPinned: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once instead of reaching the missing-property check below.
        0 -> isPinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinned",
            "isPinned", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object never had "isPinned", as in {}, reading fails here after the whole object has
    // been consumed.
    return PinBody(
        isPinned = isPinned ?: throw Util.missingProperty("isPinned", "isPinned", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PinBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPinned")
    booleanAdapter.toJson(writer, value.isPinned)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PinBody").append(')') }
}
