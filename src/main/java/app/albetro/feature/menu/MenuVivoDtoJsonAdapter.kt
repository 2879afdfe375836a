/*
 * Converts MenuVivoDto to and from a JSON object with six keys. Each key that is read clears one
 * bit of a mask. If all six keys were read, the plain constructor is called. If any key is absent,
 * a cached reflective defaults constructor is used instead, so MenuVivoDto's declared defaults
 * apply. toJson writes every property in the same order as options.
 */
package app.albetro.feature.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuVivoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuVivoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pedidosHoje",
        "notificacoes", "emails", "atividades", "dia", "segundosParaVirar")

    /**
     * One adapter serves all three Int keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "pedidosHoje")

    private val atividadesDoDiaDtoAdapter: JsonAdapter<AtividadesDoDiaDto> =
        moshi.adapter(AtividadesDoDiaDto::class.java, emptySet(), "atividades")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dia")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "segundosParaVirar")

    /**
     * Cached after the first call that lacks a key; volatile so the stored value is visible across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<MenuVivoDto>? = null

    override fun fromJson(reader: JsonReader): MenuVivoDto {
        // These zeros are placeholders: an absent key leaves its bit set, and the constructor then
        // uses its own default in place of this value.
        var pedidosHoje: Int? = 0
        var notificacoes: Int? = 0
        var emails: Int? = 0
        var atividades: AtividadesDoDiaDto? = null
        var dia: String? = null
        var segundosParaVirar: Long? = null

        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null for any Int or for atividades throws, because those properties
                // are non-null.
                0 -> { pedidosHoje = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pedidosHoje", "pedidosHoje", reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { notificacoes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificacoes", "notificacoes", reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { emails = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emails", "emails", reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { atividades = atividadesDoDiaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("atividades", "atividades", reader); mask = mask and 0xFFFFFFF7.toInt() }
                // An explicit null for dia or segundosParaVirar is kept, and clearing the bit
                // stops the default from replacing it.
                4 -> { dia = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { segundosParaVirar = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
            }
        }
        reader.endObject()

        // -0x40 has the low six bits clear, which means every key was present.
        if (mask == -0x40) {
            return MenuVivoDto(pedidosHoje!!, notificacoes!!, emails!!, atividades!!, dia, segundosParaVirar)
        }
        // Example: for {"pedidosHoje":3,"dia":null} the mask is -18. notificacoes and emails get
        // 0, atividades gets a new AtividadesDoDiaDto, and dia stays null.
        val ctor = constructorRef ?: MenuVivoDto::class.java.getDeclaredConstructor(
            Integer.TYPE, Integer.TYPE, Integer.TYPE, AtividadesDoDiaDto::class.java,
            String::class.java, Long::class.javaObjectType, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(pedidosHoje, notificacoes, emails, atividades, dia, segundosParaVirar, mask, null)
    }

    /**
     * Rejects a null dto; nullable fields are written through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, dto: MenuVivoDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pedidosHoje"); intAdapter.toJson(writer, dto.pedidosHoje)
        writer.name("notificacoes"); intAdapter.toJson(writer, dto.notificacoes)
        writer.name("emails"); intAdapter.toJson(writer, dto.emails)
        writer.name("atividades"); atividadesDoDiaDtoAdapter.toJson(writer, dto.atividades)
        writer.name("dia"); nullableStringAdapter.toJson(writer, dto.dia)
        writer.name("segundosParaVirar"); nullableLongAdapter.toJson(writer, dto.segundosParaVirar)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MenuVivoDto)"
}
