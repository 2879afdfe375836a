/*
 * Converts InstagramDiscoveryImportRequest to and from a JSON object whose single required key,
 * profile, holds an object handled by the adapter Moshi supplies for InstagramDiscoveryImportBody.
 * Reading and writing therefore nest, and the profile content follows that adapter's rules,
 * including its required username.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstagramDiscoveryImportRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstagramDiscoveryImportRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profile")

    private val instagramDiscoveryImportBodyAdapter: JsonAdapter<InstagramDiscoveryImportBody> =
        moshi.adapter(
            InstagramDiscoveryImportBody::class.java,
            emptySet(), "profile"
        )

    override fun toString(): String = "GeneratedJsonAdapter(InstagramDiscoveryImportRequest)"

    override fun fromJson(reader: JsonReader): InstagramDiscoveryImportRequest {
        var profile: InstagramDiscoveryImportBody? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for profile throws unexpectedNull; an absent profile key instead
                // fails later with missingProperty.
                0 -> profile = instagramDiscoveryImportBodyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profile", "profile", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // For example, {} passes through the loop untouched, and then the elvis below throws
        // missingProperty for profile.
        reader.endObject()
        return InstagramDiscoveryImportRequest(
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InstagramDiscoveryImportRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Unknown keys skipped while reading are not kept, so a read followed by a write drops
        // them.
        writer.beginObject()
        writer.name("profile")
        instagramDiscoveryImportBodyAdapter.toJson(writer, value.profile)

        writer.endObject()
    }
}
