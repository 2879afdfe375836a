/*
 * Converts ChegadaNoPatio to and from a JSON object with ten known keys, handing each value to one
 * of three Moshi adapters fetched once in the constructor. Reading stores each value in a local
 * and records in a bit mask which optional keys appeared. It then builds the result with the
 * primary constructor when all nine optional keys were present, and otherwise with a cached
 * defaults constructor that receives the mask. id is the one required key. Writing names every
 * property in a fixed order.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChegadaNoPatioJsonAdapter(moshi: Moshi) : JsonAdapter<ChegadaNoPatio>() {
    /**
     * Key order fixes the indexes that selectName returns, so 0 is id and 9 is scheduledEnd;
     * reordering keys shifts every branch and every mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "warehouseId", "dockId", "appointmentType",
        "carrierName", "vehiclePlate", "driverName",
        "status", "scheduledStart", "scheduledEnd",
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "warehouseId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appointmentType")

    @Volatile
    private var constructorRef: Constructor<ChegadaNoPatio>? = null

    override fun fromJson(reader: JsonReader): ChegadaNoPatio {
        var id: Long? = null
        var warehouseId: Long? = null
        var dockId: Long? = null
        var appointmentType: String? = null
        var carrierName: String? = null
        var vehiclePlate: String? = null
        var driverName: String? = null
        var status: String? = null
        var scheduledStart: String? = null
        var scheduledEnd: String? = null
        // Cada bit zerado marca uma propriedade lida; os bits restantes usam o valor padrão do construtor.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here with the key named in the error; an absent id is
                // only caught after the loop.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // Branch n clears bit n of the mask; a repeated key overwrites the local and
                // clears the same bit again, so the last value wins.
                1 -> {
                    warehouseId = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    dockId = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    appointmentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    carrierName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    vehiclePlate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    driverName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    scheduledStart = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    scheduledEnd = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown keys are consumed, name and value both, so the reader stays
                    // positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1023 is -1 with bits 1 through 9 cleared (2 + 4 + ... + 512 = 1022), meaning every
        // optional key was seen and no defaults are needed; the id branch never touches bit 0.
        if (mask == -1023) {
            return ChegadaNoPatio(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                warehouseId = warehouseId,
                dockId = dockId,
                appointmentType = appointmentType,
                carrierName = carrierName,
                vehiclePlate = vehiclePlate,
                driverName = driverName,
                status = status,
                scheduledStart = scheduledStart,
                scheduledEnd = scheduledEnd,
            )
        }
        // A set bit makes the defaults constructor use that property's default, and the last two
        // parameters carry the mask and a null marker. Example: a body lacking only status leaves
        // bit 7 set, giving -1023 + 128 = -895, so status gets its default.
        val localConstructor: Constructor<ChegadaNoPatio> = this.constructorRef
            ?: ChegadaNoPatio::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask does not track id, so its presence is checked again on this path.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            warehouseId,
            dockId,
            appointmentType,
            carrierName,
            vehiclePlate,
            driverName,
            status,
            scheduledStart,
            scheduledEnd,
            mask,
            null,
        )
    }

    /**
     * Throws on a null object instead of writing JSON null; wrap the adapter with nullSafe() to
     * allow null.
     */
    override fun toJson(writer: JsonWriter, value_: ChegadaNoPatio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Null values go through the nullable adapters, so whether such a key appears in the
        // output follows the writer's serializeNulls setting.
        longAdapter.toJson(writer, value_.id)
        writer.name("warehouseId")
        nullableLongAdapter.toJson(writer, value_.warehouseId)
        writer.name("dockId")
        nullableLongAdapter.toJson(writer, value_.dockId)
        writer.name("appointmentType")
        nullableStringAdapter.toJson(writer, value_.appointmentType)
        writer.name("carrierName")
        nullableStringAdapter.toJson(writer, value_.carrierName)
        writer.name("vehiclePlate")
        nullableStringAdapter.toJson(writer, value_.vehiclePlate)
        writer.name("driverName")
        nullableStringAdapter.toJson(writer, value_.driverName)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("scheduledStart")
        nullableStringAdapter.toJson(writer, value_.scheduledStart)
        writer.name("scheduledEnd")
        nullableStringAdapter.toJson(writer, value_.scheduledEnd)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChegadaNoPatio)"
}
