/*
 * Converts WaTemplateComponentInput to and from a JSON object with snake_case keys, matched
 * through a fixed options table, and hands each field to a type-specific adapter taken from the
 * Moshi instance at construction. Reading gathers field values into locals and records in an
 * integer bit mask which optional keys appeared. When every optional key appeared, the plain
 * constructor is called. Otherwise a constructor that takes the mask is looked up once by
 * reflection, cached and reused. Writing always emits all seven keys in a fixed order.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaTemplateComponentInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<WaTemplateComponentInput>() {
  /**
   * The position of each string here is the index selectName returns, from 0 for type to 6 for
   * buttons, so reordering these strings requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "format", "text",
      "example", "add_security_recommendation", "code_expiration_minutes", "buttons")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "format")

  private val nullableWaTemplateExampleAdapter: JsonAdapter<WaTemplateExample?> =
      moshi.adapter(WaTemplateExample::class.java, emptySet(), "example")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "addSecurityRecommendation")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "codeExpirationMinutes")

  private val nullableListOfWaTemplateButtonInputAdapter:
      JsonAdapter<List<WaTemplateButtonInput>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WaTemplateButtonInput::class.java),
      emptySet(), "buttons")

  /**
   * Filled on the first read that lacks an optional key and reused after that; two threads racing
   * here may each do the lookup and store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<WaTemplateComponentInput>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WaTemplateComponentInput").append(')') }

  override fun fromJson(reader: JsonReader): WaTemplateComponentInput {
    var type: String? = null
    var format: String? = null
    var text: String? = null
    var example: WaTemplateExample? = null
    var addSecurityRecommendation: Boolean? = null
    var codeExpirationMinutes: Int? = null
    var buttons: List<WaTemplateButtonInput>? = null
    // All bits start set, and each optional key that appears clears its own bit: bit 1 for format
    // up to bit 6 for buttons. Bit 0, for type, is never cleared. A key present with a JSON null
    // still clears its bit, so that null replaces the default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // type must be a non-null string: an explicit null fails here, while an absent key fails
        // only after the object has been read.
        0 ->
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> {
            format = nullableStringAdapter.fromJson(reader)

            // Unset the bit for this constructor parameter
            mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
            text = nullableStringAdapter.fromJson(reader)

            // Unset the bit for this constructor parameter
            mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
            example = nullableWaTemplateExampleAdapter.fromJson(reader)

            // Unset the bit for this constructor parameter
            mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
            addSecurityRecommendation = nullableBooleanAdapter.fromJson(reader)

            // Unset the bit for this constructor parameter
            mask = mask and 0xffffffef.toInt()
        }
        5 -> {
            codeExpirationMinutes = nullableIntAdapter.fromJson(reader)

            // Unset the bit for this constructor parameter
            mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
            buttons = nullableListOfWaTemplateButtonInputAdapter.fromJson(reader)

            // Unset the bit for this constructor parameter
            mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Once all six optional bits are cleared, the mask equals 0xffffff81. Example: an object with
    // only type and text leaves 0xfffffffb, which fails this test, so format and the other absent
    // fields take their defaults on the reflective path.
    if (mask == 0xffffff81.toInt()) {
      // All parameters with defaults are set, invoke the constructor
      @Suppress("UNCHECKED_CAST")
      return WaTemplateComponentInput(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          format = format,
          text = text,
          example = example,
          addSecurityRecommendation = addSecurityRecommendation,
          codeExpirationMinutes = codeExpirationMinutes,
          buttons = buttons,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameters mirror the seven properties, followed by the int mask and the marker type
        // that Kotlin adds to constructors with default arguments.
        localConstructor = WaTemplateComponentInput::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            WaTemplateExample::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // A missing type throws before the call, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          format,
          text,
          example,
          addSecurityRecommendation,
          codeExpirationMinutes,
          buttons,
          mask,
          null)
    }
  }

  /**
   * Every key is named even when its value is null. With Moshi's default writer settings, a null
   * value drops its name, so null optional fields are omitted unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value: WaTemplateComponentInput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("example")
    nullableWaTemplateExampleAdapter.toJson(writer, value.example)
    writer.name("add_security_recommendation")
    nullableBooleanAdapter.toJson(writer, value.addSecurityRecommendation)
    writer.name("code_expiration_minutes")
    nullableIntAdapter.toJson(writer, value.codeExpirationMinutes)
    writer.name("buttons")
    nullableListOfWaTemplateButtonInputAdapter.toJson(writer, value.buttons)
    writer.endObject()
  }
}
