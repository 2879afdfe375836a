/*
 * Converts ConfirmByKeyRequest to and from a JSON object holding one string field, accessKey,
 * using a string adapter taken from the passed Moshi. Reading fails on a null or absent key, and
 * writing always emits it.
 */
package app.albetro.feature.zalbetec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmByKeyRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmByKeyRequest>() {
  /**
   * selectName returns a name's position in this list, so 0 means accessKey and -1 any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessKey")

  public override fun toString(): String = "GeneratedJsonAdapter(ConfirmByKeyRequest)"

  public override fun fromJson(reader: JsonReader): ConfirmByKeyRequest {
    var accessKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessKey = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accessKey", "accessKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read, so a repeated accessKey simply
    // overwrites the earlier value.
    return ConfirmByKeyRequest(
        accessKey = accessKey ?: throw Util.missingProperty("accessKey", "accessKey", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ConfirmByKeyRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessKey")
    stringAdapter.toJson(writer, value.accessKey)
    writer.endObject()
  }
}
