/*
 * Converts ResultadoEnvioPix to and from a JSON object with six named fields, handing each field's
 * value to an adapter obtained from the Moshi instance when the adapter is built. fromJson accepts
 * names in any order and records in a bit mask which fields appeared. If all six appeared, it
 * calls the primary constructor. Otherwise it calls a reflected default-argument constructor,
 * which is looked up once and then cached. toJson writes every field in one fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultadoEnvioPixJsonAdapter(moshi: Moshi) : JsonAdapter<ResultadoEnvioPix>() {
    /**
     * The order of these names fixes the indexes that selectName returns and that the when
     * branches in fromJson match on, so reordering one without the other mixes fields up.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("outcome", "paymentDocumentId", "paymentOrderId",
        "execution", "scheduled", "deferredToDevice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "outcome")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "paymentDocumentId")

    private val nullableExecucaoDoPixAdapter: JsonAdapter<ExecucaoDoPix?> =
        moshi.adapter(ExecucaoDoPix::class.java, emptySet(), "execution")

    private val nullableAgendamentoDoPixAdapter: JsonAdapter<AgendamentoDoPix?> =
        moshi.adapter(AgendamentoDoPix::class.java, emptySet(), "scheduled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "deferredToDevice")

    @Volatile
    private var constructorRef: Constructor<ResultadoEnvioPix>? = null

    override fun fromJson(reader: JsonReader): ResultadoEnvioPix {
        var outcome: String? = null
        var paymentDocumentId: Long? = null
        var paymentOrderId: Long? = null
        var execution: ExecucaoDoPix? = null
        var scheduled: AgendamentoDoPix? = null
        // False only fills the primitive slot. When the name is absent its mask bit stays set, so
        // the constructor's own default is used instead.
        var deferredToDevice: Boolean? = false
        // Bits 0 to 5 stand for the fields in options order, and each bit stays set until its
        // field is read. A repeated name just overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    outcome = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("outcome", "outcome", reader)
                    mask = mask and -2
                }
                1 -> { paymentDocumentId = nullableLongAdapter.fromJson(reader); mask = mask and -3 }
                2 -> { paymentOrderId = nullableLongAdapter.fromJson(reader); mask = mask and -5 }
                3 -> { execution = nullableExecucaoDoPixAdapter.fromJson(reader); mask = mask and -9 }
                4 -> { scheduled = nullableAgendamentoDoPixAdapter.fromJson(reader); mask = mask and -17 }
                5 -> {
                    deferredToDevice = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deferredToDevice", "deferredToDevice", reader)
                    mask = mask and -33
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 5 cleared is -64, so this holds only when all six names appeared.
        if (mask == -64) {
            return ResultadoEnvioPix(outcome as String, paymentDocumentId, paymentOrderId, execution, scheduled,
                deferredToDevice!!)
        }
        var ctor = constructorRef
        if (ctor == null) {
            ctor = ResultadoEnvioPix::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                ExecucaoDoPix::class.java, AgendamentoDoPix::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // Arguments follow the reflected signature: the six values, then the mask, whose set bits
        // select defaults, then null for the marker. For example, a body with only outcome gives
        // mask -2.
        return ctor.newInstance(outcome, paymentDocumentId, paymentOrderId, execution, scheduled,
                deferredToDevice, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResultadoEnvioPix?) {
        if (value == null) {
            // Null can only be written through a nullSafe wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("outcome"); stringAdapter.toJson(writer, value.outcome)
        writer.name("paymentDocumentId"); nullableLongAdapter.toJson(writer, value.paymentDocumentId)
        writer.name("paymentOrderId"); nullableLongAdapter.toJson(writer, value.paymentOrderId)
        writer.name("execution"); nullableExecucaoDoPixAdapter.toJson(writer, value.execution)
        writer.name("scheduled"); nullableAgendamentoDoPixAdapter.toJson(writer, value.scheduled)
        writer.name("deferredToDevice"); booleanAdapter.toJson(writer, value.deferredToDevice)
        writer.endObject()
    }

    /**
     * Capacity 39 is exactly the 21 characters of the prefix, plus 17 for the class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResultadoEnvioPix").append(')')
    }
}
