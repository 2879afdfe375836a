/*
 * Converts ShortcutsBody to and from a JSON object with a single "value" key. The property has no
 * default, so no bit mask or reflective constructor is needed. The constructor is called directly
 * once the key has been read. Unknown keys are skipped.
 */
package app.albetro.feature.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShortcutsBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortcutsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "value")

    override fun fromJson(reader: JsonReader): ShortcutsBody {
        var value_: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A null value throws here, and a repeated key keeps the last list.
                0 -> value_ = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()

        // A missing key fails here, after the whole object has been read.
        return ShortcutsBody(value = value_ ?: throw Util.missingProperty("value__", "value", reader))
    }

    /**
     * Throws for a null body and writes only the "value" key.
     */
    override fun toJson(writer: JsonWriter, body: ShortcutsBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value"); listOfStringAdapter.toJson(writer, body.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShortcutsBody)"
}
