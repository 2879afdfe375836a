/*
 * Converts LoginWithOrgAndMfaRequest to and from JSON with string email, password and mfaToken and
 * an int organizationId. The strings share one adapter and the id goes through a primitive int
 * adapter. fromJson gathers values into nullable locals while scanning the object, then requires
 * all four before constructing the request. toJson writes them back in declaration order.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithOrgAndMfaRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginWithOrgAndMfaRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "password", "organizationId", "mfaToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    /**
     * Option index 2 reaches this adapter, so "organizationId": 42 is read as the Int 42 and
     * written back the same way.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "organizationId")

    override fun fromJson(reader: JsonReader): LoginWithOrgAndMfaRequest {
        var email: String? = null
        var password: String? = null
        // Held as Int? even though the property is Int, so that null can mean "not seen yet" until
        // the check after the loop.
        var organizationId: Int? = null
        var mfaToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                    reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                    "password", reader)
                // A literal null for organizationId fails here with unexpectedNull rather than
                // leaving the local unset.
                2 -> organizationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationId",
                    "organizationId", reader)
                3 -> mfaToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mfaToken",
                    "mfaToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped along with its value, whatever its type; the loop
                    // then continues with the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so only the first absent field is reported. For
        // example, input with only email and password fails on organizationId, not on mfaToken.
        return LoginWithOrgAndMfaRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            organizationId = organizationId ?: throw Util.missingProperty("organizationId", "organizationId",
                    reader),
            mfaToken = mfaToken ?: throw Util.missingProperty("mfaToken", "mfaToken", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginWithOrgAndMfaRequest?) {
        // A null value is rejected outright; wrapping with nullSafe lets null be written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("organizationId")
        intAdapter.toJson(writer, value_.organizationId)
        writer.name("mfaToken")
        stringAdapter.toJson(writer, value_.mfaToken)
        writer.endObject()
    }

    /**
     * 47 equals the length of "GeneratedJsonAdapter(LoginWithOrgAndMfaRequest)", so the builder
     * needs no resize.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LoginWithOrgAndMfaRequest").append(')')
    }
}
