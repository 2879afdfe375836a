/*
 * Converts LoginWithUsernameRequest to and from a JSON object holding three required string keys,
 * all through one shared string adapter. fromJson collects each key into a nullable local and
 * builds the request after endObject. toJson writes the keys in a fixed order.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** username, orgSlug, password (sin organizationId ni mfaToken). */
class LoginWithUsernameRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginWithUsernameRequest>() {
  /**
   * Positions 0 to 2 here map to the when branches below. Any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "orgSlug", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "username"
    )

  override fun fromJson(reader: JsonReader): LoginWithUsernameRequest {
    reader.beginObject()
    var username: String? = null
    var orgSlug: String? = null
    var password: String? = null
    // A repeated key keeps its last value. A null result from the adapter throws at once, apart
    // from the later missing-property check.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> username = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("username", "username", reader)
        1 -> orgSlug = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orgSlug", "orgSlug", reader)
        2 -> password = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("password", "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so only the first absent one is reported.
    return LoginWithUsernameRequest(
      username = username ?: throw Util.missingProperty("username", "username", reader),
      orgSlug = orgSlug ?: throw Util.missingProperty("orgSlug", "orgSlug", reader),
      password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, request: LoginWithUsernameRequest?): Unit {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, request.username)
    writer.name("orgSlug")
    stringAdapter.toJson(writer, request.orgSlug)
    writer.name("password")
    stringAdapter.toJson(writer, request.password)
    writer.endObject()
  }

  /**
   * Capacity 46 is exactly 21 prefix characters, 24 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("LoginWithUsernameRequest").append(')') }
}
