/*
 * Reads and writes WaTemplateExample as a JSON object whose "header_text" holds a list of strings
 * and "body_text" a list of string lists, both nullable. fromJson tracks which keys appeared in a
 * bit mask. It then calls the plain constructor when both keys appeared, and otherwise calls a
 * defaults constructor found by reflection and cached in constructorRef. Unknown keys are skipped,
 * so extra fields in the input do not fail parsing. toJson writes both keys in the same order each
 * time.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaTemplateExampleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WaTemplateExample>() {
  /**
   * Positions map to the when branches: 0 is header_text, 1 is body_text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header_text", "body_text")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "headerText")

  private val nullableListOfListOfStringAdapter: JsonAdapter<List<List<String>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "bodyText")

  @Volatile
  private var constructorRef: Constructor<WaTemplateExample>? = null

  override fun fromJson(reader: JsonReader): WaTemplateExample {
    var headerText: List<String>? = null
    var bodyText: List<List<String>>? = null
    // Bit 0 tracks headerText and bit 1 bodyText; a bit still set at the end means that key never
    // appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // headerText
            headerText = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // bodyText
            bodyText = nullableListOfListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input {"body_text":[["a"]]} clears only bit 1, leaving 0xfffffffe, so the
    // reflective constructor supplies headerText's default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WaTemplateExample(
          headerText = headerText,
          bodyText = bodyText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WaTemplateExample> = this.constructorRef ?:
          WaTemplateExample::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          headerText,
          bodyText,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WaTemplateExample?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header_text")
    nullableListOfStringAdapter.toJson(writer, value_.headerText)
    writer.name("body_text")
    nullableListOfListOfStringAdapter.toJson(writer, value_.bodyText)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WaTemplateExample").append(')') }
}
