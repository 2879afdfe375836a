/*
 * Converts LancamentoMm to and from a JSON object whose keys match its seven property names.
 * fromJson reads keys in any order into locals and clears one bit of a mask per key seen. The mask
 * then picks either the plain constructor or a reflective one that fills defaults for absent keys.
 * That reflective constructor is looked up once and cached in a field shared by later calls.
 * toJson writes every property back under the same names.
 */
package app.albetro.feature.tortatix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Código GERADO pelo Moshi codegen a partir da anotação @JsonClass(generateAdapter = true) na
// classe/data class LancamentoMm. Lê o JSON para o objeto e escreve o objeto de volta em JSON.
class LancamentoMmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LancamentoMm>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "amount",
        "status", "dueDate", "paidDate", "documentNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * javaObjectType gives the boxed Double, so a JSON null becomes a null amount instead of
     * failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LancamentoMm>? = null

    override fun fromJson(reader: JsonReader): LancamentoMm {
        var id: String? = null
        var description: String? = null
        var amount: Double? = null
        var status: String? = null
        var dueDate: String? = null
        var paidDate: String? = null
        var documentNumber: String? = null
        // All bits start set, and bit n is cleared when the key at options index n is read, so a
        // set bit marks a property the constructor must default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id fails here, while a missing id key leaves bit 0 set so
                    // the default empty string applies.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    paidDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    documentNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when the low seven bits are all cleared, meaning every key appeared, so no
        // defaults are needed; id!! cannot fail because bit 0 is cleared only after a non-null id
        // was stored.
        if (mask0 == 0xffffff80.toInt()) {
            return LancamentoMm(
                id = id!!,
                description = description,
                amount = amount,
                status = status,
                dueDate = dueDate,
                paidDate = paidDate,
                documentNumber = documentNumber
            )
        }
        // The synthetic constructor takes the seven values, the mask and a marker; it is looked up
        // on first need and reused afterwards.
        val localConstructor = constructorRef ?: LancamentoMm::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: JSON with only id and amount gives mask0 = -1 and not 0x1 and not 0x4 =
        // 0xfffffffa, so description, status, dueDate, paidDate and documentNumber take their
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            description,
            amount,
            status,
            dueDate,
            paidDate,
            documentNumber,
            mask0,
            null
        )
    }

    /**
     * Every property is written, nullable ones included; whether null values reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LancamentoMm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("paidDate")
        nullableStringAdapter.toJson(writer, value_.paidDate)
        writer.name("documentNumber")
        nullableStringAdapter.toJson(writer, value_.documentNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("LancamentoMm").append(')') }
}
