/*
 * Converts DocumentoDePagamento to and from a JSON object with seventeen named properties, handing
 * each value to a Moshi adapter chosen by its type. fromJson reads keys in any order into locals
 * and records in a bitmask which keys appeared. If every key appeared, it calls the constructor
 * directly. Otherwise it reflectively calls the synthetic constructor Kotlin emits for default
 * parameters, passing the mask. toJson writes every property in the fixed order of the options
 * list. The type adapters are resolved once per instance, and the reflective constructor is looked
 * up on first need and then cached.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DocumentoDePagamentoJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentoDePagamento>() {
    
    /**
     * The index selectName returns for a key is its position here. That index picks the branch in
     * fromJson and the bit cleared in the mask (index n clears 1 shl n). Reordering names means
     * moving the branches, bit values and constructor arguments with them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "source", "digitableLine", "bankCode", "kind",
            "amountCents", "dueDate", "beneficiaryDocument", "beneficiaryName",
            "payableId", "matchStatus", "status", "statusReason", "fraudCheck",
            "rawExtraction", "createdAt", "temArquivo")
    
    /**
     * Each adapter serves every property of its type, not only the one named in its label; the
     * trailing name only labels the lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "source")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "amountCents")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "matchStatus")
    /**
     * Both map properties go through Moshi's built-in handling of untyped values, so nested
     * objects come back as maps, arrays as lists and numbers as Double.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "fraudCheck")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "temArquivo")
    
    /**
     * Volatile publishes the cached constructor to other threads. Two racing threads may both look
     * it up and store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<DocumentoDePagamento>? = null
    
    override fun fromJson(reader: JsonReader): DocumentoDePagamento {
        // 0L is only a placeholder. It is passed when the key is absent, and in that case bit 0
        // stays set for the synthetic constructor.
        var id: Long = 0L
        reader.beginObject()
        
        var source: String? = null
        var digitableLine: String? = null
        var bankCode: String? = null
        var kind: String? = null
        var amountCents: Long? = null
        var dueDate: String? = null
        var beneficiaryDocument: String? = null
        var beneficiaryName: String? = null
        var payableId: Long? = null
        var matchStatus: String? = null
        var status: String? = null
        var statusReason: String? = null
        var fraudCheck: Map<String, Any?>? = null
        var rawExtraction: Map<String, Any?>? = null
        var createdAt: String? = null
        var temArquivo: Boolean? = null
        // Each bit still set marks a parameter left to its default value
        var mask = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws the JsonDataException built by
                    // Util.unexpectedNull, which names the property and the reader path. A missing
                    // key is not an error here.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // For nullable properties, an explicit JSON null still clears the bit, so null
                    // reaches the constructor and no default applies.
                    source = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    digitableLine = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    bankCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    kind = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    amountCents = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    beneficiaryDocument = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    beneficiaryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    payableId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    // An explicit null for matchStatus or status throws. An absent key leaves the
                    // local null with its bit still set.
                    matchStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("matchStatus", "matchStatus", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    statusReason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    fraudCheck = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    rawExtraction = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    temArquivo = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                -1 -> {
                    // selectName returns -1 for keys not in options. The name and its whole value,
                    // nested content included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // 0xfffe0000 has all seventeen low bits cleared, so every key was seen and the casts below
        // cannot fail. For example, a body with only id, matchStatus and status leaves the mask at
        // 0xfffff3fe, which takes the reflective path. A repeated key keeps its last value.
        if (mask == 0xfffe0000.toInt()) {
            return DocumentoDePagamento(
                id = id,
                source = source,
                digitableLine = digitableLine,
                bankCode = bankCode,
                kind = kind,
                amountCents = amountCents,
                dueDate = dueDate,
                beneficiaryDocument = beneficiaryDocument,
                beneficiaryName = beneficiaryName,
                payableId = payableId,
                matchStatus = matchStatus as String,
                status = status as String,
                statusReason = statusReason,
                fraudCheck = fraudCheck,
                rawExtraction = rawExtraction,
                createdAt = createdAt,
                temArquivo = temArquivo
            )
        }
        
        // The argument types must match the synthetic constructor exactly: the seventeen property
        // types in order, then the Int mask and Kotlin's default-constructor marker.
        val localConstructor = constructorRef ?: run {
            constructorRef = DocumentoDePagamento::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                Map::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef!!
        }
        
        // Absent properties arrive as null or 0L placeholders, and the mask tells the synthetic
        // constructor which ones to replace. The marker slot takes null.
        return localConstructor.newInstance(
            id, source, digitableLine, bankCode, kind, amountCents,
            dueDate, beneficiaryDocument, beneficiaryName, payableId,
            matchStatus, status, statusReason, fraudCheck, rawExtraction,
            createdAt, temArquivo, mask, null
        )
    }
    
    override fun toJson(writer: JsonWriter, pagamento: DocumentoDePagamento?) {
        // Wrapping this adapter in nullSafe() handles null before this point, so reaching here
        // with null means the adapter was used unwrapped.
        if (pagamento == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // No mask is used when writing. Whether null-valued properties appear or are dropped
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, pagamento.id)
        writer.name("source")
        nullableStringAdapter.toJson(writer, pagamento.source)
        writer.name("digitableLine")
        nullableStringAdapter.toJson(writer, pagamento.digitableLine)
        writer.name("bankCode")
        nullableStringAdapter.toJson(writer, pagamento.bankCode)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, pagamento.kind)
        writer.name("amountCents")
        nullableLongAdapter.toJson(writer, pagamento.amountCents)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, pagamento.dueDate)
        writer.name("beneficiaryDocument")
        nullableStringAdapter.toJson(writer, pagamento.beneficiaryDocument)
        writer.name("beneficiaryName")
        nullableStringAdapter.toJson(writer, pagamento.beneficiaryName)
        writer.name("payableId")
        nullableLongAdapter.toJson(writer, pagamento.payableId)
        writer.name("matchStatus")
        stringAdapter.toJson(writer, pagamento.matchStatus)
        writer.name("status")
        stringAdapter.toJson(writer, pagamento.status)
        writer.name("statusReason")
        nullableStringAdapter.toJson(writer, pagamento.statusReason)
        writer.name("fraudCheck")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, pagamento.fraudCheck)
        writer.name("rawExtraction")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, pagamento.rawExtraction)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, pagamento.createdAt)
        writer.name("temArquivo")
        nullableBooleanAdapter.toJson(writer, pagamento.temArquivo)
        writer.endObject()
    }
    
    /**
     * 42 is the exact length of the text: 21 for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(42)
        .append("GeneratedJsonAdapter(").append("DocumentoDePagamento").append(')')
        .toString()
}
