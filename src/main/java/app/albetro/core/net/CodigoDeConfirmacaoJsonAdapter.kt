/*
 * Converts CodigoDeConfirmacao to and from a JSON object with a single code key for Moshi. Since
 * no property has a default, reading needs no bitmask or reflection and calls the constructor
 * directly.
 */
package app.albetro.core.net

import com.squareup.moshi.internal.Util as NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CodigoDeConfirmacaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CodigoDeConfirmacao>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            NoAnnotations.NO_ANNOTATIONS, "code")

    /**
     * Throws when code is null or absent. Unknown keys are skipped, and a repeated code key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): CodigoDeConfirmacao {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // code
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CodigoDeConfirmacao(
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrapping this adapter with nullSafe()
     * is what allows nullable values to be written.
     */
    override fun toJson(writer: JsonWriter, value_: CodigoDeConfirmacao?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CodigoDeConfirmacao)"
}
