/*
 * Reads and writes AudienceSegmentBody as a JSON object whose segment key must hold a non-null
 * string. The class declares no defaults, so reading needs no mask or reflection. Instead it
 * checks the value as it arrives and checks again after the object closes.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AudienceSegmentBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AudienceSegmentBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("segment")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "segment")

    override fun fromJson(reader: JsonReader): AudienceSegmentBody {
        var segment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    segment = stringAdapter.fromJson(reader)
                    // A JSON null for segment fails at once and names the property, rather than
                    // leaving segment unset.
                    if (segment == null) {
                        throw Util.unexpectedNull("segment", "segment", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared; if the key repeats, the last value read is kept.
        if (segment == null) {
            throw Util.missingProperty("segment", "segment", reader)
        }
        return AudienceSegmentBody(segment)
    }

    /**
     * Throws on a null object instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AudienceSegmentBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("segment")
        stringAdapter.toJson(writer, value_.segment)
        writer.endObject()
    }

    /**
     * 41 is the length of the returned text.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AudienceSegmentBody").append(')')
        }
}
