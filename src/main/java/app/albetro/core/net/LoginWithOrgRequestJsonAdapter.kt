/*
 * Converts LoginWithOrgRequest to and from a JSON object with the keys email, password and
 * organizationId. fromJson matches each key against the options table and decodes its value into a
 * nullable local through the shared string or long adapter. Only after the object is closed does
 * it build the request, throwing if any key was absent. toJson writes the three keys in a fixed
 * order from a non-null value.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithOrgRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoginWithOrgRequest>() {
    /**
     * The key order fixes the indexes selectName returns: email 0, password 1, organizationId 2.
     * Reordering these keys means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
    "organizationId")

    /**
     * This one String adapter serves both email and password.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "email")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(),
            "organizationId")

    public override fun fromJson(reader: JsonReader): LoginWithOrgRequest {
        var email: String? = null
        var password: String? = null
        var organizationId: Long? = null
        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value, so the last
        // one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, separately from a key that is missing
                // altogether.
                0 -> email = stringAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("password", "password", reader)
                2 -> organizationId = longAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("organizationId", "organizationId", reader)
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so an empty object {} fails on email first.
        return LoginWithOrgRequest(
                    email = email ?: throw Util.missingProperty("email", "email", reader),
                    password = password ?: throw Util.missingProperty("password", "password",
                            reader),
                    organizationId = organizationId ?: throw
                            Util.missingProperty("organizationId", "organizationId", reader)
                    )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginWithOrgRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("organizationId")
        longAdapter.toJson(writer, value_.organizationId)
        writer.endObject()
    }

    /**
     * A capacity of 41 is exact: 21 characters for the prefix, 19 for the type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoginWithOrgRequest").append(')') }
}
