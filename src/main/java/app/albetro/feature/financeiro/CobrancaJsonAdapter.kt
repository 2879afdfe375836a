/*
 * Converts Cobranca to and from JSON objects with Moshi. fromJson reads names in any order and
 * stores each value in a local. It clears one bit of an int mask for each field it sees and skips
 * unknown names. If all thirteen fields were seen, it calls the primary constructor. Otherwise it
 * calls Kotlin's default-argument constructor, found once by reflection and cached, so the missing
 * fields take their declared defaults. toJson writes every field in the same fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class CobrancaJsonAdapter(moshi: Moshi) : JsonAdapter<Cobranca>() {
    /**
     * The index in this list is what selectName returns, so it must stay aligned with the when
     * branches and their mask bits, where position n clears bit 1 shl n.
     */
    private val options = JsonReader.Options.of(
        "key", "origem", "titulo", "pagador", "valorCents", "metodo",
        "status", "criadaEm", "pagaEm", "vencimento", "linkUrl",
        "linhaDigitavel", "documento",
    )
    /**
     * Both string adapters are requested for the same String type, so the non-null rule for key
     * comes only from the elvis throw in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "origem")
    /**
     * The boxed Long type lets a JSON null be read as a null valorCents.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "valorCents")

    /**
     * This is filled on the first decode that has a missing field. Concurrent first calls may each
     * look it up, and any of them stores an equivalent constructor.
     */
    @Volatile private var constructorRef: Constructor<Cobranca>? = null

    override fun fromJson(reader: JsonReader): Cobranca {
        var key: String? = null
        var origem: String? = null
        var titulo: String? = null
        var pagador: String? = null
        var valorCents: Long? = null
        var metodo: String? = null
        var status: String? = null
        var criadaEm: String? = null
        var pagaEm: String? = null
        var vencimento: String? = null
        var linkUrl: String? = null
        var linhaDigitavel: String? = null
        var documento: String? = null
        // The mask starts with every bit set, and each field read clears its own bit, so a bit
        // still set means the field was absent. An explicit JSON null counts as present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in the options gives -1, and that branch skips both the name and
            // its value.
            when (reader.selectName(options)) {
                // An explicit null for key throws. A missing key leaves bit 0 set, so the
                // constructor default applies.
                0 -> { key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader); mask = mask and 0x1.inv() }
                1 -> { origem = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { titulo = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { pagador = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { valorCents = nullableLongAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { metodo = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { criadaEm = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { pagaEm = nullableStringAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { vencimento = nullableStringAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { linkUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                11 -> { linhaDigitavel = nullableStringAdapter.fromJson(reader); mask = mask and 0x800.inv() }
                12 -> { documento = nullableStringAdapter.fromJson(reader); mask = mask and 0x1000.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Fast path: all 13 JSON fields present.
        if (mask == -8192) {
            // This is reached only when all 13 low bits were cleared: -1 without bits 0x1FFF is
            // -8192. That means key was read, and the throw above keeps it non-null.
            return Cobranca(key!!, origem, titulo, pagador, valorCents, metodo,
                status, criadaEm, pagaEm, vencimento, linkUrl, linhaDigitavel, documento)
        }

        // Slow path: some fields missing — use Kotlin's DefaultConstructorMarker.
        var c = constructorRef
        if (c == null) {
            // The parameters are the 13 property types, followed by the int mask and the marker
            // type that the default-argument constructor takes.
            c = Cobranca::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = c
        }
        // The synthetic constructor uses the default for each parameter whose bit is still set.
        // For input holding only key and status, mask is -1 with 0x1 and 0x40 cleared, which is
        // -66, so every other field falls back to null.
        return c.newInstance(
            key, origem, titulo, pagador, valorCents, metodo, status,
            criadaEm, pagaEm, vencimento, linkUrl, linhaDigitavel, documento,
            mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Cobranca?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null fields are written with their names, and the writer's serializeNulls setting
        // decides whether the pair appears in the output.
        writer.name("key"); stringAdapter.toJson(writer, value.key)
        writer.name("origem"); nullableStringAdapter.toJson(writer, value.origem)
        writer.name("titulo"); nullableStringAdapter.toJson(writer, value.titulo)
        writer.name("pagador"); nullableStringAdapter.toJson(writer, value.pagador)
        writer.name("valorCents"); nullableLongAdapter.toJson(writer, value.valorCents)
        writer.name("metodo"); nullableStringAdapter.toJson(writer, value.metodo)
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        writer.name("criadaEm"); nullableStringAdapter.toJson(writer, value.criadaEm)
        writer.name("pagaEm"); nullableStringAdapter.toJson(writer, value.pagaEm)
        writer.name("vencimento"); nullableStringAdapter.toJson(writer, value.vencimento)
        writer.name("linkUrl"); nullableStringAdapter.toJson(writer, value.linkUrl)
        writer.name("linhaDigitavel"); nullableStringAdapter.toJson(writer, value.linhaDigitavel)
        writer.name("documento"); nullableStringAdapter.toJson(writer, value.documento)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Cobranca)"
}
