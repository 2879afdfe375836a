/*
 * Reads and writes PinMemoryBody as a JSON object holding one boolean, isPinned. Unlike the
 * journey types, isPinned has no default, so fromJson fails both when the key is absent and when
 * it is null. Any other key is skipped.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PinMemoryBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PinMemoryBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isPinned")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPinned")

  public override fun fromJson(reader: JsonReader): PinMemoryBody {
    var isPinned: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull, naming the field and the reader's path.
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
    // The input {} reaches this point with isPinned still null and throws missingProperty;
    // {"isPinned":false} yields an unpinned body.
    return PinMemoryBody(
        isPinned = isPinned ?: throw Util.missingProperty("isPinned", "isPinned", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PinMemoryBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPinned")
    booleanAdapter.toJson(writer, value_.isPinned)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PinMemoryBody").append(')')
  }
}
