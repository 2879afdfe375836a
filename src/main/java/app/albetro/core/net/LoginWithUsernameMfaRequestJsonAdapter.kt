/*
 * Reads and writes LoginWithUsernameMfaRequest as a JSON object with four string keys. fromJson
 * collects values into nullable locals, picking each one by its selectName index and skipping
 * unknown keys. It constructs the request only after endObject, so an absent key and a null value
 * both throw before any object exists. toJson emits the keys in a fixed order from a non-null
 * value.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithUsernameMfaRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoginWithUsernameMfaRequest>() {
    /**
     * Indexes 0 to 3 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "orgSlug",
    "password", "mfaToken")

    /**
     * A single String adapter handles all four fields, since every property is a String.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "username")

    public override fun fromJson(reader: JsonReader): LoginWithUsernameMfaRequest {
        var username: String? = null
        var orgSlug: String? = null
        var password: String? = null
        var mfaToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // extra fields do not disturb the loop.
                    reader.skipValue()
                }
                0 -> username = stringAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("username", "username", reader)
                1 -> orgSlug = stringAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("orgSlug", "orgSlug", reader)
                2 -> password = stringAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("password", "password", reader)
                3 -> mfaToken = stringAdapter.fromJson(reader)  ?: throw
                        Util.unexpectedNull("mfaToken", "mfaToken", reader)
            }
        }
        reader.endObject()
        // If orgSlug and mfaToken are both missing, the error names orgSlug, the first absent
        // argument.
        return LoginWithUsernameMfaRequest(
                    username = username ?: throw Util.missingProperty("username", "username",
                            reader),
                    orgSlug = orgSlug ?: throw Util.missingProperty("orgSlug", "orgSlug", reader),
                    password = password ?: throw Util.missingProperty("password", "password",
                            reader),
                    mfaToken = mfaToken ?: throw Util.missingProperty("mfaToken", "mfaToken",
                            reader)
                    )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginWithUsernameMfaRequest?): Unit {
        // A null request cannot be encoded; callers who want JSON null must wrap this adapter with
        // nullSafe().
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
        writer.name("mfaToken")
        stringAdapter.toJson(writer, value_.mfaToken)
        writer.endObject()
    }

    /**
     * 49 = 21 prefix characters + 27 for the type name + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("LoginWithUsernameMfaRequest").append(')') }
}
