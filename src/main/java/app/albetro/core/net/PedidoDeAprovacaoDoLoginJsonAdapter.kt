/*
 * Converts PedidoDeAprovacaoDoLogin to and from a JSON object whose only required key is
 * "mfaToken". Parsing collects that one value, ignores every other key, and builds the object
 * after the closing brace. Serializing writes the single field back. Null tokens are rejected in
 * both directions.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PedidoDeAprovacaoDoLoginJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PedidoDeAprovacaoDoLogin>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mfaToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mfaToken")

  override fun fromJson(reader: JsonReader): PedidoDeAprovacaoDoLogin {
    var mfaToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 is "mfaToken" and -1 is any other name. An explicit JSON null for the token throws right
      // away, not once the object has been read.
      when (reader.selectName(options)) {
        0 -> mfaToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mfaToken", "mfaToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without an mfaToken key is rejected here, after the full object has been consumed.
    return PedidoDeAprovacaoDoLogin(
      mfaToken = mfaToken ?: throw Util.missingProperty("mfaToken", "mfaToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PedidoDeAprovacaoDoLogin?) {
    // Only non-null values are accepted; a nullSafe() wrapper handles null before this method is
    // called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mfaToken")
    stringAdapter.toJson(writer, value_.mfaToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PedidoDeAprovacaoDoLogin").append(')')
  }
}
