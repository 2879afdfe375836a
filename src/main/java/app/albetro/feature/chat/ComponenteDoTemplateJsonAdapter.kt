/*
 * Converts ComponenteDoTemplate to and from JSON objects for Moshi. fromJson reads four known keys
 * and skips unknown ones. type is required and non-null, while the three optional properties are
 * tracked in a bitmask that picks between the plain constructor and the default-argument one.
 * toJson writes every key in a fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see ComponenteDoTemplate
 */
class ComponenteDoTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<ComponenteDoTemplate>() {
  /**
   * Positions 0 to 3 match the when cases in fromJson, so the name order and the case numbers must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "format", "buttons")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Built from a parameterized List type so the elements decode as BotaoDoTemplate; the element
   * adapter comes from the same Moshi instance.
   */
  private val nullableListOfBotaoDoTemplateAdapter: JsonAdapter<List<BotaoDoTemplate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BotaoDoTemplate::class.java), emptySet(),
      "buttons")

  @Volatile
  private var constructorRef: Constructor<ComponenteDoTemplate>? = null

  public override fun fromJson(reader: JsonReader): ComponenteDoTemplate? {
    var type: String? = null
    var text: String? = null
    var format: String? = null
    var buttons: List<BotaoDoTemplate>? = null

    // Only bits 1, 2 and 4 (values 2, 4, 8) are ever cleared; bit 0 for type is never touched
    // because type has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        // An explicit "type": null fails right here, while a missing type key fails only after the
        // whole object is read.
        0 -> {
              // type
              type = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("type", "type", reader)
            }
        1 -> {
              // text
              text = nullableStringAdapter.fromJson(reader)

              mask0 = mask0 and 2.inv()
            }
        2 -> {
              // format
              format = nullableStringAdapter.fromJson(reader)

              mask0 = mask0 and 4.inv()
            }
        3 -> {
              // buttons
              buttons = nullableListOfBotaoDoTemplateAdapter.fromJson(reader)

              mask0 = mask0 and 8.inv()
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // Starting at -1 and clearing 2, 4 and 8 gives -15, so this path means text, format and
    // buttons all appeared. Example: {"type":"BODY","text":"a","format":null,"buttons":[]}.
    if (mask0 == -15) {
      return ComponenteDoTemplate(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          text = text,
          format = format,
          buttons = buttons
      )
    } else {
      // Defaults are applied through the synthetic constructor that takes the mask
      val localConstructor: Constructor<ComponenteDoTemplate> = this.constructorRef
          ?: ComponenteDoTemplate::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The synthetic constructor substitutes the null defaults for any optional property whose
      // bit is still set; the required type is checked again first.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          text,
          format,
          buttons,
          mask0,
          null
      ) as ComponenteDoTemplate
    }
  }

  /**
   * A null value is rejected outright; to write nullable values, the caller must wrap the adapter
   * with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, `value`: ComponenteDoTemplate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional fields go through the nullable adapters, so whether they appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)
    writer.name("buttons")
    nullableListOfBotaoDoTemplateAdapter.toJson(writer, value.buttons)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for the name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ComponenteDoTemplate").append(')') }
}
