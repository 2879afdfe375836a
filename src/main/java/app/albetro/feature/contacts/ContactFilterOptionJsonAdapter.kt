/*
 * Converts ContactFilterOption to and from a JSON object with value and label strings. Both
 * members are required, so there is no mask or cached constructor; fromJson collects both and
 * calls the constructor directly.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactFilterOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFilterOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): ContactFilterOption {
    // Error messages report this local name value__ alongside the JSON name value.
    var value__: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws unexpectedNull, while an absent member is caught later by
        // missingProperty.
        0 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
      }
    }
    reader.endObject()
    // If a member appears twice, the last value read wins, because each occurrence overwrites the
    // local.
    return ContactFilterOption(
      value = value__ ?: throw Util.missingProperty("value__", "value", reader),
      label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, option: ContactFilterOption?) {
    if (option == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, option.value)
    writer.name("label")
    stringAdapter.toJson(writer, option.label)
    writer.endObject()
  }

  /**
   * 41 is the length of GeneratedJsonAdapter(ContactFilterOption): 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ContactFilterOption").append(')') }
}
