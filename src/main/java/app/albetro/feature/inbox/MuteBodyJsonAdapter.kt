/*
 * Converts MuteBody to and from a JSON object holding the single boolean isMuted. Because the
 * field has no default, no bit mask or reflective constructor is needed: fromJson fails unless the
 * key is present with a non-null value, and unknown keys are skipped.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MuteBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MuteBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isMuted")!!

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isMuted")

  public override fun fromJson(reader: JsonReader): MuteBody? {
    var isMuted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once rather than waiting for the missing-key check.
          isMuted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMuted",
              "isMuted", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with isMuted still null only when the key never appeared, which raises a
    // missing-property error.
    return MuteBody(isMuted ?: throw Util.missingProperty("isMuted", "isMuted", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MuteBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isMuted")
    booleanAdapter.toJson(writer, value_.isMuted)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MuteBody").append(')')
    }
}
