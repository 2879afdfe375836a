/*
 * Converts InstagramDiscoveryImportBody to and from JSON, treating username as required and the
 * five other keys as optional. fromJson collects values into nullable locals and checks username
 * only after the object ends, so a missing key and an explicit null fail with different errors.
 * toJson writes all six keys in a fixed order.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstagramDiscoveryImportBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstagramDiscoveryImportBody>() {
    /**
     * Positions 0 to 5 must line up with the when branches in fromJson, and reordering either one
     * breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username",
        "displayName",
        "profileUrl",
        "bio",
        "followers",
        "isVerified",
    )

    /**
     * It is typed non-null, but fromJson still checks its result, since a JSON null comes back
     * through it as null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "username"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "displayName"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "followers"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isVerified"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InstagramDiscoveryImportBody)"

    override fun fromJson(reader: JsonReader): InstagramDiscoveryImportBody {
        var username: String? = null
        var displayName: String? = null
        var profileUrl: String? = null
        var bio: String? = null
        var followers: Int? = null
        var isVerified: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A username that is present but null throws unexpectedNull at once, even if an
                // earlier duplicate key held a valid value.
                0 -> username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> profileUrl = nullableStringAdapter.fromJson(reader)
                3 -> bio = nullableStringAdapter.fromJson(reader)
                4 -> followers = nullableIntAdapter.fromJson(reader)
                5 -> isVerified = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipValue after skipName drops the whole pair, so unknown keys such
                    // as extra server fields are ignored.
                    reader.skipValue()
                }
            }
        }

        // Absence can only be known after the object closes; a body like {"bio":"x"} reaches
        // missingProperty for username.
        reader.endObject()
        return InstagramDiscoveryImportBody(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            displayName = displayName,
            profileUrl = profileUrl,
            bio = bio,
            followers = followers,
            isVerified = isVerified,
        )
    }

    override fun toJson(writer: JsonWriter, value: InstagramDiscoveryImportBody?) {
        // This throws rather than writing JSON null; callers that need a null written use
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)

        writer.name("profileUrl")
        nullableStringAdapter.toJson(writer, value.profileUrl)

        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)

        writer.name("followers")
        nullableIntAdapter.toJson(writer, value.followers)

        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value.isVerified)

        writer.endObject()
    }
}
