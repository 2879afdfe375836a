/*
 * Converts ParametroDoBotao to and from a JSON object whose keys index and text are both required.
 * Reading gathers each value into a nullable local and builds the object only after the whole JSON
 * object is consumed, so a missing key is reported at that point. Writing emits both keys in
 * order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParametroDoBotaoJsonAdapter(moshi: Moshi) : JsonAdapter<ParametroDoBotao>() {
    private val options: JsonReader.Options = JsonReader.Options.of("index", "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "index")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "text")

    override fun fromJson(reader: JsonReader): ParametroDoBotao {
        reader.beginObject()
        var index: Int? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for either key fails at once through unexpectedNull, which is a
                // different error from the missing-key check below.
                0 -> index = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                    "index", reader)
                1 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither property has a default, so no mask is kept, and any absent key throws
        // missingProperty. For example, {"index":2} fails and names text.
        return ParametroDoBotao(
            index = index ?: throw Util.missingProperty("index", "index", reader), text =
                text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParametroDoBotao?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        this.intAdapter.toJson(writer, value_.index)
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParametroDoBotao)"
}
