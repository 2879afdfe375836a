/*
 * Reads and writes ProfileSubPipeline as a JSON object with one key, "name", using a nullable
 * string adapter taken once from Moshi.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileSubPipelineJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSubPipeline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val fieldAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ProfileSubPipeline {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than "name" are skipped along with their values, so extra server fields
            // do not break reading. Without "name", the result has a null name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = fieldAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProfileSubPipeline(name = name)
    }

    override fun toJson(writer: JsonWriter, value_: ProfileSubPipeline?) {
        // A null value throws; wrapping the adapter with nullSafe() writes JSON null instead.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        fieldAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSubPipeline)"
}
