/*
 * Reads and writes CorpoDoStatusDoAsset as a JSON object with one string key, status. fromJson
 * skips every other key. It rejects a null status at once and an absent one after the object
 * closes. toJson throws on a null value rather than writing JSON null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpoDoStatusDoAssetJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDoStatusDoAsset>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")!!

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): CorpoDoStatusDoAsset {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a name outside options; the name and its whole value are skipped.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        // If status is repeated, the last value is kept. The property has no default, so an absent
        // key is an error here.
        return CorpoDoStatusDoAsset(
            status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorpoDoStatusDoAsset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status"); stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CorpoDoStatusDoAsset)"
}
