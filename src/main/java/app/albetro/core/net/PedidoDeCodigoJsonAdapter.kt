/*
 * Maps PedidoDeCodigo to and from a JSON object with a single required "email" string. fromJson
 * keeps only that key and skips any others. It throws on an explicit null as soon as it is read,
 * and on a missing key once the object is closed. toJson writes the one field back.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PedidoDeCodigoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PedidoDeCodigo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): PedidoDeCodigo {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "email" and -1 is any other name. Skipping the -1 pairs means extra fields sent
      // by the server do not break parsing. A duplicated email key keeps its last value.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check fires for {} or for an object carrying only other keys, after the reader has
    // already passed the closing brace.
    return PedidoDeCodigo(
      email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PedidoDeCodigo?) {
    // A null value throws here; nullable output needs the adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PedidoDeCodigo").append(')')
  }
}
