/*
 * Converts Shipment to and from JSON with Moshi, including its nested item list. fromJson collects
 * each known field into a local. id and orderId are required non-null longs and fail on a JSON
 * null or when absent, while each of the four defaulted properties clears a bit in mask0 when
 * seen. If all four were seen, the constructor is called directly; otherwise a cached reflective
 * defaults constructor receives the mask so the absent ones take their declared defaults. toJson
 * writes all six names in a fixed order.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShipmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Shipment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "orderId",
        "status",
        "packageWeight",
        "trackingCode",
        "items")

    /**
     * Shared by id and orderId; because the type is primitive long, neither property carries a bit
     * in mask0.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Shared by status and trackingCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "packageWeight")

    /**
     * A List adapter whose element adapter moshi resolves for ShipmentItem, so each item is read
     * by whichever adapter moshi holds for that type.
     */
    private val nullableListOfShipmentItemAdapter: JsonAdapter<List<ShipmentItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentItem::class.java),
        emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<Shipment>? = null

    /**
     * Capacity 30 matches the text length: 21 prefix characters, 8 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Shipment").append(')')
        }

    override fun fromJson(reader: JsonReader): Shipment {
        var id: Long? = null
        var orderId: Long? = null
        var status: String? = null
        var packageWeight: Double? = null
        var trackingCode: String? = null
        var items: List<ShipmentItem>? = null
        // Bits 2 to 5 track status, packageWeight, trackingCode and items, matching their
        // constructor positions; bits 0 and 1 belong to the required ids and stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id fails immediately; a missing id is caught only after the
                    // object ends.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    orderId = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("orderId", "orderId", reader)
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    packageWeight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    trackingCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // A JSON null for items still clears bit 5, so the property is passed as null
                    // instead of being defaulted.
                    items = nullableListOfShipmentItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 (0x3c) cleared, meaning all four defaulted properties
        // appeared.
        if (mask0 == 0xffffffc3.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Shipment(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                status = status,
                packageWeight = packageWeight,
                trackingCode = trackingCode,
                items = items
            )
        }
        // Example: {"id":1,"orderId":2,"status":"x"} clears only bit 2, giving 0xfffffffb, so
        // packageWeight, trackingCode and items take their defaults here. Primitive long for the
        // ids and boxed Double for the weight mirror the property types, so changing a property's
        // type or order means changing this list.
        val localConstructor = constructorRef ?:
        Shipment::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, Double::class.javaObjectType,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
        // id and orderId are checked before the constructor is invoked, so a missing one throws
        // missingProperty instead of reaching reflection.
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader), status,
                packageWeight, trackingCode, items, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Shipment?): Unit {
        // A null Shipment is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("orderId")
        longAdapter.toJson(writer, value_.orderId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("packageWeight")
        nullableDoubleAdapter.toJson(writer, value_.packageWeight)
        writer.name("trackingCode")
        nullableStringAdapter.toJson(writer, value_.trackingCode)
        writer.name("items")
        nullableListOfShipmentItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
