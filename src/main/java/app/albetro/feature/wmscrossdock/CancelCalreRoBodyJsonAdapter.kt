/*
 * Converts CancelCalreRoBody to and from JSON with a single required reason string. Reading fills
 * a nullable local while scanning names and skips unknown keys. The object is built only after the
 * closing brace, so a missing or null reason fails with a Moshi JsonDataException.
 */
package app.albetro.feature.wmscrossdock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelCalreRoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CancelCalreRoBody>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CancelCalreRoBody").append(')')
        }

    override fun fromJson(reader: JsonReader): CancelCalreRoBody {
        // Nullable so absence can be detected after the loop; no defaults constructor is needed
        // because reason has no default.
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, naming the field and reader path.
                0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A reason key never seen throws a missing-property error here.
        return CancelCalreRoBody(
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CancelCalreRoBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }
}
