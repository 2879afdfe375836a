/*
 * Converts between JSON objects and NovoChamado with Moshi. All four properties are required
 * non-null strings, so one string adapter serves them all and no mask or reflective constructor is
 * needed. fromJson collects values in any key order and then calls the constructor directly.
 * toJson writes the four keys in a fixed order.
 */
package app.albetro.feature.suporte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NovoChamadoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NovoChamado>() {
    /**
     * Branch numbers in fromJson are positions in this list and must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subject", "summary", "category",
            "severity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subject")

    /**
     * Capacity 33: 21 prefix characters, 11 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NovoChamado").append(')')
    }

    override fun fromJson(reader: JsonReader): NovoChamado {
        var subject: String? = null
        var summary: String? = null
        var category: String? = null
        var severity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any of the four keys fails at once with unexpectedNull; a
                // repeated key overwrites the earlier value.
                0 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
                        "subject", reader)
                1 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
                        "summary", reader)
                2 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                        "category", reader)
                3 -> severity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("severity",
                        "severity", reader)
            }
        }
        reader.endObject()
        // Absence is checked only after endObject. If several keys are missing, the first in this
        // order (subject, summary, category, severity) is the one reported.
        return NovoChamado(
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            severity = severity ?: throw Util.missingProperty("severity", "severity", reader)
        )
    }

    /**
     * A null NovoChamado is rejected; otherwise all four keys are always written.
     */
    override fun toJson(writer: JsonWriter, value_: NovoChamado?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("severity")
        stringAdapter.toJson(writer, value_.severity)
        writer.endObject()
    }
}
