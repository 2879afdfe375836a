/*
 * Reads and writes CorpoDaBaixa as a JSON object whose note key is mandatory. Reading throws both
 * when note is JSON null and when the key never appears. So any instance it builds has a non-null
 * note.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpoDaBaixaJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<CorpoDaBaixa>() {
  private val options: JsonReader.Options = JsonReader.Options.of("note")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "note")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CorpoDaBaixa").append(')') }

  override fun fromJson(reader: JsonReader): CorpoDaBaixa {
    var note: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, naming the property and the reader's path.
        0 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note",
            "note", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Note is still null here only when the key was absent. For example, {"other":1} skips the
    // unknown key and then throws missingProperty.
    return CorpoDaBaixa(
        note = note ?: throw Util.missingProperty("note", "note", reader),
    )
  }

  override fun toJson(writer: JsonWriter, baixa: CorpoDaBaixa?) {
    if (baixa == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note")
    stringAdapter.toJson(writer, baixa.note)
    writer.endObject()
  }
}
