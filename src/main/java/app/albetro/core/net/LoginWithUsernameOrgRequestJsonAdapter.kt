/*
 * Converts LoginWithUsernameOrgRequest to and from a JSON object with four required keys. fromJson
 * fills a nullable local per key through the string and int adapters, and builds the request only
 * after endObject. toJson writes the same keys in a fixed order.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** username + orgSlug + organizationId + password. */
class LoginWithUsernameOrgRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginWithUsernameOrgRequest>() {
  /**
   * The index order here must match the when branches in fromJson: 0 username, 1 orgSlug, 2
   * password, 3 organizationId. selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "orgSlug", "password", "organizationId")

  /**
   * One adapter reads and writes all three string properties, not only username.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "username"
    )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType!!,
      emptySet(),
      "organizationId"
    )

  override fun fromJson(reader: JsonReader): LoginWithUsernameOrgRequest {
    reader.beginObject()
    var username: String? = null
    var orgSlug: String? = null
    var password: String? = null
    // A null local means the key was not seen. A repeated key overwrites the earlier value.
    var organizationId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
        1 -> orgSlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgSlug", "orgSlug", reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
        3 -> organizationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationId", "organizationId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys must have appeared. The first absent one, in argument order, raises the
    // missing-property error.
    return LoginWithUsernameOrgRequest(
      username = username ?: throw Util.missingProperty("username", "username", reader),
      orgSlug = orgSlug ?: throw Util.missingProperty("orgSlug", "orgSlug", reader),
      password = password ?: throw Util.missingProperty("password", "password", reader),
      organizationId = organizationId ?: throw Util.missingProperty("organizationId", "organizationId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, request: LoginWithUsernameOrgRequest?): Unit {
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
    writer.name("organizationId")
    intAdapter.toJson(writer, request.organizationId)
    writer.endObject()
  }

  /**
   * Capacity 49 is the exact length: 21 for the prefix, 27 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("LoginWithUsernameOrgRequest").append(')') }
}
