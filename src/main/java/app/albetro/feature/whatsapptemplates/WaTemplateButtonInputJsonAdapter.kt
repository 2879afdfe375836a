/*
 * Reads and writes WaTemplateButtonInput as a JSON object. fromJson matches keys by their position
 * in options and keeps a bitmask of which defaulted parameters were actually present. It then
 * builds the object either with the plain constructor or with a reflective defaults constructor
 * cached in constructorRef. toJson always writes both keys.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WaTemplateButtonInputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaTemplateButtonInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "otp_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "otpType")

  @Volatile
  private var constructorRef: Constructor<WaTemplateButtonInput>? = null

  override fun fromJson(reader: JsonReader): WaTemplateButtonInput {
    var type: String? = null
    var otpType: String? = null
    // All bits are set at first, meaning every defaulted parameter uses its default. Bit 1 (0x2)
    // stands for otpType.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for type throws here. A missing type key throws later, when the object
        // is built.
        0 -> type = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> {
          otpType = nullableStringAdapter.fromJson(reader)
          // The bit is cleared whenever the key appears, even with a null value, so an explicit
          // null is kept rather than the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when otp_type was read, so every value is explicit. With no
    // otp_type the mask stays at -1 and takes the else branch.
    if (mask0 == 0xfffffffd.toInt()) {
      return WaTemplateButtonInput(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          otpType = otpType
      )
    } else {
      // The constructor taking the mask and marker is looked up once and reused. The set bit 1
      // makes it apply otpType's default.
      val localConstructor: Constructor<WaTemplateButtonInput>? = constructorRef
          ?: WaTemplateButtonInput::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      localConstructor!!
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          otpType,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WaTemplateButtonInput?) {
    if (value_ == null) {
      // Null values are rejected here; nullSafe() handles them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("otp_type")
    nullableStringAdapter.toJson(writer, value_.otpType)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WaTemplateButtonInput").append(')') }
}
