/*
 * Turns a NovaSenhaPorEmail into a JSON object with one required "email" string, and back again.
 * fromJson reads the object name by name, keeps the email and drops every other key. It checks for
 * a missing email only once the whole object has been read. toJson writes back just that one
 * field.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NovaSenhaPorEmailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NovaSenhaPorEmail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): NovaSenhaPorEmail {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "email", the only entry in options, and -1 for any other name.
      // Skipping the -1 pairs lets a payload such as {"email":"a","extra":1} parse. If "email"
      // appears twice, the later value is the one kept.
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
    // A JSON null for email fails at once inside the loop. An absent key is caught only here,
    // after endObject, so {} reaches this line and throws a missing-property error for "email".
    return NovaSenhaPorEmail(
      email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NovaSenhaPorEmail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NovaSenhaPorEmail").append(')')
  }
}
