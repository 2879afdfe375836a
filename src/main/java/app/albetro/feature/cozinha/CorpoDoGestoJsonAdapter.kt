/*
 * Reads and writes CorpoDoGesto as a JSON object with a single string field, gesto, and uses a
 * Moshi string adapter for the value. fromJson matches each name against the prepared options,
 * ignores any other names, and builds the result once the object closes. toJson writes that one
 * field back.
 */
package app.albetro.feature.cozinha

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CorpoDoGestoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorpoDoGesto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gesto")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "gesto")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CorpoDoGesto").append(')') }

  override fun fromJson(reader: JsonReader): CorpoDoGesto {
    var gesto: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gesto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gesto", "gesto",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // gesto is required. A key given as JSON null fails at once as an unexpected null, while an
    // absent key fails here as a missing property.
    return CorpoDoGesto(
      gesto = gesto ?: throw Util.missingProperty("gesto", "gesto", reader),
    )
  }

  override fun toJson(writer: JsonWriter, `value`: CorpoDoGesto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gesto")
    stringAdapter.toJson(writer, `value`.gesto)
    writer.endObject()
  }
}
