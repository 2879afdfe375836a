/*
 * Converts CorpoDoAgendamento to and from a JSON object with four string members, all required and
 * non-null. fromJson collects each known member into its own nullable local and skips unknown
 * names. The object is built only after the closing brace, and a JSON null or a missing member
 * throws. toJson writes the four names in a fixed order through one shared String adapter.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

//  GENERATED CODE
class CorpoDoAgendamentoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDoAgendamento>() {
    /**
     * The name order must match the when branches in fromJson, because selectName returns the
     * index of the matching name, or -1 for an unknown name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "mediaUrl",
            "mediaType", "scheduledAt")

    /**
     * One String adapter serves all four fields; the callers turn a null result into an exception
     * rather than storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "caption")

    override fun fromJson(reader: JsonReader): CorpoDoAgendamento {
        var caption: String? = null
        var mediaUrl: String? = null
        var mediaType: String? = null
        var scheduledAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption",
                        "caption", reader)
                1 -> mediaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaUrl",
                        "mediaUrl", reader)
                2 -> mediaType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType",
                        "mediaType", reader)
                3 -> scheduledAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduledAt",
                        "scheduledAt", reader)
            }
        }
        reader.endObject()
        // Presence checks run only after endObject, so a missing member is reported once the whole
        // object has been consumed.
        return CorpoDoAgendamento(
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
            mediaUrl = mediaUrl ?: throw Util.missingProperty("mediaUrl", "mediaUrl", reader),
            mediaType = mediaType ?: throw Util.missingProperty("mediaType", "mediaType", reader),
            scheduledAt = scheduledAt ?: throw Util.missingProperty("scheduledAt", "scheduledAt",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorpoDoAgendamento?) {
        if (value_ == null) {
            // Null input is rejected here; wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.name("mediaUrl")
        stringAdapter.toJson(writer, value_.mediaUrl)
        writer.name("mediaType")
        stringAdapter.toJson(writer, value_.mediaType)
        writer.name("scheduledAt")
        stringAdapter.toJson(writer, value_.scheduledAt)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 18
     * for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CorpoDoAgendamento").append(')') }
}
