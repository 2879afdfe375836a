/*
 * Converts WaTemplate to and from a JSON object with seven keys, mapping "id" to templateId and
 * "rejected_reason" to rejectedReason. Four string fields, name, status, category and language,
 * must be present and non-null, while id, components and rejected_reason may be missing or null.
 * fromJson collects values into locals and records the optional keys it sees in a bit mask. After
 * the object closes, it checks the required fields and chooses between the plain constructor and a
 * reflective defaults constructor cached in constructorRef. toJson writes all seven keys in the
 * options order.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaTemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WaTemplate>() {
  /**
   * Index order here drives the when branches below and matches the key order toJson writes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "status",
      "category", "language", "components", "rejected_reason")

  /**
   * Shared by id and rejected_reason, which both accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "templateId")

  /**
   * Shared by the four required fields; a null result from it is turned into an error at each use.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfWaTemplateComponentAdapter: JsonAdapter<List<WaTemplateComponent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WaTemplateComponent::class.java), emptySet(), "components")

  @Volatile
  private var constructorRef: Constructor<WaTemplate>? = null

  override fun fromJson(reader: JsonReader): WaTemplate {
    var templateId: String? = null
    var name: String? = null
    var status: String? = null
    var category: String? = null
    var language: String? = null
    var components: List<WaTemplateComponent>? = null
    var rejectedReason: String? = null
    // Only bits 0, 5 and 6 are ever cleared, for templateId, components and rejectedReason; bits 1
    // to 4 stay set because the required fields are not tracked in the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // templateId
            templateId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // name
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        2 -> {
            // status
            status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader)
        }
        3 -> {
            // category
            category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                "category", reader)
        }
        4 -> {
            // language
            language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                "language", reader)
        }
        5 -> {
            // components
            components = nullableListOfWaTemplateComponentAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            // rejectedReason
            rejectedReason = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff9e is -1 with bits 0, 5 and 6 cleared; e.g. input with only the four required keys
    // keeps mask0 at -1, so the reflective path runs with defaults for the other three.
    if (mask0 == 0xffffff9e.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WaTemplate(
          templateId = templateId,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          category = category ?: throw Util.missingProperty("category", "category", reader),
          language = language ?: throw Util.missingProperty("language", "language", reader),
          components = components,
          rejectedReason = rejectedReason
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WaTemplate> = this.constructorRef ?:
          WaTemplate::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          templateId,
          name ?: throw Util.missingProperty("name", "name", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          category ?: throw Util.missingProperty("category", "category", reader),
          language ?: throw Util.missingProperty("language", "language", reader),
          components,
          rejectedReason,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WaTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null id and rejectedReason values are handed to the nullable adapter rather than skipped.
    nullableStringAdapter.toJson(writer, value_.templateId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("components")
    nullableListOfWaTemplateComponentAdapter.toJson(writer, value_.components)
    writer.name("rejected_reason")
    nullableStringAdapter.toJson(writer, value_.rejectedReason)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("WaTemplate").append(')') }
}
