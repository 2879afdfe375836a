/*
 * Converts AutopilotApplyBody to and from a JSON object whose only known field is approve, a list
 * of strings. Because approve has no default, fromJson needs no mask or reflection: it reads the
 * list, skips other names and calls the constructor. A JSON null for approve fails during reading,
 * and an absent approve fails after the object closes.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutopilotApplyBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutopilotApplyBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("approve")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "approve")

    override fun fromJson(reader: JsonReader): AutopilotApplyBody {
        var approve: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    approve = listOfStringAdapter.fromJson(reader)
                    if (approve == null) {
                        throw Util.unexpectedNull("approve",
                            "approve",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        return AutopilotApplyBody(
            approve = approve ?: throw Util.missingProperty("approve", "approve", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutopilotApplyBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approve")
        // The list goes through Moshi's List<String> adapter, which writes each element through
        // its String adapter.
        listOfStringAdapter.toJson(writer, value_.approve)
        writer.endObject()
    }

    /**
     * 40 is the length of GeneratedJsonAdapter(AutopilotApplyBody): 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("AutopilotApplyBody").append(')') }
}
