/*
 * Converts WaTemplateCreateBody to and from JSON with four required keys. One string adapter is
 * shared by name, category and language, and a list adapter handles components, whose elements are
 * converted by the adapter Moshi supplies for WaTemplateComponentInput. No property has a default,
 * so there is no mask and no reflective constructor: reading fills four locals and calls the
 * constructor directly.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WaTemplateCreateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<WaTemplateCreateBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "category", "language",
      "components")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val listOfWaTemplateComponentInputAdapter:
      JsonAdapter<List<WaTemplateComponentInput>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WaTemplateComponentInput::class.java), emptySet(), "components")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WaTemplateCreateBody").append(')') }

  override fun fromJson(reader: JsonReader): WaTemplateCreateBody {
    var name: String? = null
    var category: String? = null
    var language: String? = null
    var components: List<WaTemplateComponentInput>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each key rejects an explicit JSON null at once, and a repeated key overwrites the
        // earlier value, so the last one wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        2 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        3 -> components = listOfWaTemplateComponentInputAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("components", "components", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the four keys left unread throws a missing-property error here. The checks run in
    // declaration order, so if both name and language are absent, the error names name.
    return WaTemplateCreateBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        components = components ?: throw Util.missingProperty("components", "components", reader),
    )
  }

  /**
   * Output key order is name, category, language, components; a null value throws instead of
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: WaTemplateCreateBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("components")
    listOfWaTemplateComponentInputAdapter.toJson(writer, value.components)
    writer.endObject()
  }
}
