/*
 * Converts FornecedorNovoDto to and from a JSON object holding the single string desde. fromJson
 * clears bit 0 of a mask when it reads desde and skips any other key. When desde is absent it uses
 * a cached reflective constructor that applies the declared default. toJson writes desde alone.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FornecedorNovoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FornecedorNovoDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "desde"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "desde")

    @Volatile
    private var constructorRef: Constructor<FornecedorNovoDto>? = null

    override fun fromJson(reader: JsonReader): FornecedorNovoDto {
        var desde: String? = null
        reader.beginObject()

        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for desde throws rather than taking the default.
                    desde = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("desde", "desde", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xfffffffe means desde was read; an empty object keeps mask at -1 and takes the
        // reflective branch.
        return if (mask == 0xfffffffe.toInt()) {
            FornecedorNovoDto(
                desde = desde!!
            )
        } else {
            val localConstructor = constructorRef ?: FornecedorNovoDto::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // The arguments are desde, the mask telling the constructor which parameters to
            // default, and null for the marker parameter.
            localConstructor.newInstance(
                desde,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FornecedorNovoDto?) {
        // Null values need the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("desde")
        stringAdapter.toJson(writer, value.desde)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FornecedorNovoDto)"
    }
}
