/*
 * Reads and writes NovaSenhaPorUsuario as a JSON object with two required strings, "orgSlug" and
 * "username". One shared String adapter parses both fields, and the order of keys in the input
 * does not matter. Any other keys are skipped, and both fields are checked only after the object
 * has been fully consumed.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NovaSenhaPorUsuarioJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NovaSenhaPorUsuario>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orgSlug", "username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orgSlug")

  override fun fromJson(reader: JsonReader): NovaSenhaPorUsuario {
    var orgSlug: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch 0 is orgSlug and branch 1 is username, matching the order passed to Options.of.
      // Reordering that list without changing these branches would swap the two fields. A repeated
      // key keeps its later value.
      when (reader.selectName(options)) {
        0 -> orgSlug = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orgSlug", "orgSlug", reader)
        1 -> username = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("username", "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence checks run only here, in argument order. {"orgSlug":"a"} passes orgSlug and
    // throws for username. {} throws for orgSlug first, so username is never reported.
    return NovaSenhaPorUsuario(
      orgSlug = orgSlug ?: throw Util.missingProperty("orgSlug", "orgSlug", reader),
      username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NovaSenhaPorUsuario?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always puts orgSlug before username, whatever order the input used.
    writer.beginObject()
    writer.name("orgSlug")
    stringAdapter.toJson(writer, value_.orgSlug)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NovaSenhaPorUsuario").append(')')
  }
}
