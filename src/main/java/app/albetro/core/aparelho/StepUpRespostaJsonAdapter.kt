/*
 * Maps StepUpResposta to and from a JSON object with four optional keys. fromJson matches each
 * name against options, reads the value with the adapter for its type, and clears that key's bit
 * in mask0, while unknown keys are skipped. With all four keys present it calls the direct
 * constructor. Otherwise the cached reflective defaults constructor receives the mask. toJson
 * writes the four keys in declaration order and rejects a null value.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** Moshi adapter for [StepUpResposta]. */
class StepUpRespostaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepUpResposta>() {

    /**
     * The position of each name must match its when branch and the bit it clears, so index n
     * clears the bit value 1 shl n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "approvalId", "expiraEm", "pushEntregues")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    /**
     * This single adapter reads and writes both approvalId and expiraEm.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "approvalId")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "pushEntregues")

    @Volatile private var constructorRef: Constructor<StepUpResposta>? = null

    override fun fromJson(reader: JsonReader): StepUpResposta {
        reader.beginObject()
        var success: Boolean? = null
        var approvalId: String? = null
        var expiraEm: String? = null
        var pushEntregues: Int? = null
        // Each property read clears its bit; bits left set select the constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { success = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { approvalId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { expiraEm = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { pushEntregues = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so all four keys were read. For example, JSON with
        // only "success" and "expiraEm" gives -1 and not 1 and not 4 = -6. That leaves bits 1 and
        // 3 set, so approvalId and pushEntregues take their defaults.
        if (mask0 == -16) {
            return StepUpResposta(success, approvalId, expiraEm, pushEntregues)
        }
        // The primitive Int parameter is the mask, distinct from the boxed Int of pushEntregues,
        // and the property parameters must follow declaration order.
        val ctor = constructorRef ?: StepUpResposta::class.java
            .getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { constructorRef = it }
        return ctor.newInstance(success, approvalId, expiraEm, pushEntregues, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: StepUpResposta?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("approvalId")
        nullableStringAdapter.toJson(writer, value.approvalId)
        writer.name("expiraEm")
        nullableStringAdapter.toJson(writer, value.expiraEm)
        writer.name("pushEntregues")
        nullableIntAdapter.toJson(writer, value.pushEntregues)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StepUpResposta)"
}
