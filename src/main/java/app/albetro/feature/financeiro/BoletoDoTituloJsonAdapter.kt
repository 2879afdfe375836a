/*
 * Converts BoletoDoTitulo to and from JSON objects with Moshi, handing each field's value to an
 * adapter for its type. Reading matches keys against a fixed name table, keeps the values in
 * locals and clears one bit per field in a mask. The mask then chooses between the primary
 * constructor and the Kotlin default-argument constructor, which fills absent fields with the data
 * class defaults. Writing emits all twelve keys. Field order in the data class, the options table,
 * the bit positions and the reflective parameter list must stay aligned.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoletoDoTituloJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoletoDoTitulo>() {

    /**
     * selectName returns a key's position in this list, so index N here must match case N and bit
     * 1 shl N below.
     */
    private val options = JsonReader.Options.of(
        "documentId", "matchStatus", "amountCents", "divergeDoTitulo", "status",
        "orderStatus", "scheduledFor", "fraudeBloqueada", "pinConflictPendente",
        "pagadorDivergente", "foraDoDda", "agendadoNoBanco",
    )

    /**
     * One adapter serves every field of its type; for example, all five Boolean fields share
     * booleanAdapter.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "documentId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "matchStatus")
    /**
     * javaObjectType gives the boxed Long, so this adapter can return null for amountCents.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "amountCents")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "divergeDoTitulo")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "status")
    private val nullableAgendadoNoBancoDtoAdapter = moshi.adapter<AgendadoNoBancoDto?>(AgendadoNoBancoDto::class.java, emptySet(), "agendadoNoBanco")

    /**
     * Caches the default-argument constructor after its first reflective lookup; volatile makes a
     * cached value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BoletoDoTitulo>? = null

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): BoletoDoTitulo {
        var documentId: Long = 0L
        var matchStatus: String? = null
        var amountCents: Long? = null
        var divergeDoTitulo: Boolean = false
        var status: String? = null
        var orderStatus: String? = null
        var scheduledFor: String? = null
        var fraudeBloqueada: Boolean = false
        var pinConflictPendente: Boolean = false
        var pagadorDivergente: Boolean = false
        var foraDoDda: Boolean = false
        var agendadoNoBanco: AgendadoNoBancoDto? = null

        // Cada campo lido zera seu bit; campos com bit ainda setado usam o default do construtor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A non-null field rejects an explicit JSON null with the JsonDataException
                    // built by Util.unexpectedNull, while an absent key just leaves its bit set.
                    documentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentId", "documentId", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    matchStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchStatus", "matchStatus", reader)
                    mask = mask and 0x2.inv()
                }
                // Nullable fields accept JSON null and still clear their bit, so an explicit null
                // is kept as given.
                2 -> { amountCents = nullableLongAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> {
                    divergeDoTitulo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divergeDoTitulo", "divergeDoTitulo", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { orderStatus = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { scheduledFor = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> {
                    fraudeBloqueada = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fraudeBloqueada", "fraudeBloqueada", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    pinConflictPendente = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pinConflictPendente", "pinConflictPendente", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    pagadorDivergente = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pagadorDivergente", "pagadorDivergente", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    foraDoDda = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foraDoDda", "foraDoDda", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> { agendadoNoBanco = nullableAgendadoNoBancoDtoAdapter.fromJson(reader); mask = mask and 0x800.inv() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Todos os 12 campos presentes: construtor primário direto.
        if (mask == -4096) {
            // -4096 is 0xFFFFF000, which is -1 with bits 0 through 11 cleared; the cast on
            // matchStatus holds because bit 1 is cleared only after a non-null read.
            return BoletoDoTitulo(
                documentId = documentId,
                matchStatus = matchStatus as String,
                amountCents = amountCents,
                divergeDoTitulo = divergeDoTitulo,
                status = status,
                orderStatus = orderStatus,
                scheduledFor = scheduledFor,
                fraudeBloqueada = fraudeBloqueada,
                pinConflictPendente = pinConflictPendente,
                pagadorDivergente = pagadorDivergente,
                foraDoDda = foraDoDda,
                agendadoNoBanco = agendadoNoBanco,
            )
        }
        // The argument types must match the synthetic constructor exactly: the twelve properties,
        // with Long and Boolean as primitives and Long? boxed, then the Int mask and the
        // DefaultConstructorMarker. Any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<BoletoDoTitulo> = this.constructorRef
            ?: BoletoDoTitulo::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                AgendadoNoBancoDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Absent fields are passed as their initial locals, and the constructor swaps in the
        // declared default wherever the mask bit is still set. For example, JSON with only
        // documentId and status gives mask = -1 and not 0x11 = -18, so matchStatus becomes
        // "suggested". The trailing null fills the marker slot.
        return localConstructor.newInstance(
            documentId,
            matchStatus,
            amountCents,
            divergeDoTitulo,
            status,
            orderStatus,
            scheduledFor,
            fraudeBloqueada,
            pinConflictPendente,
            pagadorDivergente,
            foraDoDda,
            agendadoNoBanco,
            mask,
            null,
        )
    }

    /**
     * Writes every property in declaration order, under the same key spelling that options reads.
     */
    override fun toJson(writer: JsonWriter, value: BoletoDoTitulo?) {
        // A null value is rejected; wrapping this adapter in nullSafe() writes JSON null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("documentId")
        longAdapter.toJson(writer, value.documentId)
        writer.name("matchStatus")
        stringAdapter.toJson(writer, value.matchStatus)
        writer.name("amountCents")
        nullableLongAdapter.toJson(writer, value.amountCents)
        writer.name("divergeDoTitulo")
        booleanAdapter.toJson(writer, value.divergeDoTitulo)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("orderStatus")
        nullableStringAdapter.toJson(writer, value.orderStatus)
        writer.name("scheduledFor")
        nullableStringAdapter.toJson(writer, value.scheduledFor)
        writer.name("fraudeBloqueada")
        booleanAdapter.toJson(writer, value.fraudeBloqueada)
        writer.name("pinConflictPendente")
        booleanAdapter.toJson(writer, value.pinConflictPendente)
        writer.name("pagadorDivergente")
        booleanAdapter.toJson(writer, value.pagadorDivergente)
        writer.name("foraDoDda")
        booleanAdapter.toJson(writer, value.foraDoDda)
        writer.name("agendadoNoBanco")
        nullableAgendadoNoBancoDtoAdapter.toJson(writer, value.agendadoNoBanco)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BoletoDoTitulo)"
}
