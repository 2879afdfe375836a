/*
 * Converts LinhaDaFila to and from a JSON object with twenty-two named keys. Reading matches each
 * key against a fixed name table and decodes it with a delegate adapter obtained from Moshi at
 * construction. It also records in a bit mask which keys appeared. The mask then chooses between a
 * direct constructor call and a reflective call to Kotlin's default-argument constructor, which is
 * looked up once and cached. Writing emits every property in one fixed order through the same
 * delegates, and the cached constructor is the only state kept between calls.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated Moshi adapter for [LinhaDaFila]. */
class LinhaDaFilaJsonAdapter(moshi: Moshi) : JsonAdapter<LinhaDaFila>() {

    /**
     * A name's position in this table is the index selectName returns, the branch number in
     * fromJson and the bit cleared in mask0 (name 0 clears bit 0, name 21 clears bit 21), so
     * reordering or inserting a name requires renumbering the branches and masks too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "doc", "payableDescription", "payableSupplierName", "payableSupplierDocument",
        "payableHasNfeKey", "payableAmount", "payableAmountPaid", "payableDueDate",
        "payableStatus", "payablePaidDate", "payableBoletoLine", "receiptInvoiceNumber",
        "supplierName", "orderId", "orderStatus", "orderFailureReason",
        "orderScheduledFor", "alcada", "agendadoNoBanco", "pagoNoBanco",
        "fornecedorNovo", "voltouSemPagar",
    )

    /**
     * doc is the only property read through a non-nullable path, so a JSON null for it is rejected
     * in fromJson instead of being stored.
     */
    private val documentoDePagamentoAdapter: JsonAdapter<DocumentoDePagamento> =
        moshi.adapter(DocumentoDePagamento::class.java, emptySet(), "doc")
    /**
     * One String? delegate serves all twelve nullable string properties, both when reading and
     * when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "payableDescription")
    /**
     * Boolean, Double and Long are requested as their boxed Java classes (javaObjectType), whose
     * Moshi adapters accept JSON null and yield a Kotlin null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "payableHasNfeKey")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "payableAmount")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "orderId")
    private val nullableAlcadaDoTituloDtoAdapter: JsonAdapter<AlcadaDoTituloDto?> =
        moshi.adapter(AlcadaDoTituloDto::class.java, emptySet(), "alcada")
    private val nullableAgendadoNoBancoDtoAdapter: JsonAdapter<AgendadoNoBancoDto?> =
        moshi.adapter(AgendadoNoBancoDto::class.java, emptySet(), "agendadoNoBanco")
    private val nullablePagoNoBancoDtoAdapter: JsonAdapter<PagoNoBancoDto?> =
        moshi.adapter(PagoNoBancoDto::class.java, emptySet(), "pagoNoBanco")
    private val nullableFornecedorNovoDtoAdapter: JsonAdapter<FornecedorNovoDto?> =
        moshi.adapter(FornecedorNovoDto::class.java, emptySet(), "fornecedorNovo")
    private val nullableVoltouSemPagarDtoAdapter: JsonAdapter<VoltouSemPagarDto?> =
        moshi.adapter(VoltouSemPagarDto::class.java, emptySet(), "voltouSemPagar")

    @Volatile
    private var constructorRef: Constructor<LinhaDaFila>? = null

    /**
     * Every property starts as null and stays null if its key never appears, so an absent key and
     * an explicit JSON null leave the same local value and differ only in mask0.
     */
    override fun fromJson(reader: JsonReader): LinhaDaFila {
        var doc: DocumentoDePagamento? = null
        var payableDescription: String? = null
        var payableSupplierName: String? = null
        var payableSupplierDocument: String? = null
        var payableHasNfeKey: Boolean? = null
        var payableAmount: Double? = null
        var payableAmountPaid: Double? = null
        var payableDueDate: String? = null
        var payableStatus: String? = null
        var payablePaidDate: String? = null
        var payableBoletoLine: String? = null
        var receiptInvoiceNumber: String? = null
        var supplierName: String? = null
        var orderId: Long? = null
        var orderStatus: String? = null
        var orderFailureReason: String? = null
        var orderScheduledFor: String? = null
        var alcada: AlcadaDoTituloDto? = null
        var agendadoNoBanco: AgendadoNoBancoDto? = null
        var pagoNoBanco: PagoNoBancoDto? = null
        var fornecedorNovo: FornecedorNovoDto? = null
        var voltouSemPagar: VoltouSemPagarDto? = null
        // mask0 starts with all 32 bits set, and reading key i clears bit i, so a set bit among
        // the low 22 marks an absent property. Example: a payload with only doc and payableAmount
        // clears bits 0 and 5, leaving 0xffffffde.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is decoded again, so its last value wins and its bit
            // simply stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    doc = documentoDePagamentoAdapter.fromJson(reader)
                    // Util.unexpectedNull builds a JsonDataException naming the property, the JSON
                    // key and the reader path, because doc's type is not nullable.
                    if (doc == null) throw Util.unexpectedNull("doc", "doc", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    payableDescription = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // reaches the constructor in place of that parameter's default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    payableSupplierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    payableSupplierDocument = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    payableHasNfeKey = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    payableAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    payableAmountPaid = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    payableDueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    payableStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    payablePaidDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    payableBoletoLine = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    receiptInvoiceNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    supplierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    orderId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    orderStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    orderFailureReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    orderScheduledFor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    alcada = nullableAlcadaDoTituloDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    agendadoNoBanco = nullableAgendadoNoBancoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    pagoNoBanco = nullablePagoNoBancoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    fornecedorNovo = nullableFornecedorNovoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    voltouSemPagar = nullableVoltouSemPagarDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value, nested objects included, are skipped to keep the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All 22 properties present: use the primary constructor; otherwise the synthetic default-args one
        if (mask0 == 0xffc00000.toInt()) {
            // Reached only when bits 0 to 21 are all cleared, bit 0 included, so doc was read and
            // null-checked above and this cast cannot fail.
            return LinhaDaFila(
                doc as DocumentoDePagamento, payableDescription, payableSupplierName,
                payableSupplierDocument, payableHasNfeKey, payableAmount,
                payableAmountPaid, payableDueDate, payableStatus,
                payablePaidDate, payableBoletoLine, receiptInvoiceNumber,
                supplierName, orderId, orderStatus,
                orderFailureReason, orderScheduledFor, alcada,
                agendadoNoBanco, pagoNoBanco, fornecedorNovo,
                voltouSemPagar,
            )
        } else {
            // Kotlin's synthetic constructor takes the 22 properties, then an Int bitmask where a
            // set bit makes that parameter use its declared default, then a marker argument. The
            // types listed must match the properties in declaration order, or the lookup throws
            // NoSuchMethodException.
            val localConstructor = constructorRef
                ?: LinhaDaFila::class.java.getDeclaredConstructor(
                    DocumentoDePagamento::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, AlcadaDoTituloDto::class.java,
                    AgendadoNoBancoDto::class.java, PagoNoBancoDto::class.java, FornecedorNovoDto::class.java,
                    VoltouSemPagarDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Passing mask0 unchanged makes every absent property, whose local is still null, take
            // LinhaDaFila's default. In the 0xffffffde example, only doc and payableAmount keep
            // the values read. The trailing null fills the marker slot, and bits above 21 match no
            // parameter.
            return localConstructor.newInstance(
                doc, payableDescription, payableSupplierName, payableSupplierDocument,
                payableHasNfeKey, payableAmount, payableAmountPaid,
                payableDueDate, payableStatus, payablePaidDate,
                payableBoletoLine, receiptInvoiceNumber, supplierName,
                orderId, orderStatus, orderFailureReason,
                orderScheduledFor, alcada, agendadoNoBanco,
                pagoNoBanco, fornecedorNovo, voltouSemPagar,
                mask0, null,
            )
        }
    }

    /**
     * For a non-null value, writes all twenty-two keys in table order. Null properties are passed
     * to their delegate as null, and whether that name and null appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LinhaDaFila?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("doc")
        documentoDePagamentoAdapter.toJson(writer, value.doc)
        writer.name("payableDescription")
        nullableStringAdapter.toJson(writer, value.payableDescription)
        writer.name("payableSupplierName")
        nullableStringAdapter.toJson(writer, value.payableSupplierName)
        writer.name("payableSupplierDocument")
        nullableStringAdapter.toJson(writer, value.payableSupplierDocument)
        writer.name("payableHasNfeKey")
        nullableBooleanAdapter.toJson(writer, value.payableHasNfeKey)
        writer.name("payableAmount")
        nullableDoubleAdapter.toJson(writer, value.payableAmount)
        writer.name("payableAmountPaid")
        nullableDoubleAdapter.toJson(writer, value.payableAmountPaid)
        writer.name("payableDueDate")
        nullableStringAdapter.toJson(writer, value.payableDueDate)
        writer.name("payableStatus")
        nullableStringAdapter.toJson(writer, value.payableStatus)
        writer.name("payablePaidDate")
        nullableStringAdapter.toJson(writer, value.payablePaidDate)
        writer.name("payableBoletoLine")
        nullableStringAdapter.toJson(writer, value.payableBoletoLine)
        writer.name("receiptInvoiceNumber")
        nullableStringAdapter.toJson(writer, value.receiptInvoiceNumber)
        writer.name("supplierName")
        nullableStringAdapter.toJson(writer, value.supplierName)
        writer.name("orderId")
        nullableLongAdapter.toJson(writer, value.orderId)
        writer.name("orderStatus")
        nullableStringAdapter.toJson(writer, value.orderStatus)
        writer.name("orderFailureReason")
        nullableStringAdapter.toJson(writer, value.orderFailureReason)
        writer.name("orderScheduledFor")
        nullableStringAdapter.toJson(writer, value.orderScheduledFor)
        writer.name("alcada")
        nullableAlcadaDoTituloDtoAdapter.toJson(writer, value.alcada)
        writer.name("agendadoNoBanco")
        nullableAgendadoNoBancoDtoAdapter.toJson(writer, value.agendadoNoBanco)
        writer.name("pagoNoBanco")
        nullablePagoNoBancoDtoAdapter.toJson(writer, value.pagoNoBanco)
        writer.name("fornecedorNovo")
        nullableFornecedorNovoDtoAdapter.toJson(writer, value.fornecedorNovo)
        writer.name("voltouSemPagar")
        nullableVoltouSemPagarDtoAdapter.toJson(writer, value.voltouSemPagar)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed, for example while debugging.
     */
    override fun toString(): String = ("GeneratedJsonAdapter(" + "LinhaDaFila" + ")")
}
