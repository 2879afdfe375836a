/*
 * Reads and writes ProfileVoiceTone as a JSON object with the single key "tone", and hands the
 * value to Moshi's String adapter. fromJson matches each name against the prebuilt options and
 * skips any unknown name. toJson always writes the one key.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileVoiceToneJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileVoiceTone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tone")
    private val fieldAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tone")

    override fun fromJson(reader: JsonReader): ProfileVoiceTone {
        // Stays null when the key is absent, so {} reads as ProfileVoiceTone(tone = null).
        var tone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name gives -1. Both the name and its value must be skipped so
                    // the next loop turn starts at the following name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tone = fieldAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProfileVoiceTone(tone = tone)
    }

    override fun toJson(writer: JsonWriter, value_: ProfileVoiceTone?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tone")
        fieldAdapter.toJson(writer, value_.tone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileVoiceTone)"
}
