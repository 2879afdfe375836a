/*
 * Converts TituloAPagar objects to and from JSON objects with Moshi, using thirteen keys that
 * match thirteen named constructor properties. fromJson accepts the keys in any order through one
 * options table and records in a bit mask which keys appeared. It then calls the constructor
 * directly if every key appeared. If any key was missing, it calls a default-argument constructor,
 * which is found by reflection and cached in constructorRef. toJson writes all thirteen keys in a
 * fixed order, and the per-type adapters are built once from the Moshi instance and shared by
 * properties of the same type.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TituloAPagarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TituloAPagar>() {
    /**
     * selectName returns a key's position in this list, so this order fixes both the when branch
     * and the mask bit each key uses; a key not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payableId",
        "supplierName", "supplierDocument", "amountCents", "dueDate", "documentNumber",
        "documentId", "hasDocument", "pixKeyKnown", "boleto", "itens", "recebidoEm",
        "semRecebimento")

    /**
     * Non-null Long adapter for payableId; in fromJson, a null result ends in the unexpectedNull
     * error rather than a value.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "payableId")

    /**
     * One String? adapter serves supplierName, supplierDocument, dueDate, documentNumber and
     * recebidoEm; the name passed is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "supplierName")

    /**
     * Boxed Long adapter, so amountCents and documentId can be read and written as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "amountCents")

    /**
     * Primitive boolean adapter shared by hasDocument, pixKeyKnown and semRecebimento, none of
     * which accepts null in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasDocument")

    private val nullableBoletoDoTituloAdapter: JsonAdapter<BoletoDoTitulo?> =
        moshi.adapter(BoletoDoTitulo::class.java, emptySet(), "boleto")

    private val nullableItensDoTituloAdapter: JsonAdapter<ItensDoTitulo?> =
        moshi.adapter(ItensDoTitulo::class.java, emptySet(), "itens")

    @Volatile
    private var constructorRef: Constructor<TituloAPagar>? = null

    /**
     * mask0 starts at -1 with all bits set, and reading a key clears that key's bit, so a bit
     * still set at the end means the key was absent. A key present with a JSON null value still
     * clears its bit, so the property becomes null, not its default.
     */
    override fun fromJson(reader: JsonReader): TituloAPagar {
        var payableId: Long? = 0L
        var supplierName: String? = null
        var supplierDocument: String? = null
        var amountCents: Long? = null
        var dueDate: String? = null
        var documentNumber: String? = null
        var documentId: Long? = null
        var hasDocument: Boolean = false
        var pixKeyKnown: Boolean = false
        var boleto: BoletoDoTitulo? = null
        var itens: ItensDoTitulo? = null
        var recebidoEm: String? = null
        var semRecebimento: Boolean = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null here throws the exception built by Util.unexpectedNull, naming the
                    // property and the reader path.
                    payableId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payableId",
                        "payableId", reader)
                    // 4294967294.toInt() is -2, every bit except bit 0, so this clears bit 0; each
                    // later branch n clears bit n the same way, e.g. 4294967287 clears bit 3.
                    mask0 = mask0 and 4294967294.toInt()
                }
                1 -> {
                    supplierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293.toInt()
                }
                2 -> {
                    supplierDocument = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967291.toInt()
                }
                3 -> {
                    amountCents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967287.toInt()
                }
                4 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967279.toInt()
                }
                5 -> {
                    documentNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967263.toInt()
                }
                6 -> {
                    documentId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967231.toInt()
                }
                7 -> {
                    hasDocument = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasDocument",
                        "hasDocument", reader)
                    mask0 = mask0 and 4294967167.toInt()
                }
                8 -> {
                    pixKeyKnown = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pixKeyKnown",
                        "pixKeyKnown", reader)
                    mask0 = mask0 and 4294967039.toInt()
                }
                9 -> {
                    boleto = nullableBoletoDoTituloAdapter.fromJson(reader)
                    mask0 = mask0 and 4294966783.toInt()
                }
                10 -> {
                    itens = nullableItensDoTituloAdapter.fromJson(reader)
                    mask0 = mask0 and 4294966271.toInt()
                }
                11 -> {
                    recebidoEm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294965247.toInt()
                }
                12 -> {
                    semRecebimento = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("semRecebimento",
                        "semRecebimento", reader)
                    mask0 = mask0 and 4294963199.toInt()
                }
                -1 -> {
                    // An unknown key is consumed together with its value so the loop stays on the
                    // next name; a repeated known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 4294959104 is 0xFFFFE000: bits 0 to 12 are all cleared, meaning all thirteen keys
        // appeared, so no default is needed and the plain constructor is called.
        if (mask0 == 4294959104.toInt()) {
            return TituloAPagar(
                payableId = payableId as Long,
                supplierName = supplierName,
                supplierDocument = supplierDocument,
                amountCents = amountCents,
                dueDate = dueDate,
                documentNumber = documentNumber,
                documentId = documentId,
                hasDocument = hasDocument,
                pixKeyKnown = pixKeyKnown,
                boleto = boleto,
                itens = itens,
                recebidoEm = recebidoEm,
                semRecebimento = semRecebimento,
            )
        }

        // Reached when at least one key was missing; e.g. an object with only payableId leaves
        // mask0 = -2, with bits 1 to 12 still set.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Parameter types must follow TituloAPagar's property order. They are primitive where
            // the property is non-null (Long.TYPE, Boolean.TYPE) and boxed where it is nullable,
            // followed by the int mask and the marker of Kotlin's default-argument constructor.
            // Any change to the class's properties needs the same change here, or the lookup
            // fails.
            constructorRef = TituloAPagar::class.java.getDeclaredConstructor(
                java.lang.Long.TYPE,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.Long::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.Long::class.java,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                BoletoDoTitulo::class.java,
                ItensDoTitulo::class.java,
                java.lang.String::class.java,
                java.lang.Boolean.TYPE,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )

            this.constructorRef = constructorRef
        }

        // Arguments keep that same order. For each bit set in mask0, the constructor ignores the
        // passed placeholder (e.g. payableId's 0L) and uses the declared default; the marker
        // argument is null.
        return constructorRef.newInstance(payableId, supplierName, supplierDocument, amountCents,
            dueDate, documentNumber, documentId, hasDocument, pixKeyKnown, boleto, itens, recebidoEm,
            semRecebimento, mask0, null)
    }

    /**
     * Writes all thirteen keys in options order whatever their values; nullable properties go
     * through the nullable adapters, so how a null appears depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: TituloAPagar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payableId")
        this.longAdapter.toJson(writer, value_.payableId)

        writer.name("supplierName")
        this.nullableStringAdapter.toJson(writer, value_.supplierName)

        writer.name("supplierDocument")
        this.nullableStringAdapter.toJson(writer, value_.supplierDocument)

        writer.name("amountCents")
        this.nullableLongAdapter.toJson(writer, value_.amountCents)

        writer.name("dueDate")
        this.nullableStringAdapter.toJson(writer, value_.dueDate)

        writer.name("documentNumber")
        this.nullableStringAdapter.toJson(writer, value_.documentNumber)

        writer.name("documentId")
        this.nullableLongAdapter.toJson(writer, value_.documentId)

        writer.name("hasDocument")
        this.booleanAdapter.toJson(writer, value_.hasDocument)

        writer.name("pixKeyKnown")
        this.booleanAdapter.toJson(writer, value_.pixKeyKnown)

        writer.name("boleto")
        this.nullableBoletoDoTituloAdapter.toJson(writer, value_.boleto)

        writer.name("itens")
        this.nullableItensDoTituloAdapter.toJson(writer, value_.itens)

        writer.name("recebidoEm")
        this.nullableStringAdapter.toJson(writer, value_.recebidoEm)

        writer.name("semRecebimento")
        this.booleanAdapter.toJson(writer, value_.semRecebimento)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
        // plus 12 for the class name and 1 for the closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("TituloAPagar")
            append(')')
        }
    }
}
