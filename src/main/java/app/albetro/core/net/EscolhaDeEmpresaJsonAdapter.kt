/*
 * Reads and writes EscolhaDeEmpresa as a JSON object whose only field is the number
 * organizationId. fromJson keeps the value in a nullable Long while it scans, so a missing key can
 * be told apart from a real 0. Other keys are skipped together with their values.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EscolhaDeEmpresaJsonAdapter(moshi: Moshi) : JsonAdapter<EscolhaDeEmpresa>() {
  private val options: JsonReader.Options = JsonReader.Options.of("organizationId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "organizationId")

  override fun fromJson(reader: JsonReader): EscolhaDeEmpresa {
    var organizationId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any value that fits in a long is accepted, including 0 and negative numbers, because no
        // range check is made.
        0 -> organizationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "organizationId", "organizationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included, so extra keys do
          // not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"x":1} reaches this point with organizationId still null and throws
    // missingProperty, while {"organizationId":7} builds EscolhaDeEmpresa(7).
    return EscolhaDeEmpresa(
        organizationId = organizationId ?: throw Util.missingProperty("organizationId",
            "organizationId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EscolhaDeEmpresa?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("organizationId")
    longAdapter.toJson(writer, value_.organizationId)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EscolhaDeEmpresa").append(')') }
}
