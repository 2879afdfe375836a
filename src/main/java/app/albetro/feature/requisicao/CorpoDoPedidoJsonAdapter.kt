/*
 * Converts CorpoDoPedido to and from a JSON object through Moshi delegate adapters, one per field
 * type. fromJson reads each key once and records in a bit mask which of the four optional fields
 * appeared. If all four appeared it calls the plain constructor; otherwise it calls a cached
 * synthetic constructor that uses the mask to fill in the class's defaults. itens is required on
 * both paths. toJson writes the five fields back in a fixed order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `JsonAdapter` do Moshi para [CorpoDoPedido].
 */
class CorpoDoPedidoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpoDoPedido>() {
    /**
     * selectName returns a name's index in this list, so this order must match the cases 0 to 4 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itens", "observacao", "workCenterId", "workOrderId",
        "operador")

    private val listOfLinhaDoPedidoAdapter: JsonAdapter<List<LinhaDoPedido>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        LinhaDoPedido::class.java), emptySet(), "itens")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "observacao")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "workCenterId")

    private val nullableOperadorDoPostoAdapter: JsonAdapter<OperadorDoPosto?> =
        moshi.adapter(OperadorDoPosto::class.java, emptySet(), "operador")

    /**
     * Holds the synthetic constructor after the first lookup so reflection runs once; volatile so
     * a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<CorpoDoPedido>? = null

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): CorpoDoPedido {
        var itens: List<LinhaDoPedido>? = null
        var observacao: String? = null
        var workCenterId: Long? = null
        var workOrderId: Long? = null
        var operador: OperadorDoPosto? = null
        // Bits zerados marcam os campos com valor padrão que vieram no JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // itens has no mask bit: a JSON null throws here, and an absent key throws only
                // after the loop.
                0 -> itens = listOfLinhaDoPedidoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itens", "itens",
                        reader)
                1 -> {
                    observacao = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    workCenterId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    workOrderId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    operador = nullableOperadorDoPostoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                else -> {
                    // Unknown keys (index -1) are skipped together with their values, nested
                    // content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -31 is -1 with bits 1 to 4 cleared (2+4+8+16 = 30), so every optional key was present.
        // Example: JSON with only itens and observacao leaves -3, so the synthetic path runs.
        if (mask0 == -31) {
            return CorpoDoPedido(
                itens = itens ?: throw Util.missingProperty("itens", "itens", reader),
                observacao = observacao,
                workCenterId = workCenterId,
                workOrderId = workOrderId,
                operador = operador,
            )
        }
        // Algum campo ausente: o construtor sintético aplica os valores padrão.
        val localConstructor = this.constructorRef ?: CorpoDoPedido::class.java.getDeclaredConstructor(
            List::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            OperadorDoPosto::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Set bits in the mask tell the constructor which arguments to replace with defaults; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            itens ?: throw Util.missingProperty("itens", "itens", reader),
            observacao,
            workCenterId,
            workOrderId,
            operador,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorpoDoPedido?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itens")
        // Null optional values go through the nullable delegates; whether their names appear in
        // the output depends on the writer's serializeNulls setting.
        listOfLinhaDoPedidoAdapter.toJson(writer, value_.itens)
        writer.name("observacao")
        nullableStringAdapter.toJson(writer, value_.observacao)
        writer.name("workCenterId")
        nullableLongAdapter.toJson(writer, value_.workCenterId)
        writer.name("workOrderId")
        nullableLongAdapter.toJson(writer, value_.workOrderId)
        writer.name("operador")
        nullableOperadorDoPostoAdapter.toJson(writer, value_.operador)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CorpoDoPedido").append(')')
    }
}
