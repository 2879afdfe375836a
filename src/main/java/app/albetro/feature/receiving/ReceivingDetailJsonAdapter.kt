/*
 * Converts ReceivingDetail objects to and from JSON objects with nine named fields, handing each
 * field to a nested Moshi adapter built once in the constructor. fromJson reads fields in any
 * order into local variables and records in a bitmask which optional parameters appeared. It then
 * either calls the primary constructor directly or uses a cached reflective constructor so that
 * Kotlin fills in defaults for absent fields. toJson always writes all nine fields in a fixed
 * order.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceivingDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ReceivingDetail>() {
    /**
     * Positions in this list are the indices that selectName returns, so their order must match
     * the branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gr", "items", "holds", "calreRoMatches", "lpns", "owner", "warehouse", "purchaseOrder", "appointment")

    /**
     * Passing the JSON name lets Moshi report it when this nested adapter fails.
     */
    private val receivingDetailGrAdapter: JsonAdapter<ReceivingDetailGr> = moshi.adapter(ReceivingDetailGr::class.java, emptySet(), "gr")

    private val listOfReceivingDetailItemAdapter: JsonAdapter<List<ReceivingDetailItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ReceivingDetailItem::class.java), emptySet(), "items")

    private val listOfReceivingDetailHoldAdapter: JsonAdapter<List<ReceivingDetailHold>> = moshi.adapter(Types.newParameterizedType(List::class.java, ReceivingDetailHold::class.java), emptySet(), "holds")

    private val listOfReceivingDetailCalreRoAdapter: JsonAdapter<List<ReceivingDetailCalreRo>> = moshi.adapter(Types.newParameterizedType(List::class.java, ReceivingDetailCalreRo::class.java), emptySet(), "calreRoMatches")

    private val listOfReceivingDetailLpnAdapter: JsonAdapter<List<ReceivingDetailLpn>> = moshi.adapter(Types.newParameterizedType(List::class.java, ReceivingDetailLpn::class.java), emptySet(), "lpns")

    /**
     * The four nullable adapters accept a JSON null, while the non-null fields throw
     * unexpectedNull on one.
     */
    private val nullableReceivingOwnerAdapter: JsonAdapter<ReceivingOwner?> = moshi.adapter(ReceivingOwner::class.java, emptySet(), "owner")

    private val nullableReceivingWarehouseInfoAdapter: JsonAdapter<ReceivingWarehouseInfo?> = moshi.adapter(ReceivingWarehouseInfo::class.java, emptySet(), "warehouse")

    private val nullableReceivingPurchaseOrderAdapter: JsonAdapter<ReceivingPurchaseOrder?> = moshi.adapter(ReceivingPurchaseOrder::class.java, emptySet(), "purchaseOrder")

    private val nullableReceivingAppointmentAdapter: JsonAdapter<ReceivingAppointment?> = moshi.adapter(ReceivingAppointment::class.java, emptySet(), "appointment")

    /**
     * Holds the reflective constructor after its first lookup; two threads racing here at worst
     * both look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<ReceivingDetail>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReceivingDetail)"

    override fun fromJson(reader: JsonReader): ReceivingDetail {
        reader.beginObject()
        var gr: ReceivingDetailGr? = null
        var items: List<ReceivingDetailItem>? = null
        var holds: List<ReceivingDetailHold>? = null
        var calreRoMatches: List<ReceivingDetailCalreRo>? = null
        var lpns: List<ReceivingDetailLpn>? = null
        var owner: ReceivingOwner? = null
        var warehouse: ReceivingWarehouseInfo? = null
        var purchaseOrder: ReceivingPurchaseOrder? = null
        var appointment: ReceivingAppointment? = null
        // Starts with every bit set; bit i (1 to 8) is cleared when constructor parameter i is
        // read, and gr at index 0 has no bit because it has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns -1 for a name absent from options, so unknown keys are consumed
            // without failing the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> gr = receivingDetailGrAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gr", "gr", reader)
                1 -> {
                    items = listOfReceivingDetailItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    // Clearing bit 1 (0x2) marks items as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    holds = listOfReceivingDetailHoldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("holds", "holds", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    calreRoMatches = listOfReceivingDetailCalreRoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calreRoMatches", "calreRoMatches", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lpns = listOfReceivingDetailLpnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lpns", "lpns", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    owner = nullableReceivingOwnerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    warehouse = nullableReceivingWarehouseInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    purchaseOrder = nullableReceivingPurchaseOrderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    appointment = nullableReceivingAppointmentAdapter.fromJson(reader)
                    // Clearing bit 8 (0x100) marks the last defaulted parameter, appointment, as
                    // supplied.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe01 is the mask with bits 1 through 8 cleared, meaning all eight defaulted fields
        // were present. If only lpns were missing, bit 4 stays set, giving 0xfffffe11, and the
        // reflective branch runs.
        if (mask0 == 0xfffffe01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST") 
            return ReceivingDetail(
                gr = gr ?: throw Util.missingProperty("gr", "gr", reader),
                items = items as List<ReceivingDetailItem>,
                holds = holds as List<ReceivingDetailHold>,
                calreRoMatches = calreRoMatches as List<ReceivingDetailCalreRo>,
                lpns = lpns as List<ReceivingDetailLpn>,
                owner = owner,
                warehouse = warehouse,
                purchaseOrder = purchaseOrder,
                appointment = appointment
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // Only the first parse that lacks a field pays for the lookup; later ones reuse the
            // cached constructor.
            if (localConstructor == null) {
                // This lookup relies on the synthetic defaults constructor that Kotlin emits: the
                // nine parameters, followed by an Int mask and a DefaultConstructorMarker.
                localConstructor = ReceivingDetail::class.java.getDeclaredConstructor(ReceivingDetailGr::class.java, List::class.java, List::class.java, List::class.java, List::class.java, ReceivingOwner::class.java, ReceivingWarehouseInfo::class.java, ReceivingPurchaseOrder::class.java, ReceivingAppointment::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            }
            // Absent fields are passed as null, and the synthetic constructor substitutes each
            // parameter's default wherever its mask bit is still set. A missing gr still throws
            // missingProperty before the call.
            return localConstructor.newInstance(
                gr ?: throw Util.missingProperty("gr", "gr", reader),
                items, 
                holds, 
                calreRoMatches, 
                lpns, 
                owner, 
                warehouse, 
                purchaseOrder, 
                appointment,
                mask0, 
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * A null value is rejected here; callers that need to write null must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReceivingDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written even when a nullable field is null, and they keep the same
        // order as the options list.
        writer.beginObject()
        writer.name("gr")
        receivingDetailGrAdapter.toJson(writer, value_.gr)
        writer.name("items")
        listOfReceivingDetailItemAdapter.toJson(writer, value_.items)
        writer.name("holds")
        listOfReceivingDetailHoldAdapter.toJson(writer, value_.holds)
        writer.name("calreRoMatches")
        listOfReceivingDetailCalreRoAdapter.toJson(writer, value_.calreRoMatches)
        writer.name("lpns")
        listOfReceivingDetailLpnAdapter.toJson(writer, value_.lpns)
        writer.name("owner")
        // The nullable adapter gets the raw value, so a null owner is written by that adapter
        // rather than skipped here.
        nullableReceivingOwnerAdapter.toJson(writer, value_.owner)
        writer.name("warehouse")
        nullableReceivingWarehouseInfoAdapter.toJson(writer, value_.warehouse)
        writer.name("purchaseOrder")
        nullableReceivingPurchaseOrderAdapter.toJson(writer, value_.purchaseOrder)
        writer.name("appointment")
        nullableReceivingAppointmentAdapter.toJson(writer, value_.appointment)
        writer.endObject()
    }
}
