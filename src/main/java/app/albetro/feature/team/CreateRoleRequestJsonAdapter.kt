/*
 * Reads and writes CreateRoleRequest as a JSON object through Moshi. Each name is matched by its
 * index in a fixed table, and unknown names are skipped. Only name must be present and non-null.
 * Color and description may be missing or null.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateRoleRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateRoleRequest>() {

    /**
     * The positions 0 to 2 here are the values that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "color", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * This one nullable adapter decodes both color and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): CreateRoleRequest {
        var name: String? = null
        var color: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for name throws immediately rather than waiting for the
                // end of the object.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> color = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"color":"red"} reaches this point with name unset and throws a
        // missing-property error.
        return CreateRoleRequest(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            color = color,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateRoleRequest?) {
        if (value == null) {
            // Writing a null request throws; wrapping with nullSafe() is required to accept it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateRoleRequest)"
}
