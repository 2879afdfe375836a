/*
 * Converts DispatchEligibleShipment to and from JSON objects with Moshi, using one key per
 * property under the same name. Reading collects values into locals and records in a bit mask
 * which keys appeared. It then builds the object either through the primary constructor or through
 * a reflected constructor that fills in defaults. Writing emits all twelve properties in
 * declaration order.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DispatchEligibleShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<DispatchEligibleShipment>() {

    /**
     * Cached on the first read that lacks some key and reused after that; volatile so a reference
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<DispatchEligibleShipment>? = null

    /**
     * The order here fixes the index that selectName returns, so it must match the branch numbers
     * and mask bits in fromJson.
     */
    private val options = JsonReader.Options.of(
        "id", "orderId", "orderNumber", "customerName", "carrierId", "carrierName",
        "trackingCode", "packageWeight", "invoiceNumber", "platform", "externalOrderId", "kind",
    )

    /**
     * One delegate per value type serves every property of that type, so this Long adapter also
     * reads and writes orderId and carrierId; the name only labels it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderNumber")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "packageWeight")

    override fun fromJson(reader: JsonReader): DispatchEligibleShipment {
        var id: Long? = null
        var orderId: Long? = null
        var orderNumber: String? = null
        var customerName: String? = null
        var carrierId: Long? = null
        var carrierName: String? = null
        var trackingCode: String? = null
        var packageWeight: Double? = null
        var invoiceNumber: String? = null
        var platform: String? = null
        var externalOrderId: String? = null
        var kind: String? = null

        // Each property read clears its bit; set bits mark properties that take their default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped. A repeated key
            // overwrites the earlier value, and a key with an explicit null still counts as
            // present.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Bit n of mask belongs to option n: for example, id clears bit 0 (1) and kind
                // clears bit 11 (2048).
                0 -> { id = nullableLongAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { orderId = nullableLongAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { orderNumber = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { customerName = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { carrierId = nullableLongAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { carrierName = nullableStringAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { trackingCode = nullableStringAdapter.fromJson(reader); mask = mask and 64.inv() }
                7 -> { packageWeight = nullableDoubleAdapter.fromJson(reader); mask = mask and 128.inv() }
                8 -> { invoiceNumber = nullableStringAdapter.fromJson(reader); mask = mask and 256.inv() }
                9 -> { platform = nullableStringAdapter.fromJson(reader); mask = mask and 512.inv() }
                10 -> { externalOrderId = nullableStringAdapter.fromJson(reader); mask = mask and 1024.inv() }
                11 -> { kind = nullableStringAdapter.fromJson(reader); mask = mask and 2048.inv() }
            }
        }
        reader.endObject()

        // -4096 has only the low twelve bits clear, meaning every key was read. For example, input
        // with only id and orderId leaves mask at -1 and not 1 and not 2 = -4, so the else branch
        // runs.
        return if (mask == -4096) {
            DispatchEligibleShipment(id, orderId, orderNumber, customerName, carrierId, carrierName,
                trackingCode, packageWeight, invoiceNumber, platform, externalOrderId, kind)
        } else {
            // The trailing Int parameter receives the mask, and the marker type selects Kotlin's
            // synthetic defaults constructor rather than the primary one.
            val constructor = this.constructorRef ?: DispatchEligibleShipment::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java,
                Long::class.javaObjectType, String::class.java, String::class.java, Double::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Each property whose bit is still set takes its declared default, which is null for
            // every property here.
            constructor.newInstance(
                id, orderId, orderNumber, customerName, carrierId, carrierName,
                trackingCode, packageWeight, invoiceNumber, platform, externalOrderId, kind,
                mask, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DispatchEligibleShipment?) {
        // The adapter rejects a null object itself; callers that need null output must wrap it
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, and null values are passed on to the
        // delegates and the writer.
        writer.beginObject()
        writer.name("id"); nullableLongAdapter.toJson(writer, value.id)
        writer.name("orderId"); nullableLongAdapter.toJson(writer, value.orderId)
        writer.name("orderNumber"); nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.name("customerName"); nullableStringAdapter.toJson(writer, value.customerName)
        writer.name("carrierId"); nullableLongAdapter.toJson(writer, value.carrierId)
        writer.name("carrierName"); nullableStringAdapter.toJson(writer, value.carrierName)
        writer.name("trackingCode"); nullableStringAdapter.toJson(writer, value.trackingCode)
        writer.name("packageWeight"); nullableDoubleAdapter.toJson(writer, value.packageWeight)
        writer.name("invoiceNumber"); nullableStringAdapter.toJson(writer, value.invoiceNumber)
        writer.name("platform"); nullableStringAdapter.toJson(writer, value.platform)
        writer.name("externalOrderId"); nullableStringAdapter.toJson(writer, value.externalOrderId)
        writer.name("kind"); nullableStringAdapter.toJson(writer, value.kind)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DispatchEligibleShipment)"
}
