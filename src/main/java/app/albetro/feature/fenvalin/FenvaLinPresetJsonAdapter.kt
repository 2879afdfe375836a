/*
 * Converts FenvaLinPreset to and from a JSON object with the keys name, label and description, all
 * through one shared String adapter. Reading collects each field into a local and builds the
 * preset only after the object ends, so a missing key fails the whole read. Writing emits all
 * three keys in a fixed order.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenvaLinPresetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FenvaLinPreset>() {
    /**
     * The index order here is what the when branches in fromJson rely on: 0 is name, 1 is label
     * and 2 is description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "label", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun fromJson(reader: JsonReader): FenvaLinPreset {
        var name: String? = null
        var label: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once; a repeated key just overwrites the
                    // earlier value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                }
            }
        }
        reader.endObject()
        return FenvaLinPreset(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FenvaLinPreset?) {
        // A null object is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("FenvaLinPreset").append(')') }
}
