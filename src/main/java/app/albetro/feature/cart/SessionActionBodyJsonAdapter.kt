/*
 * Converts a SessionActionBody to and from a JSON object with one string field, "action". fromJson
 * matches each key against a prebuilt options table, skips unknown keys, and builds the body only
 * after the object closes. An explicit null or a missing action raises an error.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionActionBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionActionBody>() {
    /**
     * selectName returns index 0 for "action" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "action")

    override fun fromJson(reader: JsonReader): SessionActionBody {
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"action":"x","extra":1}, "extra" and its value are skipped, and only "x" is
            // kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, while an absent key fails later at
                // construction.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                    "action", reader)
            }
        }
        reader.endObject()
        return SessionActionBody(
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: SessionActionBody?) {
        if (`value` == null) {
            // Nulls are written only by an adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, `value`.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SessionActionBody").append(')') }
}
