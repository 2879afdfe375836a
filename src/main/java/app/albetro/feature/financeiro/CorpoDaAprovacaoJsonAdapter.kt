/*
 * Reads and writes CorpoDaAprovacao as a one-key JSON object and hands the challenge value to the
 * adapter Moshi supplies for ChallengeDoCelular. Unknown keys are skipped, and an absent challenge
 * stays null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CorpoDaAprovacaoJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<CorpoDaAprovacao>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challenge")

  private val nullableChallengeDoCelularAdapter: JsonAdapter<ChallengeDoCelular?> =
      moshi.adapter(ChallengeDoCelular::class.java, emptySet(), "challenge")

  /**
   * Capacity 38 equals the result's length: 21 prefix characters, 16 for the class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CorpoDaAprovacao").append(')') }

  override fun fromJson(reader: JsonReader): CorpoDaAprovacao {
    var challenge: ChallengeDoCelular? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> challenge = nullableChallengeDoCelularAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CorpoDaAprovacao(
        challenge = challenge,
    )
  }

  /**
   * Throws on a null wrapper object, while a null challenge is handed to the delegate instead.
   */
  override fun toJson(writer: JsonWriter, aprovacao: CorpoDaAprovacao?) {
    if (aprovacao == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge")
    nullableChallengeDoCelularAdapter.toJson(writer, aprovacao.challenge)
    writer.endObject()
  }
}
