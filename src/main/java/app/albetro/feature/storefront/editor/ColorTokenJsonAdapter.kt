/*
 * Converts ColorToken to and from JSON with the keys name, label, value and path, of which only
 * value is required. Each optional key that is read clears its parameter's bit in mask0: bits 0, 1
 * and 3, while value at index 2 has no default and no bit. After endObject the mask chooses
 * between the plain constructor and the reflective defaults constructor, which is looked up once
 * and kept in constructorRef. A missing or null value throws in either branch.
 */
package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ColorTokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ColorToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "label", "value", "path")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<ColorToken>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ColorToken").append(')') }

  public override fun fromJson(reader: JsonReader): ColorToken {
    var name: String? = null
    var label: String? = null
    var value__: String? = null
    var path: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // A JSON null here throws immediately; an absent value is reported only after the object
        // is closed.
        2 -> value__ = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        3 -> {
          path = nullableStringAdapter.fromJson(reader)
          // Bit 3 rather than bit 2, because path is the fourth constructor parameter.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff4 is every bit except bits 0, 1 and 3, so this holds only when name, label and path
    // were all present. {"value":"x","name":"n"} gives 0xfffffffe and takes the defaults path.
    if (mask0 == 0xfffffff4.toInt()) {
      return ColorToken(
          name = name,
          label = label,
          value = value__ ?: throw Util.missingProperty("value__", "value", reader),
          path = path
      )
    } else {
      // The defaults constructor takes the four fields, then the mask, then a marker argument that
      // is passed as null.
      val localConstructor = this.constructorRef ?:
          ColorToken::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          label,
          value__ ?: throw Util.missingProperty("value__", "value", reader),
          path,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys in constructor order; whether null fields appear in the output depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ColorToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
