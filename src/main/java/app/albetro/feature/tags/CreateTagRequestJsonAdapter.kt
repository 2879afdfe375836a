/*
 * Converts CreateTagRequest to and from a JSON object whose two string members, "name" and
 * "color", are both required. fromJson reads the object in one pass and keeps the last value seen
 * for each key. toJson writes both members in a fixed order through the same string adapter.
 */
package app.albetro.feature.tags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CreateTagRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateTagRequest>() {
    /**
     * selectName below returns 0 for "name" and 1 for "color". Any other key gives -1, and that
     * key and its value are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "color")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CreateTagRequest {
        var name: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null fails here at once with unexpectedNull. A key that never
                // appears fails only after the loop, with missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
            }
        }
        reader.endObject()
        return CreateTagRequest(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateTagRequest?) {
        // A null request cannot be written; callers that need a JSON null must use nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("color"); stringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateTagRequest)"
}
