/*
 * Parses and writes GrowthQRResponse as JSON with the string keys qrUrl and waUrl. One String
 * delegate serves both keys. Either key holding a JSON null raises an error, while a missing key
 * leaves its mask bit set so the reflected synthetic constructor applies the default. When both
 * keys are present, the constructor is called directly.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GrowthQRResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GrowthQRResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("qrUrl", "waUrl")

  /**
   * Both properties use this one delegate because they share the non-null String type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qrUrl")

  @Volatile
  private var constructorRef: Constructor<GrowthQRResponse>? = null

  override fun fromJson(reader: JsonReader): GrowthQRResponse {
    var qrUrl: String? = null
    var waUrl: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          qrUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrUrl", "qrUrl",
              reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          waUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waUrl", "waUrl",
              reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 clear, so it matches only when both qrUrl and waUrl were read;
    // reading only qrUrl gives 0xfffffffe.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return GrowthQRResponse(
          qrUrl = qrUrl as String,
          waUrl = waUrl as String
      )
    }

    // There are unknown nullables, use the constructor.
    val localConstructor = constructorRef ?:
        GrowthQRResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Missing values are passed as null, and their set bits tell the constructor to substitute the
    // defaults.
    return localConstructor.newInstance(
        qrUrl,
        waUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GrowthQRResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("qrUrl")
    stringAdapter.toJson(writer, value_.qrUrl)

    writer.name("waUrl")
    stringAdapter.toJson(writer, value_.waUrl)

    writer.endObject()
  }

  /**
   * 38 is 21 for the prefix, 16 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GrowthQRResponse").append(')') }
}
