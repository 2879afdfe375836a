/*
 * Reads and writes a MetaAdsStatusBody as a JSON object with one required status string. fromJson
 * skips unknown names and throws if status is null or absent. No mask or reflective constructor is
 * needed here because the property has no default value.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [MetaAdsStatusBody].
 */
class MetaAdsStatusBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MetaAdsStatusBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "status" // status
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): MetaAdsStatusBody {
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // unknown
                    reader.skipName(); reader.skipValue()
                }
                0 -> { // status
                    // A JSON null for status fails here with an unexpected-null error instead of
                    // reaching the missing-property check.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()

        return MetaAdsStatusBody(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MetaAdsStatusBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("MetaAdsStatusBody").append(')')
        }
}
