/*
 * Reads and writes ProfileTags as an object with the single key "raw", whose list of strings
 * passes through a List<String> adapter built once from Moshi.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileTagsJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileTags>() {
    private val options: JsonReader.Options = JsonReader.Options.of("raw")
    private val fieldAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "raw")

    override fun fromJson(reader: JsonReader): ProfileTags {
        var raw: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "raw" is read; other keys and their values are skipped. A missing key or JSON
            // null leaves raw null, while [] gives an empty list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> raw = fieldAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProfileTags(raw = raw)
    }

    override fun toJson(writer: JsonWriter, value_: ProfileTags?) {
        // Writing a null ProfileTags throws rather than producing JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("raw")
        fieldAdapter.toJson(writer, value_.raw)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileTags)"
}
