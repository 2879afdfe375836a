/*
 * Converts ProntoParaAprovar to and from a JSON object with Moshi. fromJson reads keys in any
 * order and matches each against the options table. It records which of the 21 known keys it saw
 * in a bitmask. If every key was present, it builds the object with the primary constructor.
 * Otherwise it uses the Kotlin defaults constructor, found by reflection and cached, so absent
 * keys take the class's own defaults. toJson writes all 21 properties in a fixed order. A JSON
 * null for the non-null Long or Boolean fields is an error, while the other fields store it.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProntoParaAprovarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProntoParaAprovar>() {
    /**
     * The index of each name here is both its case number in fromJson's when and its bit in mask0.
     * Inserting or reordering a name means renumbering the branches, the mask bits and the
     * constant 0xffe00000 together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amountCents",
            "valorNoBancoCents", "pagadorDivergente", "dueDate", "beneficiaryName",
            "documentNumber", "bankCode", "payableId", "fraudeBloqueada", "beneficiaryDocument",
            "previewedAt", "verdict", "pinConflictPendente", "blocked", "lastroTrocado",
            "foraDoDda", "agendadoNoBanco", "estornoRecente", "alcada", "voltouSemPagar")

    /**
     * Serves only id, whose property type is a primitive long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * The third argument names amountCents, yet this one adapter also reads and writes
     * valorNoBancoCents and payableId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "amountCents")

    /**
     * Shared by all six Boolean properties: pagadorDivergente, fraudeBloqueada,
     * pinConflictPendente, blocked, lastroTrocado and foraDoDda.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "pagadorDivergente")

    /**
     * Shared by the seven String properties: dueDate, beneficiaryName, documentNumber, bankCode,
     * beneficiaryDocument, previewedAt and verdict.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "dueDate")

    /**
     * Each of the four DTO adapters serves exactly one property.
     */
    private val nullableAgendadoNoBancoDtoAdapter: JsonAdapter<AgendadoNoBancoDto?> =
        moshi.adapter(AgendadoNoBancoDto::class.java, emptySet(), "agendadoNoBanco")

    private val nullableEstornoRecenteDtoAdapter: JsonAdapter<EstornoRecenteDto?> =
        moshi.adapter(EstornoRecenteDto::class.java, emptySet(), "estornoRecente")

    private val nullableAlcadaDoTituloDtoAdapter: JsonAdapter<AlcadaDoTituloDto?> =
        moshi.adapter(AlcadaDoTituloDto::class.java, emptySet(), "alcada")

    private val nullableVoltouSemPagarDtoAdapter: JsonAdapter<VoltouSemPagarDto?> =
        moshi.adapter(VoltouSemPagarDto::class.java, emptySet(), "voltouSemPagar")

    /**
     * A fixed label for logs and error text; 39 is only the builder's starting capacity.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ProntoParaAprovar").append(')') }

    @Volatile
    private var constructorRef: Constructor<ProntoParaAprovar>? = null

    public override fun fromJson(reader: JsonReader): ProntoParaAprovar {
        // The starting values for id and the Booleans are placeholders. The fast path runs only
        // when every key was read, and the defaults constructor ignores any argument whose mask
        // bit is still set.
        var id: Long? = 0L
        var amountCents: Long? = null
        var valorNoBancoCents: Long? = null
        var pagadorDivergente: Boolean? = false
        var dueDate: String? = null
        var beneficiaryName: String? = null
        var documentNumber: String? = null
        var bankCode: String? = null
        var payableId: Long? = null
        var fraudeBloqueada: Boolean? = false
        var beneficiaryDocument: String? = null
        var previewedAt: String? = null
        var verdict: String? = null
        var pinConflictPendente: Boolean? = false
        var blocked: Boolean? = false
        var lastroTrocado: Boolean? = false
        var foraDoDda: Boolean? = false
        var agendadoNoBanco: AgendadoNoBancoDto? = null
        var estornoRecente: EstornoRecenteDto? = null
        var alcada: AlcadaDoTituloDto? = null
        var voltouSemPagar: VoltouSemPagarDto? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list. A
            // key repeated in one object is read again, the later value wins, and its bit is
            // simply cleared twice.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, whatever its shape, so
                    // the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id fails the whole parse with a JsonDataException naming the
                    // field and the reader path.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    amountCents = nullableLongAdapter.fromJson(reader)
                    // A JSON null here still clears the bit, so an explicit null overrides the
                    // class default instead of falling back to it.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    valorNoBancoCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // The same rule holds for all six Booleans: null is refused, while a missing
                    // key leaves the bit set so the class default applies.
                    pagadorDivergente = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pagadorDivergente", "pagadorDivergente", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    beneficiaryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    documentNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    bankCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    payableId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    fraudeBloqueada = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fraudeBloqueada", "fraudeBloqueada", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    beneficiaryDocument = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    previewedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    verdict = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    pinConflictPendente = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pinConflictPendente", "pinConflictPendente", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    blocked = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("blocked", "blocked", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    lastroTrocado = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastroTrocado", "lastroTrocado", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    foraDoDda = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("foraDoDda", "foraDoDda", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    agendadoNoBanco = nullableAgendadoNoBancoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    estornoRecente = nullableEstornoRecenteDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    alcada = nullableAlcadaDoTituloDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    voltouSemPagar = nullableVoltouSemPagarDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
            }
        }
        reader.endObject()
        // 0xffe00000 is -1 with bits 0 through 20 cleared, meaning all 21 keys were seen. For
        // example, JSON lacking only verdict leaves bit 12 set, so mask0 becomes 0xffe01000 and
        // the reflective branch runs.
        if (mask0 == 0xffe00000.toInt()) {
            // Every field was present, so the primary constructor can be called directly.
            return ProntoParaAprovar(
                id = id!!,
                amountCents = amountCents,
                valorNoBancoCents = valorNoBancoCents,
                pagadorDivergente = pagadorDivergente!!,
                dueDate = dueDate,
                beneficiaryName = beneficiaryName,
                documentNumber = documentNumber,
                bankCode = bankCode,
                payableId = payableId,
                fraudeBloqueada = fraudeBloqueada!!,
                beneficiaryDocument = beneficiaryDocument,
                previewedAt = previewedAt,
                verdict = verdict,
                pinConflictPendente = pinConflictPendente!!,
                blocked = blocked!!,
                lastroTrocado = lastroTrocado!!,
                foraDoDda = foraDoDda!!,
                agendadoNoBanco = agendadoNoBanco,
                estornoRecente = estornoRecente,
                alcada = alcada,
                voltouSemPagar = voltouSemPagar,
            )
        } else {
            // The parameter list mirrors the Kotlin defaults constructor. It holds the 21
            // properties, with primitive types for the non-null Long and Booleans, then an int
            // mask and the marker. Any change to ProntoParaAprovar's properties or their types
            // must be matched here, or the lookup throws NoSuchMethodException.
            val localConstructor = constructorRef ?:
                ProntoParaAprovar::class.java.getDeclaredConstructor(
                    java.lang.Long.TYPE,
                    java.lang.Long::class.java,
                    java.lang.Long::class.java,
                    java.lang.Boolean.TYPE,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.Long::class.java,
                    java.lang.Boolean.TYPE,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    AgendadoNoBancoDto::class.java,
                    EstornoRecenteDto::class.java,
                    AlcadaDoTituloDto::class.java,
                    VoltouSemPagarDto::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                    constructorRef = it
                }
            // Set bits in mask0 tell the constructor which arguments to replace with their
            // declared defaults, and the trailing null fills the marker slot. Bits 21 to 31 stay
            // set but correspond to no parameter.
            return localConstructor.newInstance(
                id,
                amountCents,
                valorNoBancoCents,
                pagadorDivergente,
                dueDate,
                beneficiaryName,
                documentNumber,
                bankCode,
                payableId,
                fraudeBloqueada,
                beneficiaryDocument,
                previewedAt,
                verdict,
                pinConflictPendente,
                blocked,
                lastroTrocado,
                foraDoDda,
                agendadoNoBanco,
                estornoRecente,
                alcada,
                voltouSemPagar,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value is refused here rather than written as JSON null; wrapping the adapter with
     * nullSafe() handles null before this method is reached.
     */
    public override fun toJson(writer: JsonWriter, value_: ProntoParaAprovar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each followed by its property's value. A
        // null property goes out as JSON null, and the writer's serializeNulls setting decides
        // whether such a key appears at all.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("amountCents")
        nullableLongAdapter.toJson(writer, value_.amountCents)
        writer.name("valorNoBancoCents")
        nullableLongAdapter.toJson(writer, value_.valorNoBancoCents)
        writer.name("pagadorDivergente")
        booleanAdapter.toJson(writer, value_.pagadorDivergente)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("beneficiaryName")
        nullableStringAdapter.toJson(writer, value_.beneficiaryName)
        writer.name("documentNumber")
        nullableStringAdapter.toJson(writer, value_.documentNumber)
        writer.name("bankCode")
        nullableStringAdapter.toJson(writer, value_.bankCode)
        writer.name("payableId")
        nullableLongAdapter.toJson(writer, value_.payableId)
        writer.name("fraudeBloqueada")
        booleanAdapter.toJson(writer, value_.fraudeBloqueada)
        writer.name("beneficiaryDocument")
        nullableStringAdapter.toJson(writer, value_.beneficiaryDocument)
        writer.name("previewedAt")
        nullableStringAdapter.toJson(writer, value_.previewedAt)
        writer.name("verdict")
        nullableStringAdapter.toJson(writer, value_.verdict)
        writer.name("pinConflictPendente")
        booleanAdapter.toJson(writer, value_.pinConflictPendente)
        writer.name("blocked")
        booleanAdapter.toJson(writer, value_.blocked)
        writer.name("lastroTrocado")
        booleanAdapter.toJson(writer, value_.lastroTrocado)
        writer.name("foraDoDda")
        booleanAdapter.toJson(writer, value_.foraDoDda)
        writer.name("agendadoNoBanco")
        nullableAgendadoNoBancoDtoAdapter.toJson(writer, value_.agendadoNoBanco)
        writer.name("estornoRecente")
        nullableEstornoRecenteDtoAdapter.toJson(writer, value_.estornoRecente)
        writer.name("alcada")
        nullableAlcadaDoTituloDtoAdapter.toJson(writer, value_.alcada)
        writer.name("voltouSemPagar")
        nullableVoltouSemPagarDtoAdapter.toJson(writer, value_.voltouSemPagar)
        writer.endObject()
    }
}
