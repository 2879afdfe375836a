/*
 * Reads and writes the single-field cancellation body with Moshi: fromJson keeps the last motivo
 * value, skips every other key and throws if motivo is null or missing, while toJson writes
 * exactly one motivo entry.
 */
package app.albetro.feature.cozinha

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CorpoDoCancelamentoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorpoDoCancelamento>() {
  private val options: JsonReader.Options = JsonReader.Options.of("motivo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "motivo")

  /**
   * Capacity 41 is the exact result length: 21 for "GeneratedJsonAdapter(", 19 for
   * "CorpoDoCancelamento" and 1 for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CorpoDoCancelamento").append(')') }

  override fun fromJson(reader: JsonReader): CorpoDoCancelamento {
    var motivo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          motivo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("motivo", "motivo",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No mask or reflection is needed here because motivo has no default, so the constructor is
    // called directly.
    return CorpoDoCancelamento(
        motivo = motivo ?: throw Util.missingProperty("motivo", "motivo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CorpoDoCancelamento?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("motivo")
    stringAdapter.toJson(writer, value_.motivo)
    writer.endObject()
  }
}
