/*
 * Converts SemConversao to and from a JSON object with two required string keys. fromJson matches
 * each name against options and fills de and para through one shared string adapter. It skips
 * unknown keys and builds the object only after endObject. toJson writes both keys back in a fixed
 * order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SemConversaoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SemConversao>() {
    /**
     * Indexes 0 and 1 are the cases in fromJson's when, so the order must stay de, para.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("de", "para")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "de")

    /**
     * Capacity 34 is the length of GeneratedJsonAdapter(SemConversao): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SemConversao").append(')')
    }

    override fun fromJson(reader: JsonReader): SemConversao = reader.run {
        var de: String? = null
        var para: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while a key that never
                // appears fails later with missingProperty.
                0 -> de = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("de", "de", reader)
                1 -> para = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("para", "para", reader)
            }
        }
        endObject()
        return@run SemConversao(
            de = de ?: throw Util.missingProperty("de", "de", reader),
            para = para ?: throw Util.missingProperty("para", "para", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SemConversao?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("de")
        stringAdapter.toJson(writer, value_.de)
        writer.name("para")
        stringAdapter.toJson(writer, value_.para)
        writer.endObject()
    }
}
