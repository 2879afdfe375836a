/*
 * Converts SessionCepBody to and from a JSON object with a single "cep" key. fromJson matches each
 * name against the prebuilt options table, hands matching values to the String adapter and skips
 * every other key. toJson writes that one key back.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi [JsonAdapter] for [SessionCepBody]. */
class SessionCepBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SessionCepBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cep")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cep")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(SessionCepBody)") }

    override fun fromJson(reader: JsonReader): SessionCepBody {
        var cep: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for cep throws here rather than being stored, because the property
                // is non-null.
                0 -> cep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cep", "cep", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing cep key is reported only after endObject, so the whole object has been
        // consumed before this fails.
        return SessionCepBody(
            cep = cep ?: throw Util.missingProperty("cep", "cep", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionCepBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cep")
        stringAdapter.toJson(writer, value.cep)
        writer.endObject()
    }
}
