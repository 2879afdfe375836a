/*
 * Converts PedidoDasSimulacoes to and from a JSON object whose only known key is candidatas, a
 * required array. Each element goes through whatever adapter the Moshi instance supplies for
 * CorpoDaCandidata. The class has no defaults, so fromJson calls the constructor directly without
 * a mask or reflection.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PedidoDasSimulacoesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PedidoDasSimulacoes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("candidatas")

  private val listOfCorpoDaCandidataAdapter: JsonAdapter<List<CorpoDaCandidata>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CorpoDaCandidata::class.java),
      emptySet(), "candidatas")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PedidoDasSimulacoes").append(')') }

  override fun fromJson(reader: JsonReader): PedidoDasSimulacoes {
    var candidatas: List<CorpoDaCandidata>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for candidatas and -1 for any other key; other keys have both name
      // and value skipped, so extra fields are ignored.
      when (reader.selectName(options)) {
        // A JSON null for candidatas throws here, an absent key throws at construction, and a
        // repeated key keeps the last list.
        0 -> candidatas = listOfCorpoDaCandidataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("candidatas", "candidatas", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PedidoDasSimulacoes(
        candidatas = candidatas ?: throw Util.missingProperty("candidatas", "candidatas", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PedidoDasSimulacoes?) {
    // Null input is rejected; callers that need null must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("candidatas")
    listOfCorpoDaCandidataAdapter.toJson(writer, value_.candidatas)
    writer.endObject()
  }
}
