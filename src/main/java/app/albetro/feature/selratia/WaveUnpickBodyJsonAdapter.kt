/*
 * Reads and writes WaveUnpickBody as a JSON object with the required string keys sku and
 * orderNumber. Neither property has a default, so fromJson needs no bit mask or reflective
 * constructor. It calls the constructor directly once the object ends.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WaveUnpickBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaveUnpickBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "orderNumber")

  /**
   * A single adapter serves both sku and orderNumber because they share the same non-null String
   * type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  override fun fromJson(reader: JsonReader): WaveUnpickBody {
    var sku: String? = null
    var orderNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull. A key that never appears fails
          // later with missingProperty, after endObject.
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
        }
        1 -> {
          orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
              "orderNumber", reader)
        }
      }
    }
    reader.endObject()
    return WaveUnpickBody(
        sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
        orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber",
            reader)
    )
  }

  /**
   * Callers that need null written as JSON null must wrap this adapter with nullSafe. Otherwise a
   * null value stops here before anything is written.
   */
  override fun toJson(writer: JsonWriter, value_: WaveUnpickBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WaveUnpickBody").append(')') }
}
