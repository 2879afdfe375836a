/*
 * Converts VerificacaoPorAparelho to and from a JSON object with two required fields: mfaToken as
 * a string and aparelho as a nested AssinaturaDoLogin object. Both adapters come from the Moshi
 * instance passed in, so the nested object is read and written by whatever adapter that instance
 * holds for AssinaturaDoLogin. Keys may arrive in any order, and unknown ones are skipped.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * O adapter Moshi gerado para [VerificacaoPorAparelho]; o [AssinaturaDoLogin] é delegado ao
 * adapter dela.
 */
class VerificacaoPorAparelhoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerificacaoPorAparelho>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mfaToken", "aparelho")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mfaToken")
    private val assinaturaDoLoginAdapter: JsonAdapter<AssinaturaDoLogin> = moshi.adapter(
        AssinaturaDoLogin::class.java, emptySet(), "aparelho",
    )

    override fun fromJson(reader: JsonReader): VerificacaoPorAparelho? {
        var mfaToken: String? = null
        var aparelho: AssinaturaDoLogin? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 is mfaToken, 1 is aparelho, and -1 is any
            // other name. For -1 both the name and the value are skipped so the reader stays
            // aligned.
            when (reader.selectName(options)) {
                0 -> mfaToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mfaToken", "mfaToken", reader)
                1 -> aparelho = assinaturaDoLoginAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("aparelho", "aparelho", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are reported only here, after the object closes. For example,
        // {"mfaToken":"x"} throws missingProperty for aparelho.
        return VerificacaoPorAparelho(
            mfaToken = mfaToken ?: throw Util.missingProperty("mfaToken", "mfaToken", reader),
            aparelho = aparelho ?: throw Util.missingProperty("aparelho", "aparelho", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerificacaoPorAparelho?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mfaToken")
        stringAdapter.toJson(writer, value_.mfaToken)
        writer.name("aparelho")
        assinaturaDoLoginAdapter.toJson(writer, value_.aparelho)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerificacaoPorAparelho)"
}
