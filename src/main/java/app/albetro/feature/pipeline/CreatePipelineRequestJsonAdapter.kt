/*
 * Converts CreatePipelineRequest to and from JSON. fromJson walks each key of one object and
 * matches it against the options table. toJson writes a single name field through the same string
 * adapter.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePipelineRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePipelineRequest>() {
    /**
     * selectName returns 0 for the name key and -1 for any key not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CreatePipelineRequest {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for name throws here instead of being stored; unknown keys
                // are skipped along with their values.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // If no name key was seen, this throws, so every returned request has a non-null name.
        return CreatePipelineRequest(name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreatePipelineRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreatePipelineRequest)"
}
