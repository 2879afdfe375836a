/*
 * Reads and writes AvisoDoRegistro as a JSON object with eight named fields through Moshi.
 * fromJson matches each name to an index in options and passes the value to one of four
 * sub-adapters, which are fetched once from the Moshi instance. It also records which fields
 * appeared in a bit mask. When all eight appeared it calls the primary constructor; otherwise it
 * looks up the defaults-taking constructor once, caches it in constructorRef and passes it the
 * mask, so the missing fields take their declared defaults. toJson writes each property back under
 * the same names.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvisoDoRegistroJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvisoDoRegistro>() {
    /**
     * Order matters: selectName returns an index into this list, and both the when branches and
     * the mask bits in fromJson follow it (tipo is index 0 and bit 0, erro is index 7 and bit 7).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("tipo", "id", "automacaoId", "nome", "estado", "quando", "passo", "erro")

    /**
     * Shared by the three non-null String fields tipo, nome and estado.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tipo")

    /**
     * Uses the primitive long type, which matches the non-null id parameter of the constructor.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Uses the boxed Long type, so the nullable automacaoId can accept a JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "automacaoId")

    /**
     * Shared by the three nullable String fields quando, passo and erro.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "quando")

    @Volatile private var constructorRef: Constructor<AvisoDoRegistro>? = null

    override fun fromJson(reader: JsonReader): AvisoDoRegistro {
        reader.beginObject()
        var tipo: String? = null
        // Starts at 0L, not null, because this value reaches the primitive long parameter through
        // reflection even when id is absent, and that parameter cannot take null; the set mask bit
        // then makes the constructor use the default.
        var id: Long? = 0L
        var automacaoId: Long? = null
        var nome: String? = null
        var estado: String? = null
        var quando: String? = null
        var passo: String? = null
        var erro: String? = null
        // Starts with all bits set, and each field read clears its own bit; a bit still set among
        // the low eight means that field was absent and tells the defaults constructor to use the
        // declared default.
        var mask = -1

        // Names not in options return -1, and the name and its value are skipped, so extra JSON
        // fields are ignored.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null field throws instead of falling back to the default.
                0 -> { tipo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipo", "tipo", reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader); mask = mask and 0xfffffffd.toInt() }
                // Nullable fields accept JSON null and still clear their bit, so they count as
                // present.
                2 -> { automacaoId = nullableLongAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
                3 -> { nome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nome", "nome", reader); mask = mask and 0xfffffff7.toInt() }
                4 -> { estado = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estado", "estado", reader); mask = mask and 0xffffffef.toInt() }
                5 -> { quando = nullableStringAdapter.fromJson(reader); mask = mask and 0xffffffdf.toInt() }
                6 -> { passo = nullableStringAdapter.fromJson(reader); mask = mask and 0xffffffbf.toInt() }
                7 -> { erro = nullableStringAdapter.fromJson(reader); mask = mask and 0xffffff7f.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        // Todos os campos vieram no JSON: chama o construtor diretamente
        if (mask == 0xffffff00.toInt()) {
            return AvisoDoRegistro(
                tipo as String,
                id as Long,
                automacaoId,
                nome as String,
                estado as String,
                quando,
                passo,
                erro,
            )
        }

        // The parameter types are the eight property types followed by the Int mask and the marker
        // parameter that Kotlin's defaults constructor takes.
        val localConstructor =
            constructorRef
                ?: AvisoDoRegistro::class.java.getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // For example, {"tipo":"x","id":5} clears bits 0 and 1, giving mask 0xfffffffc; tipo and
        // id are used, and the other six take their defaults (nome "", automacaoId null). The
        // final null fills the marker slot.
        return localConstructor.newInstance(
            tipo,
            id,
            automacaoId, nome, estado,
            quando,
            passo,
            erro,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        registro: AvisoDoRegistro?,
    ) {
        // A null value is rejected; wrapping the adapter with nullSafe() deals with null before
        // this method is reached.
        registro ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // With JsonWriter's default of not serializing nulls, null nullable fields are left out,
        // and fromJson reads them back as their null defaults.
        writer.beginObject()
        writer.name("tipo")
        stringAdapter.toJson(writer, registro.tipo)
        writer.name("id")
        longAdapter.toJson(writer, registro.id)
        writer.name("automacaoId")
        nullableLongAdapter.toJson(writer, registro.automacaoId)
        writer.name("nome")
        stringAdapter.toJson(writer, registro.nome)
        writer.name("estado")
        stringAdapter.toJson(writer, registro.estado)
        writer.name("quando")
        nullableStringAdapter.toJson(writer, registro.quando)
        writer.name("passo")
        nullableStringAdapter.toJson(writer, registro.passo)
        writer.name("erro")
        nullableStringAdapter.toJson(writer, registro.erro)
        writer.endObject()
    }

    /**
     * A capacity of 37 equals the length of the resulting text.
     */
    override fun toString(): String =
        StringBuilder(37).apply {
            append("GeneratedJsonAdapter(").append("AvisoDoRegistro").append(')')
        }.toString()
}
