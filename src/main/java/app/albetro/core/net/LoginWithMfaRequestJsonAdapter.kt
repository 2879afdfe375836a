/*
 * Converts LoginWithMfaRequest to and from a JSON object with three string fields. fromJson
 * matches each key against the prebuilt options and keeps its value in a nullable local. It builds
 * the request only after the object is closed. toJson writes the fields in a fixed order through
 * the one shared string adapter.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginWithMfaRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginWithMfaRequest>() {
    /**
     * Option indexes 0, 1 and 2 must match the branches in fromJson; reordering these names would
     * route values into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "mfaToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    override fun fromJson(reader: JsonReader): LoginWithMfaRequest {
        var email: String? = null
        var password: String? = null
        var mfaToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is reported only after
                // the loop, by missingProperty.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                    reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                    "password", reader)
                2 -> mfaToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mfaToken",
                    "mfaToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognized pair such as "extra": 5 is discarded rather than stored. A
                    // repeated known key simply overwrites the earlier value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginWithMfaRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            mfaToken = mfaToken ?: throw Util.missingProperty("mfaToken", "mfaToken", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginWithMfaRequest?) {
        // A null request throws instead of producing JSON null, so nullable callers need the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("mfaToken")
        stringAdapter.toJson(writer, value_.mfaToken)
        writer.endObject()
    }

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(LoginWithMfaRequest)", used as the initial
     * builder capacity.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoginWithMfaRequest").append(')')
    }
}
