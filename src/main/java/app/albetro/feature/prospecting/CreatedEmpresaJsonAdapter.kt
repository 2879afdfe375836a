/*
 * Reads and writes CreatedEmpresa as a JSON object with one required id. Because id has no
 * default, no mask or reflected constructor is needed. A JSON null fails with unexpectedNull, a
 * missing key fails with missingProperty, and unknown keys are skipped.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatedEmpresaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatedEmpresa>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): CreatedEmpresa {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If "id" appears more than once, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreatedEmpresa(
      id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatedEmpresa?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Capacity 36 is the length of "GeneratedJsonAdapter(CreatedEmpresa)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CreatedEmpresa").append(')') }
}
