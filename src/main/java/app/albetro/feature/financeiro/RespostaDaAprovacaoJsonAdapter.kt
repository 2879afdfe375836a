/*
 * Converts RespostaDaAprovacao to and from a JSON object with the keys awaitingApproval,
 * awaitingSecondApproval, deferredToDevice and execution. fromJson reads the keys in any order and
 * skips unknown ones. It marks each property it reads in a bitmask. When all four were read it
 * calls the plain constructor. Otherwise it calls the Kotlin defaults constructor, looked up by
 * reflection and cached in constructorRef. toJson writes all four keys in a fixed order through
 * the same delegate adapters.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDaAprovacaoJsonAdapter(moshi: Moshi) : JsonAdapter<RespostaDaAprovacao>() {
    /**
     * selectName returns a name's position in this list, so this order must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("awaitingApproval", "awaitingSecondApproval", "deferredToDevice", "execution")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "awaitingApproval")
    private val nullableExecucaoDaOrdemAdapter: JsonAdapter<ExecucaoDaOrdem?> = moshi.adapter(ExecucaoDaOrdem::class.java, emptySet(), "execution")

    /**
     * The reflective lookup is not locked, so two threads may both run it; each stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RespostaDaAprovacao>? = null

    override fun fromJson(reader: JsonReader): RespostaDaAprovacao {
        var awaitingApproval: Boolean? = false
        var awaitingSecondApproval: Boolean? = false
        var deferredToDevice: Boolean? = false
        var execution: ExecucaoDaOrdem? = null
        // One cleared bit per property read; missing ones take the class defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For any of the three booleans, a JSON null fails with Util.unexpectedNull's
                    // exception instead of falling back to the default.
                    awaitingApproval = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awaitingApproval", "awaitingApproval", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    awaitingSecondApproval = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awaitingSecondApproval", "awaitingSecondApproval", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    deferredToDevice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deferredToDevice", "deferredToDevice", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // execution accepts null, so an explicit JSON null still counts as present.
                    execution = nullableExecucaoDaOrdemAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared, that is, all four keys were read.
        if (mask0 == -16) {
            return RespostaDaAprovacao(awaitingApproval as Boolean, awaitingSecondApproval as Boolean, deferredToDevice as Boolean, execution)
        }
        // Example: if only awaitingApproval and execution are present, the mask is -1 & ~1 & ~8 =
        // -10. Bits 1 and 2 stay set, so the defaults constructor ignores the false placeholders
        // passed for those two and applies the class defaults.
        val localConstructor: Constructor<RespostaDaAprovacao> = this.constructorRef
            ?: RespostaDaAprovacao::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                ExecucaoDaOrdem::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(awaitingApproval, awaitingSecondApproval, deferredToDevice, execution, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RespostaDaAprovacao?) {
        // Callers that may pass null wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("awaitingApproval")
        booleanAdapter.toJson(writer, value.awaitingApproval)
        writer.name("awaitingSecondApproval")
        booleanAdapter.toJson(writer, value.awaitingSecondApproval)
        writer.name("deferredToDevice")
        booleanAdapter.toJson(writer, value.deferredToDevice)
        writer.name("execution")
        // A null execution reaches the writer as a JSON null, and the writer drops the whole pair
        // unless serializeNulls is on.
        nullableExecucaoDaOrdemAdapter.toJson(writer, value.execution)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RespostaDaAprovacao)"
}
