/*
 * Converts ChallengeDoCelular to and from a JSON object whose nonce and approvalId keys are both
 * required. With no defaults to honour, it needs no mask or reflection and calls the constructor
 * directly once both values are read.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeDoCelularJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeDoCelular>() {
  private val options = JsonReader.Options.of("nonce", "approvalId")

  /**
   * One adapter serves both keys, since both are non-null strings.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "nonce")

  override fun fromJson(reader: JsonReader): ChallengeDoCelular {
    var nonce: String? = null
    var approvalId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once; a repeated key overwrites the earlier value.
        0 -> {
          nonce = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nonce", "nonce", reader)
        }
        1 -> {
          approvalId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("approvalId", "approvalId", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Missing keys are detected only after the whole object is consumed, and nonce is checked
    // before approvalId, so the error names nonce when both are absent.
    if (nonce == null) throw Util.missingProperty("nonce", "nonce", reader)
    if (approvalId == null) throw Util.missingProperty("approvalId", "approvalId", reader)

    return ChallengeDoCelular(nonce = nonce, approvalId = approvalId)
  }

  override fun toJson(writer: JsonWriter, value: ChallengeDoCelular?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("nonce")
    stringAdapter.toJson(writer, value.nonce)
    writer.name("approvalId")
    stringAdapter.toJson(writer, value.approvalId)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ChallengeDoCelular").append(')')
  }
}
