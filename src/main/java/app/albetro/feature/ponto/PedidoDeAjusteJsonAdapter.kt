/*
 * Converts PedidoDeAjuste to and from JSON with Moshi. The three required properties, employeeId,
 * kind and reason, are read with non-null checks. The three optional ones clear bits in a mask as
 * they are seen. Once the object ends, the mask chooses between the plain constructor, used when
 * every optional name appeared, and a cached reflected constructor that supplies defaults for the
 * rest. toJson writes the six properties in declaration order.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PedidoDeAjusteJsonAdapter(moshi: Moshi) : JsonAdapter<PedidoDeAjuste>() {

    /**
     * Indexes 0 to 2 are the required names and 3 to 5 the optional ones; only 3 to 5 change the
     * mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("employeeId", "kind", "reason", "recordId", "targetDate", "targetTime")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "employeeId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "kind")

    /**
     * javaObjectType gives a boxed Long adapter, so recordId can hold null, unlike the primitive
     * adapter used for employeeId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "recordId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "targetDate")

    @Volatile
    private var constructorRef: Constructor<PedidoDeAjuste>? = null

    override fun fromJson(reader: JsonReader): PedidoDeAjuste {
        var employeeId: Long? = null
        var kind: String? = null
        var reason: String? = null
        var recordId: Long? = null
        var targetDate: String? = null
        var targetTime: String? = null
        var mask = -1 // defaults ainda não atribuídos (todos ausentes -> null)

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null in a required field fails at once with unexpectedNull. A
                    // name that is missing fails later with missingProperty.
                    employeeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employeeId", "employeeId", reader)
                }
                1 -> {
                    kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                }
                2 -> {
                    reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                }
                3 -> {
                    recordId = nullableLongAdapter.fromJson(reader)
                    // Bit 0x8 matches the fourth constructor parameter, recordId; bits 0x10 and
                    // 0x20 follow for targetDate and targetTime.
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    targetDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    targetTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // At -57, the value is -1 with bits 0x8, 0x10 and 0x20 cleared, so all three optional
        // names appeared. For example, a body without targetTime leaves the mask at -25 and goes
        // to the reflected constructor.
        if (mask == -57) {
            return PedidoDeAjuste(
                employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
                kind ?: throw Util.missingProperty("kind", "kind", reader),
                reason ?: throw Util.missingProperty("reason", "reason", reader),
                recordId, targetDate, targetTime,
            )
        }

        // The constructor is cached after its first lookup. Its trailing Int and marker parameters
        // receive the mask and null.
        val ctor = constructorRef ?: PedidoDeAjuste::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, String::class.java,
            Long::class.javaObjectType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The required values are checked again here because the mask does not track them.
        return ctor.newInstance(
            employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
            kind ?: throw Util.missingProperty("kind", "kind", reader),
            reason ?: throw Util.missingProperty("reason", "reason", reader),
            recordId, targetDate, targetTime, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: PedidoDeAjuste?) {
        // A null value throws instead of being written as JSON null.
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("employeeId"); longAdapter.toJson(writer, v.employeeId)
        writer.name("kind"); stringAdapter.toJson(writer, v.kind)
        writer.name("reason"); stringAdapter.toJson(writer, v.reason)
        // Null optionals are passed on to the adapters rather than being left out by this method.
        writer.name("recordId"); nullableLongAdapter.toJson(writer, v.recordId)
        writer.name("targetDate"); nullableStringAdapter.toJson(writer, v.targetDate)
        writer.name("targetTime"); nullableStringAdapter.toJson(writer, v.targetTime)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PedidoDeAjuste)"
}
