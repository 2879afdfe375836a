/*
 * Converts ReceivingAppointment to and from a JSON object with the keys id, status, carrierName
 * and vehiclePlate. fromJson accepts the keys in any order, skips unknown keys, and uses a bit
 * mask to record which fields with defaults were present. If all of them were present, it calls
 * the primary constructor. Otherwise it calls a reflective constructor that takes the mask and
 * fills in the declared defaults. toJson always writes all four keys in a fixed order.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceivingAppointmentJsonAdapter(moshi: Moshi) : JsonAdapter<ReceivingAppointment>() {
    /**
     * The index of each name is what selectName returns, so this order must match the branches of
     * the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "carrierName",
        "vehiclePlate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "carrierName")

    /**
     * Cached after its first lookup. Concurrent first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ReceivingAppointment>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReceivingAppointment").append(')') }

    override fun fromJson(reader: JsonReader): ReceivingAppointment {
        reader.beginObject()
        var id: Int? = null
        var status: String? = null
        var carrierName: String? = null
        var vehiclePlate: String? = null
        // Bit i stands for constructor parameter i. All bits start set, and each branch clears its
        // bit once the field is read. Bit 0 (id) is never cleared because id has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id or status throws here. For carrierName or
                    // vehiclePlate, null is accepted.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    carrierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    vehiclePlate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when bits 1 to 3 are all cleared. For example, a body with only id and
        // status leaves the mask at 0xfffffffd, so the else branch runs.
        if (mask0 == 0xfffffff1.toInt()) {
            return ReceivingAppointment(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status as String,
                carrierName = carrierName,
                vehiclePlate = vehiclePlate
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    ReceivingAppointment::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Each set bit makes the constructor use that parameter's default. A null status
            // passed while bit 1 is set becomes "". The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                status,
                carrierName,
                vehiclePlate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReceivingAppointment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("carrierName")
        nullableStringAdapter.toJson(writer, value_.carrierName)
        writer.name("vehiclePlate")
        nullableStringAdapter.toJson(writer, value_.vehiclePlate)
        writer.endObject()
    }
}
