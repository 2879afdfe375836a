/*
 * Converts EnvioAbertoNoLote to and from a JSON object with Moshi. The constructor gets one
 * delegate adapter per field type from the Moshi instance. fromJson matches each key against
 * options by index, stores the value in a local variable, and builds the object only after the
 * closing brace is consumed. Every field is optional, so a missing key or a JSON null leaves that
 * field null. toJson writes all five names in a fixed order and rejects a null root value.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnvioAbertoNoLoteJsonAdapter(moshi: Moshi) : JsonAdapter<EnvioAbertoNoLote>() {
    /**
     * The indices follow this order: token 0, partes 1, parteBytes 2, direto 3, recusa 4, and
     * these match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "partes", "parteBytes", "direto", "recusa")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")
    /**
     * partes and parteBytes share this adapter; the boxed Int type lets either field hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "partes")
    private val nullablePartesDiretasDoEnvioAdapter:
        JsonAdapter<PartesDiretasDoEnvio?> =
        moshi.adapter(PartesDiretasDoEnvio::class.java, emptySet(), "direto")
    private val nullableRecusaNoLoteDeEnviosAdapter:
        JsonAdapter<RecusaNoLoteDeEnvios?> =
        moshi.adapter(RecusaNoLoteDeEnvios::class.java, emptySet(), "recusa")

    override fun toString(): String = "GeneratedJsonAdapter(EnvioAbertoNoLote)"

    override fun fromJson(reader: JsonReader): EnvioAbertoNoLote {
        var token: String? = null
        var partes: Int? = null
        var parteBytes: Int? = null
        var direto: PartesDiretasDoEnvio? = null
        var recusa: RecusaNoLoteDeEnvios? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"partes":3,"x":1}, "partes" is index 1 and sets partes to 3, then "x"
            // gives -1 and is skipped along with its value, so the other fields stay null.
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> partes = nullableIntAdapter.fromJson(reader)
                2 -> parteBytes = nullableIntAdapter.fromJson(reader)
                3 -> direto = nullablePartesDiretasDoEnvioAdapter.fromJson(reader)
                4 -> recusa = nullableRecusaNoLoteDeEnviosAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnvioAbertoNoLote(
            token = token,
            partes = partes,
            parteBytes = parteBytes,
            direto = direto,
            recusa = recusa,
        )
    }

    override fun toJson(writer: JsonWriter, value: EnvioAbertoNoLote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each name is written even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("partes")
        nullableIntAdapter.toJson(writer, value.partes)
        writer.name("parteBytes")
        nullableIntAdapter.toJson(writer, value.parteBytes)
        writer.name("direto")
        nullablePartesDiretasDoEnvioAdapter.toJson(writer, value.direto)
        writer.name("recusa")
        nullableRecusaNoLoteDeEnviosAdapter.toJson(writer, value.recusa)
        writer.endObject()
    }
}
