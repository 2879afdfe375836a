/*
 * Converts CriarMidiaBody to and from JSON with Moshi. Unlike the bit-mask approach, fromJson
 * seeds locals with the class's default values and always calls the constructor directly. toJson
 * writes the five properties in a fixed order.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CriarMidiaBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CriarMidiaBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "mediaType", "role",
      "sortOrder", "deviceTarget")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "sortOrder")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deviceTarget")

  override fun fromJson(reader: JsonReader): CriarMidiaBody {
    var url: String? = null
    // These seeds duplicate the defaults declared in CriarMidiaBody; if those change, these must
    // change too, or absent keys will decode differently from a plain constructor call.
    var mediaType: String = "image"
    var role: String = "gallery"
    var sortOrder: Int? = null
    var deviceTarget: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        // An explicit null for mediaType or role throws rather than falling back to the default,
        // because the property is non-null.
        1 -> mediaType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType",
            "mediaType", reader)
        2 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)
        3 -> sortOrder = nullableIntAdapter.fromJson(reader)
        4 -> deviceTarget = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped, name first and then value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only url is required; a missing url throws missingProperty after the whole object has been
    // read.
    return CriarMidiaBody(
      url = url ?: throw Util.missingProperty("url", "url", reader),
      mediaType = mediaType,
      role = role,
      sortOrder = sortOrder,
      deviceTarget = deviceTarget,
    )
  }

  /**
   * Throws on a null value; use nullSafe() to allow nulls.
   */
  override fun toJson(writer: JsonWriter, value: CriarMidiaBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("mediaType")
    stringAdapter.toJson(writer, value.mediaType)
    writer.name("role")
    stringAdapter.toJson(writer, value.role)
    writer.name("sortOrder")
    nullableIntAdapter.toJson(writer, value.sortOrder)
    writer.name("deviceTarget")
    nullableStringAdapter.toJson(writer, value.deviceTarget)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("CriarMidiaBody").append(')')
  }
}
