/*
 * Converts ChecklistDoPedidoEvidencia to and from a JSON object with a required integer
 * "stepIndex" and an optional string "type". fromJson rejects a stepIndex that is null or missing
 * and records in bit 1 of a mask whether "type" appeared. It then uses either the plain
 * constructor or a cached reflective one that supplies the default for a missing type. toJson
 * writes both keys, in that order.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecklistDoPedidoEvidenciaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChecklistDoPedidoEvidencia>() {
    /**
     * Index 0 is stepIndex and 1 is type; any other name gets -1 and is skipped together with its
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stepIndex", "type")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "stepIndex")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ChecklistDoPedidoEvidencia>? = null

    override fun fromJson(reader: JsonReader): ChecklistDoPedidoEvidencia {
        var stepIndex: Int? = null
        var type: String? = null
        // Bits stay set for properties absent from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // stepIndex has no mask bit, so a JSON null throws here and a missing key is
                // caught after the loop.
                0 -> stepIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stepIndex", "stepIndex", reader)
                1 -> {
                    // A JSON null is accepted and still clears the bit, so it gives the same null
                    // that the default would.
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"stepIndex":3,"type":"photo"} clears bit 1, which gives -3 and takes this
        // path. {"stepIndex":3} keeps the mask at -1 and falls through to the reflective
        // constructor, where type gets its default of null.
        if (mask0 == 0xfffffffd.toInt()) {
            return ChecklistDoPedidoEvidencia(
                stepIndex = stepIndex ?: throw Util.missingProperty("stepIndex", "stepIndex", reader),
                type = type,
            )
        }
        // Absent properties are filled in by the class's defaults constructor
        val localConstructor: Constructor<ChecklistDoPedidoEvidencia> = this.constructorRef
            ?: ChecklistDoPedidoEvidencia::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // With bit 1 still set, the constructor ignores the passed type and uses its default
        // instead.
        return localConstructor.newInstance(
            stepIndex ?: throw Util.missingProperty("stepIndex", "stepIndex", reader),
            type,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChecklistDoPedidoEvidencia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stepIndex")
        intAdapter.toJson(writer, value.stepIndex)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChecklistDoPedidoEvidencia)"
}
