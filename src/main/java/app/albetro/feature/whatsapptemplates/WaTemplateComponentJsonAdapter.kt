/*
 * Converts WaTemplateComponent to and from a JSON object with the keys type, text and format. The
 * required type uses its own string adapter, while text and format share one nullable string
 * adapter. Reading records in a bit mask which optional keys appeared. The plain constructor is
 * called when both appeared; otherwise a constructor that takes the mask is found by reflection,
 * cached and reused, so the missing fields get their defaults.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaTemplateComponentJsonAdapter(moshi: Moshi) : JsonAdapter<WaTemplateComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "format")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<WaTemplateComponent>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WaTemplateComponent").append(')') }

  override fun fromJson(reader: JsonReader): WaTemplateComponent {
    var type: String? = null
    var text: String? = null
    var format: String? = null
    // Bit 1 marks text and bit 2 marks format as still unset. With both present the mask is
    // 0xfffffff9; with only format present it stays 0xfffffffd, which forces the reflective path.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for type throws at once, while a missing type throws only after the
        // whole object has been read.
        0 ->
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> {
            text = nullableStringAdapter.fromJson(reader)

            // Unset the bit for this constructor parameter
            mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
            format = nullableStringAdapter.fromJson(reader)

            // Unset the bit for this constructor parameter
            mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor
      return WaTemplateComponent(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          text = text,
          format = format,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = WaTemplateComponent::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type",
          reader), text, format, mask, null)
    }
  }

  /**
   * Writes the three keys in a fixed order; a null text or format is dropped together with its
   * name unless the writer serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value: WaTemplateComponent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)
    writer.endObject()
  }
}
