/*
 * Reads and writes AvisoDoCarrinho as a flat JSON object of eight keys. fromJson seeds locals with
 * the class defaults and overwrites each one whose key appears. It skips unknown keys and then
 * calls the constructor positionally. toJson writes all eight keys in declaration order. Shared
 * adapters cover the String, Long and nullable String fields, plus one for RevisaoDoPasso.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvisoDoCarrinhoJsonAdapter(moshi: Moshi) : JsonAdapter<AvisoDoCarrinho>() {
    /**
     * The position of each name is the index selectName returns, so reordering this list requires
     * renumbering the when branches.
     */
    private val options = JsonReader.Options.of(
        "tipo", "id", "nome", "estado", "quando", "passo", "erro", "revisao",
    )
    /**
     * This adapter is shared by tipo, nome and estado. Each use is followed by a null check
     * because these properties are non-nullable.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "tipo")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "id")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "quando")
    private val nullableRevisaoAdapter =
        moshi.adapter<RevisaoDoPasso?>(RevisaoDoPasso::class.java, emptySet<Annotation>(), "revisao")

    override fun fromJson(reader: JsonReader): AvisoDoCarrinho {
        // Locals start at the class defaults, so absent keys keep them.
        var tipo = ""
        var id = 0L
        var nome = ""
        var estado = ""
        var quando: String? = null
        var passo: String? = null
        var erro: String? = null
        var revisao: RevisaoDoPasso? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for tipo, id, nome or estado throws rather than keeping the default,
                // unlike an absent key.
                0 -> tipo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipo", "tipo", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> nome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome", "nome", reader)
                3 -> estado = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estado", "estado", reader)
                // The four nullable fields take a JSON null as it is.
                4 -> quando = nullableStringAdapter.fromJson(reader)
                5 -> passo = nullableStringAdapter.fromJson(reader)
                6 -> erro = nullableStringAdapter.fromJson(reader)
                7 -> revisao = nullableRevisaoAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the constructor order. For {"id":7,"x":1}
        // this builds tipo "", id 7, nome "", estado "" and four nulls.
        return AvisoDoCarrinho(tipo, id, nome, estado, quando, passo, erro, revisao)
    }

    override fun toJson(writer: JsonWriter, value: AvisoDoCarrinho?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tipo"); stringAdapter.toJson(writer, value.tipo)
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("nome"); stringAdapter.toJson(writer, value.nome)
        writer.name("estado"); stringAdapter.toJson(writer, value.estado)
        writer.name("quando"); nullableStringAdapter.toJson(writer, value.quando)
        writer.name("passo"); nullableStringAdapter.toJson(writer, value.passo)
        writer.name("erro"); nullableStringAdapter.toJson(writer, value.erro)
        writer.name("revisao"); nullableRevisaoAdapter.toJson(writer, value.revisao)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AvisoDoCarrinho)"
}
