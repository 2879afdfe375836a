/*
 * Converts UpdateSkillsRequest to and from a JSON object whose single required key, skills, holds
 * an array of strings. fromJson skips unknown keys and throws a JsonDataException when skills is
 * null or absent. toJson writes the key on every call.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateSkillsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSkillsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("skills")
    /**
     * The parameterized List<String> type is built because List::class alone drops the String
     * element type that Moshi needs to choose the element adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "skills")

    override fun fromJson(reader: JsonReader): UpdateSkillsRequest {
        reader.beginObject()
        var skills: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A null array fails at once, while an empty array is accepted and yields an empty
                // list.
                0 -> skills = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skills", "skills", reader)
            }
        }
        reader.endObject()
        return UpdateSkillsRequest(skills ?: throw Util.missingProperty("skills", "skills", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateSkillsRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("skills"); listOfStringAdapter.toJson(writer, value_.skills)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateSkillsRequest)"
}
