/*
 * Converts AddSectionBody to and from a JSON object with the keys type, pageType and position.
 * fromJson matches each key against options and decodes it with one of the two string adapters. It
 * records in mask0 whether position was seen, and after the object closes the mask picks either
 * the plain constructor or the cached reflective defaults constructor. toJson writes all three
 * keys in constructor order.
 */
package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class AddSectionBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddSectionBody>() {
  /**
   * selectName returns an index into this list, so the cases 0, 1 and 2 in fromJson mean type,
   * pageType and position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "pageType", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "position")

  /**
   * Looked up on the first parse that needs defaults and reused on later parses.
   */
  @Volatile
  private var constructorRef: Constructor<AddSectionBody>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AddSectionBody").append(')') }

  public override fun fromJson(reader: JsonReader): AddSectionBody {
    var type: String? = null
    var pageType: String? = null
    var position: String? = null
    // Every bit starts set, and a set bit tells the defaults constructor to use the declared
    // default for that parameter; clearing bit 2 marks position as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type or pageType throws here, while a key that is absent is only
        // reported after endObject.
        0 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        1 -> pageType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageType", "pageType", reader)
        2 -> {
          position = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when position was read. For example {"type":"a","pageType":"b"} leaves mask0 at
    // -1, so the else branch runs and position takes its default null.
    if (mask0 == 0xfffffffb.toInt()) {
      return AddSectionBody(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          pageType = pageType ?: throw Util.missingProperty("pageType", "pageType", reader),
          position = position
      )
    } else {
      val localConstructor = this.constructorRef ?:
          AddSectionBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          pageType ?: throw Util.missingProperty("pageType", "pageType", reader),
          position,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AddSectionBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("pageType")
    stringAdapter.toJson(writer, value_.pageType)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
