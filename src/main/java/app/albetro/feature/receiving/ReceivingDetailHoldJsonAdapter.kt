/*
 * Converts ReceivingDetailHold to and from JSON objects with Moshi. fromJson reads keys by their
 * index in options, keeps each value in a local and clears that index's bit in mask. id has no bit
 * and must always be present. When all six optional keys were seen, the plain constructor runs.
 * Otherwise the cached default-argument constructor applies ReceivingDetailHold's defaults for the
 * rest. toJson writes the seven keys in options order.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReceivingDetailHoldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceivingDetailHold>() {
    /**
     * The index of each name is its when branch in fromJson and its mask bit (1 shl index), so the
     * order must stay in step with both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sku", "quantity", "status",
        "holdReason", "inspectionGrade", "lotNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sku")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    @Volatile
    private var constructorRef: Constructor<ReceivingDetailHold>? = null

    override fun fromJson(reader: JsonReader): ReceivingDetailHold {
        var id: Int? = null
        var sku: String? = null
        // Stays 0.0 until read. If the key is absent its bit stays set, so the class default, also
        // 0.0, is used instead of this value.
        var quantity: Double = 0.0
        var status: String? = null
        var holdReason: String? = null
        var inspectionGrade: String? = null
        var lotNumber: String? = null
        // -1 marks every parameter as "use default"; a seen key clears its bit, and repeated keys
        // just overwrite the local.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    // A JSON null for id, quantity or status fails at once; a missing id is only
                    // caught after endObject.
                    if (value == null) throw Util.unexpectedNull("id", "id", reader)
                    id = value
                }
                1 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("quantity", "quantity", reader)
                    quantity = value
                    mask = mask and 4.inv()
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("status", "status", reader)
                    status = value
                    mask = mask and 8.inv()
                }
                4 -> {
                    holdReason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    inspectionGrade = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    lotNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }

        reader.endObject()
        // -127 is -1 minus bits 1 to 6 (2+4+8+16+32+64 = 126), so every optional key was present
        // and the direct constructor runs.
        if (mask == -127) {
            if (id == null) throw Util.missingProperty("id", "id", reader)
            return ReceivingDetailHold(
                id = id,
                sku = sku,
                quantity = quantity,
                status = status as String,
                holdReason = holdReason,
                inspectionGrade = inspectionGrade,
                lotNumber = lotNumber
            )
        } else {
            // Example: {"id":5,"sku":"A"} gives mask -3, so this constructor fills quantity 0.0,
            // status "" and null for holdReason, inspectionGrade and lotNumber. The type list must
            // match the class parameters plus the Int mask and marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ReceivingDetailHold::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // Checked first because null cannot be passed for the primitive int id.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            return localConstructor.newInstance(
                id, sku, quantity, status, holdReason, inspectionGrade, lotNumber, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReceivingDetailHold?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; null strings are dropped by the writer unless it
        // serializes nulls.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("holdReason")
        nullableStringAdapter.toJson(writer, value_.holdReason)
        writer.name("inspectionGrade")
        nullableStringAdapter.toJson(writer, value_.inspectionGrade)
        writer.name("lotNumber")
        nullableStringAdapter.toJson(writer, value_.lotNumber)
        writer.endObject()
    }

    /**
     * 41 is 21 + 19 + 1, the exact length of "GeneratedJsonAdapter(ReceivingDetailHold)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReceivingDetailHold").append(')')
    }
}
