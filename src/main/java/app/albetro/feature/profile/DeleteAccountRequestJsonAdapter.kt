/*
 * Serializes DeleteAccountRequest as a JSON object with the single key confirmEmail, using a
 * String adapter from Moshi. fromJson skips unknown keys but throws if confirmEmail is null or
 * missing. toJson always writes that key and throws on a null request.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAccountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteAccountRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "confirmEmail",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "confirmEmail",
        )

    override fun toString(): String = "GeneratedJsonAdapter(DeleteAccountRequest)"

    override fun fromJson(reader: JsonReader): DeleteAccountRequest {
        reader.beginObject()
        var confirmEmail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike a missing key, an explicit JSON null fails here through unexpectedNull,
                // which names the key and the reader path.
                0 -> confirmEmail =
                    stringAdapter.fromJson(reader) ?: throw  Util.unexpectedNull("confirmEmail", "confirmEmail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace first leaves the reader positioned after this object for any
        // caller that reads further.
        reader.endObject()
        return DeleteAccountRequest(
            confirmEmail = confirmEmail ?: throw  Util.missingProperty("confirmEmail", "confirmEmail", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DeleteAccountRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmEmail")
        stringAdapter.toJson(writer, value_.confirmEmail)
        writer.endObject()
    }
}
