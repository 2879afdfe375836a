/*
 * Converts ApplyTemplateRequest to and from a JSON object with one required templateKey string.
 * Reading scans the object's names and passes templateKey to a string adapter from Moshi. Any
 * other name is skipped, and the request is built after the object closes. Writing emits the
 * single field.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApplyTemplateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplyTemplateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("templateKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "templateKey")

  override fun toString(): String = "GeneratedJsonAdapter(ApplyTemplateRequest)"

  override fun fromJson(reader: JsonReader): ApplyTemplateRequest {
    var templateKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for templateKey throws here, while a missing key throws missingProperty after
        // endObject instead.
        0 -> templateKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("templateKey", "templateKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApplyTemplateRequest(
        templateKey = templateKey ?: throw Util.missingProperty("templateKey", "templateKey",
            reader)
    )
  }

  /**
   * Throws on a null value, so callers that need null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ApplyTemplateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("templateKey")
    stringAdapter.toJson(writer, value_.templateKey)
    writer.endObject()
  }
}
