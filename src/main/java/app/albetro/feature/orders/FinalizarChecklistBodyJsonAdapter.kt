/*
 * Converts FinalizarChecklistBody to and from a JSON object holding one string field, "status".
 * Reading matches names against a prebuilt options table and skips any other names along with
 * their values. It fails when status is missing or explicitly null. Writing emits only that field.
 * One String adapter, obtained from Moshi at construction, serves both directions.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinalizarChecklistBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinalizarChecklistBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    override fun fromJson(reader: JsonReader): FinalizarChecklistBody {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, unlike an absent name, which is only caught
                // after the object ends.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FinalizarChecklistBody(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FinalizarChecklistBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("FinalizarChecklistBody").append(')') }
}
