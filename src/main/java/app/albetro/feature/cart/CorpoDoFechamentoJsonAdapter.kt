/*
 * Reads and writes the JSON form of CorpoDoFechamento with Moshi. fromJson walks the object key by
 * key and keeps each value in a local. It also records in a bit mask which optional keys appeared.
 * It then builds the object through the plain constructor when all five optional keys were
 * present, or otherwise through the synthetic defaults constructor, which is found by reflection
 * once and then cached. toJson writes the six keys in a fixed order.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CorpoDoFechamentoJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDoFechamento>() {
    /**
     * Order matters: selectName returns the index in this list, and both the when branches in
     * fromJson and the mask bits use the same indices.
     */
    private val options = JsonReader.Options.of(
        "modalidade",
        "enderecoEntregaId",
        "condicaoDePagamentoId",
        "paymentMethod",
        "notes",
        "versaoLida",
    )
    /**
     * The name argument labels the property in error messages; the long adapter serves both id
     * fields and the nullable string adapter serves paymentMethod and notes.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "modalidade")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "enderecoEntregaId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethod")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "versaoLida")

    /**
     * Lazily filled cache of the reflective constructor; concurrent first calls may each perform
     * the lookup before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<CorpoDoFechamento>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): CorpoDoFechamento {
        var modalidade: String? = null
        var enderecoEntregaId: Long? = null
        var condicaoDePagamentoId: Long? = null
        var paymentMethod: String? = null
        var notes: String? = null
        var versaoLida: Int? = null
        // Starts with every bit set; bit i is cleared when the key at options index i is read,
        // even if its value is null. Bit 0 is never cleared because modalidade has no default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means a name not in options, which is skipped along with its value.
            when (reader.selectName(options)) {
                // A modalidade that is present but null fails here; a missing modalidade fails
                // later through missingProperty.
                0 -> modalidade = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modalidade", "modalidade", reader)
                1 -> {
                    enderecoEntregaId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    condicaoDePagamentoId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    versaoLida = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Todos os campos opcionais lidos: construtor direto; senão o construtor
        // sintético aplica os valores default conforme a máscara.
        if (mask0 == -63) {
            // -63 is -1 with bits 1 to 5 cleared, so every optional key was read and no default is
            // needed.
            return CorpoDoFechamento(
                modalidade = modalidade ?: throw Util.missingProperty("modalidade", "modalidade", reader),
                enderecoEntregaId = enderecoEntregaId,
                condicaoDePagamentoId = condicaoDePagamentoId,
                paymentMethod = paymentMethod,
                notes = notes,
                versaoLida = versaoLida,
            )
        }
        // Example: with only modalidade and notes in the JSON, bits 1, 2, 3 and 5 stay set, so
        // mask0 is -17 and the constructor uses defaults for those four parameters. The last two
        // parameter types are the mask int and the marker.
        val localConstructor = constructorRef
            ?: CorpoDoFechamento::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The trailing null fills the marker slot; modalidade is still checked for absence here.
        return localConstructor.newInstance(
            modalidade ?: throw Util.missingProperty("modalidade", "modalidade", reader),
            enderecoEntregaId,
            condicaoDePagamentoId,
            paymentMethod,
            notes,
            versaoLida,
            mask0,
            null,
        )
    }

    /**
     * Null optional fields go through the nullable adapters to a null value, so whether their keys
     * appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: CorpoDoFechamento?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modalidade")
        stringAdapter.toJson(writer, value.modalidade)
        writer.name("enderecoEntregaId")
        nullableLongAdapter.toJson(writer, value.enderecoEntregaId)
        writer.name("condicaoDePagamentoId")
        nullableLongAdapter.toJson(writer, value.condicaoDePagamentoId)
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, value.paymentMethod)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("versaoLida")
        nullableIntAdapter.toJson(writer, value.versaoLida)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CorpoDoFechamento)"
}
