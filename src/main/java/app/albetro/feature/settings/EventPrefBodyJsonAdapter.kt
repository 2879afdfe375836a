/*
 * Converts EventPrefBody to and from a JSON object with exactly two keys, eventType and enabled.
 * Reading walks the object's names and matches each against a fixed option table. It decodes the
 * values through shared string and boolean adapters. Writing emits both keys in a fixed order.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EventPrefBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventPrefBody>() {
  /**
   * Indices here are the when-branch numbers in fromJson, so reordering names would route values
   * to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  public override fun fromJson(reader: JsonReader): EventPrefBody {
    var eventType: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
            "eventType", reader)

        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties are required. A key left out throws missingProperty here, while a key
    // present with JSON null has already thrown unexpectedNull above. A repeated key keeps its
    // last value.
    return EventPrefBody(
        eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventPrefBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(EventPrefBody)"
}
