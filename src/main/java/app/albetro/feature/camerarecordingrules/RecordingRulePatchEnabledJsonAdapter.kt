/*
 * Converts RecordingRulePatchEnabled to and from a JSON object whose only used key is enabled, via
 * a shared Boolean adapter. Any other keys are skipped on read.
 */
package app.albetro.feature.camerarecordingrules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecordingRulePatchEnabledJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecordingRulePatchEnabled>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  override fun fromJson(reader: JsonReader): RecordingRulePatchEnabled {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With a single option, selectName returns only 0 for enabled or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
      }
    }
    reader.endObject()
    // A body without an enabled key throws here, so a patch never decodes without a value.
    return RecordingRulePatchEnabled(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  /**
   * A null patch throws instead of writing JSON null; use nullSafe() when nulls must be written.
   */
  override fun toJson(writer: JsonWriter, rulePatchEnabled: RecordingRulePatchEnabled?) {
    if (rulePatchEnabled == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, rulePatchEnabled.enabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RecordingRulePatchEnabled").append(')') }
}
