/*
 * Converts ChangePasswordRequest to and from a JSON object with the keys currentPassword and
 * newPassword. Each value goes through a String adapter obtained from the Moshi instance at
 * construction. Reading fills local variables with the keys in any order, skips unknown keys, and
 * then builds the request. Writing always emits both keys.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangePasswordRequest>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is currentPassword and 1 is
     * newPassword.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "currentPassword",
            "newPassword",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currentPassword",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "newPassword",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordRequest)"

    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        reader.beginObject()
        var currentPassword: String? = null
        var newPassword: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentPassword = nullableStringAdapter.fromJson(reader)
                // A JSON null for newPassword fails at once, while a null currentPassword is
                // accepted and stored.
                1 -> newPassword =
                    stringAdapter.fromJson(reader) ?: throw  Util.unexpectedNull("newPassword", "newPassword", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If newPassword never appeared, missingProperty throws here, so an object holding only
        // currentPassword fails.
        return ChangePasswordRequest(
            currentPassword = currentPassword,
            newPassword = newPassword ?: throw  Util.missingProperty("newPassword", "newPassword", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChangePasswordRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPassword")
        // A null currentPassword is handed to the nullable adapter rather than skipped.
        nullableStringAdapter.toJson(writer, value_.currentPassword)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }
}
