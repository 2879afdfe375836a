/*
 * Converts AssignBody to and from a JSON object with the single key assignedUserId. Reading
 * matches names against one option and skips unknown keys together with their values. It rejects a
 * null or missing id. Writing emits the key unconditionally, using the String adapter obtained
 * from the given Moshi instance.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssignBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssignBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("assignedUserId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "assignedUserId")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AssignBody").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AssignBody {
        var assignedUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, while an absent key is caught only after
                // endObject, so the two cases report different errors.
                0 -> assignedUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignedUserId",
                    "assignedUserId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssignBody(
            assignedUserId = assignedUserId ?: throw Util.missingProperty("assignedUserId",
                "assignedUserId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssignBody?) {
        // Nullable values must be wrapped with nullSafe, which handles null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assignedUserId")
        stringAdapter.toJson(writer, value_.assignedUserId)
        writer.endObject()
    }
}
