/*
 * Maps LoginWithUsernameOrgMfaRequest to and from a JSON object with five keys: four strings and
 * organizationId as a Long. fromJson walks the object once and sends each recognised key, by its
 * options index, to the string or long adapter, keeping the latest value per key. Only after
 * endObject does it build the request, throwing for any key that never appeared. toJson is the
 * inverse, writing all five keys in declaration order.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithUsernameOrgMfaRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoginWithUsernameOrgMfaRequest>() {
    /**
     * organizationId sits at index 3 here, between password and mfaToken, so its branch is 3 and
     * not 2 as in the org-only adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "orgSlug",
    "password", "organizationId", "mfaToken")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "username")

    /**
     * This adapter is used only for organizationId; a JSON value such as 42 becomes the Long 42L.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(),
            "organizationId")

    public override fun fromJson(reader: JsonReader): LoginWithUsernameOrgMfaRequest {
        var username: String? = null
        var orgSlug: String? = null
        var password: String? = null
        var organizationId: Long? = null
        var mfaToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> username = stringAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("username", "username", reader)
                1 -> orgSlug = stringAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("orgSlug", "orgSlug", reader)
                2 -> password = stringAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("password", "password", reader)
                // A null organizationId is rejected rather than defaulted to 0, because the
                // property is a non-null Long.
                3 -> organizationId = longAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("organizationId", "organizationId", reader)
                4 -> mfaToken = stringAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("mfaToken", "mfaToken", reader)
            }
        }
        // The closing brace is consumed first, so the checks below run only on a fully read
        // object.
        reader.endObject()
        return LoginWithUsernameOrgMfaRequest(
                    username = username ?: throw Util.missingProperty("username", "username",
                            reader),
                    orgSlug = orgSlug ?: throw Util.missingProperty("orgSlug", "orgSlug", reader),
                    password = password ?: throw Util.missingProperty("password", "password",
                            reader),
                    organizationId = organizationId ?: throw
                            Util.missingProperty("organizationId", "organizationId", reader),
                    mfaToken = mfaToken ?: throw Util.missingProperty("mfaToken", "mfaToken",
                            reader)
                    )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginWithUsernameOrgMfaRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("orgSlug")
        stringAdapter.toJson(writer, value_.orgSlug)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        // The value is written as a JSON number, and reading that output back through fromJson
        // restores the same value.
        writer.name("organizationId")
        longAdapter.toJson(writer, value_.organizationId)
        writer.name("mfaToken")
        stringAdapter.toJson(writer, value_.mfaToken)
        writer.endObject()
    }

    /**
     * 52 = 21 prefix characters + 30 for the type name + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("LoginWithUsernameOrgMfaRequest").append(')') }
}
