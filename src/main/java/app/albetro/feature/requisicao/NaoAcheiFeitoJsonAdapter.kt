/*
 * Converts NaoAcheiFeito to and from a JSON object with requisicaoDeCompraId and mensagem. Since
 * neither property has a default, fromJson needs no bitmask or reflective constructor: it reads
 * known keys into locals, skips others, and calls the constructor once the object closes. toJson
 * writes both keys in a fixed order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NaoAcheiFeitoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NaoAcheiFeito>() {
  /**
   * Index 0 is requisicaoDeCompraId and 1 is mensagem, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requisicaoDeCompraId",
      "mensagem")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "requisicaoDeCompraId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mensagem")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NaoAcheiFeito").append(')') }

  override fun fromJson(reader: JsonReader): NaoAcheiFeito {
    var requisicaoDeCompraId: Long? = null
    var mensagem: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either field throws unexpectedNull immediately.
          requisicaoDeCompraId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requisicaoDeCompraId", "requisicaoDeCompraId", reader)
        }
        1 -> {
          mensagem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mensagem",
              "mensagem", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after the whole object is consumed, and raise
    // missingProperty.
    return NaoAcheiFeito(
      requisicaoDeCompraId = requisicaoDeCompraId ?:
          throw Util.missingProperty("requisicaoDeCompraId", "requisicaoDeCompraId", reader),
      mensagem = mensagem ?: throw Util.missingProperty("mensagem", "mensagem", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NaoAcheiFeito?) {
    // Null input is refused; callers writing a nullable value need the nullSafe wrapper the
    // message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requisicaoDeCompraId")
    longAdapter.toJson(writer, value.requisicaoDeCompraId)
    writer.name("mensagem")
    stringAdapter.toJson(writer, value.mensagem)
    writer.endObject()
  }
}
