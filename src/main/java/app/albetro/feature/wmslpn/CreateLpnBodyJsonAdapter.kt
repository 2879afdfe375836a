/*
 * Reads and writes CreateLpnBody as a flat JSON object. fromJson collects each known key into a
 * nullable local and skips unknown keys. It records in mask0 which of the four defaulted fields
 * appeared. After the object closes, it checks the three required fields. It then builds the body
 * through the plain constructor or, when a defaulted key was absent, through a reflected
 * constructor cached in constructorRef. toJson writes all seven keys in declaration order.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// JsonClass -> GeneratedJsonAdapter
class CreateLpnBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateLpnBody>() {
    /**
     * selectName returns the position in this list, so the when branches 0 to 6 must keep this
     * exact order.
     */
    private val options = JsonReader.Options.of("lpnCode", "sscc", "lpnType", "warehouseId", "weightKg", "notes", "receivedAt")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lpnCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lpnType")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "warehouseId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "weightKg")
    /**
     * Filled on the first read that lacks a defaulted key. It is volatile so other threads see the
     * stored constructor. A race only causes a repeated lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CreateLpnBody>? = null

    override fun fromJson(reader: JsonReader): CreateLpnBody? {
        reader.beginObject()

        var lpnCode: String? = null
        var sscc: String? = null
        var lpnType: String? = null
        var warehouseId: Long? = null
        var weightKg: Double? = null
        var notes: String? = null
        var receivedAt: String? = null
        // Bits of optional parameters that were read stay cleared
        var mask0: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lpnCode = nullableStringAdapter.fromJson(reader)
                    // Bit 0 matches parameter position 0. An explicit JSON null still clears the
                    // bit and passes null, which here equals the default anyway.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    sscc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                // Required fields never touch mask0, so bits 2, 3 and 6 stay set. A JSON null here
                // fails at once with unexpectedNull.
                2 -> lpnType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lpnType", "lpnType", reader)
                3 -> warehouseId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("warehouseId", "warehouseId", reader)
                4 -> {
                    weightKg = nullableDoubleAdapter.fromJson(reader)
                    // weightKg is parameter 4, so its bit is 0x10, not the third optional bit.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> receivedAt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receivedAt", "receivedAt", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFCC is all ones with bits 0, 1, 4 and 5 cleared, meaning every defaulted key was
        // read. For example, with sscc and notes missing the mask is 0xFFFFFFEE and the else
        // branch runs.
        if (mask0 == 0xFFFFFFCC.toInt()) {
            // All optional parameters were present
            return CreateLpnBody(
                    lpnCode = lpnCode,
                    sscc = sscc,
                    lpnType = lpnType ?: throw Util.missingProperty("lpnType", "lpnType", reader),
                    warehouseId = warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
                    weightKg = weightKg,
                    notes = notes,
                    receivedAt = receivedAt ?: throw Util.missingProperty("receivedAt", "receivedAt", reader),
            )
        } else {
            // Use the synthetic defaults constructor so absent optional parameters take their defaults
            val localConstructor: Constructor<CreateLpnBody> = constructorRef
                    ?: CreateLpnBody::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Long::class.javaPrimitiveType,
                            Double::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // Caching the lookup lets later reads skip reflection. The parameter list
                        // mirrors the seven fields, then the mask int and the marker.
                        constructorRef = it
                    }
            // The mask tells the constructor which parameters take their declared defaults, and
            // the trailing null fills the marker slot. Required values are still checked first and
            // throw missingProperty if absent.
            return localConstructor.newInstance(
                    lpnCode,
                    sscc,
                    lpnType ?: throw Util.missingProperty("lpnType", "lpnType", reader),
                    warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
                    weightKg,
                    notes,
                    receivedAt ?: throw Util.missingProperty("receivedAt", "receivedAt", reader),
                    mask0,
                    null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateLpnBody?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Every key is written even when its value is null. A null value's key is dropped unless
        // the writer serializes nulls.
        writer.name("lpnCode")
        nullableStringAdapter.toJson(writer, value.lpnCode)
        writer.name("sscc")
        nullableStringAdapter.toJson(writer, value.sscc)
        writer.name("lpnType")
        stringAdapter.toJson(writer, value.lpnType)
        writer.name("warehouseId")
        longAdapter.toJson(writer, value.warehouseId)
        writer.name("weightKg")
        nullableDoubleAdapter.toJson(writer, value.weightKg)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("receivedAt")
        stringAdapter.toJson(writer, value.receivedAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateLpnBody)"
    }
}
