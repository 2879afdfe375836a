/*
 * Converts UtmFixBody to and from a JSON object holding the required adIds string list. adIds has
 * no default, so fromJson needs no mask and no reflective constructor. It calls the constructor
 * directly after the read loop and throws if the key was missing or null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UtmFixBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UtmFixBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("adIds")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "adIds")

    override fun fromJson(reader: JsonReader): UtmFixBody {
        var adIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for adIds throws at once instead of being stored.
                    adIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adIds",
                        "adIds", reader)
                }
            }
        }
        reader.endObject()
        return UtmFixBody(
            adIds = adIds ?: throw Util.missingProperty("adIds", "adIds", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UtmFixBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adIds")
        listOfStringAdapter.toJson(writer, value_.adIds)

        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UtmFixBody").append(')')
    }
}
