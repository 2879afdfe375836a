/*
 * Converts WmsLpn to and from a JSON object with Moshi. fromJson walks the object's names once
 * through the options table. It stores each recognised value in a local and skips unknown keys. It
 * then builds the instance with the primary constructor when every optional key appeared, and
 * otherwise with a cached reflective defaults constructor driven by the presence mask. toJson
 * writes all eleven properties in a fixed order using the same delegate adapters. The options
 * order, the when branches, the mask bits and the defaults-constructor parameter list must all
 * follow WmsLpn's constructor parameter order.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [WmsLpn].
 * Required: id, lpnCode, lpnType, status.
 * Optional (nullable strings/numbers, defaulted when absent): sscc, parentLpnId,
 * currentLocationId, warehouseId, weightKg, receivedAt, notes.
 */
class WmsLpnJsonAdapter(moshi: Moshi) : JsonAdapter<WmsLpn>() {

    /**
     * selectName returns the index of the matched name in this table. The when branches in
     * fromJson and each optional key's mask bit depend on this exact order, which also matches the
     * constructor parameter positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "lpnCode",
        "sscc",
        "lpnType",
        "parentLpnId",
        "currentLocationId",
        "warehouseId",
        "status",
        "weightKg",
        "receivedAt",
        "notes",
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by lpnCode, lpnType and status. It comes from the same String lookup as
     * nullableStringAdapter, so null is rejected for these three by the ?: throw checks in
     * fromJson, not by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lpnCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sscc")

    /**
     * One boxed Long adapter is shared by parentLpnId, currentLocationId and warehouseId, so a
     * JSON null reads as null for each of them.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "parentLpnId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "weightKg")

    @Volatile
    private var constructorRef: Constructor<WmsLpn>? = null

    /**
     * A required key given as JSON null throws unexpectedNull at once. A required key that never
     * appears throws missingProperty only after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): WmsLpn {
        var id: Long? = null
        var lpnCode: String? = null
        var sscc: String? = null
        var lpnType: String? = null
        var parentLpnId: Long? = null
        var currentLocationId: Long? = null
        var warehouseId: Long? = null
        var status: String? = null
        var weightKg: Double? = null
        var receivedAt: String? = null
        var notes: String? = null
        // Bit n is cleared when the optional n-th constructor parameter was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> lpnCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lpnCode", "lpnCode", reader)
                2 -> {
                    sscc = nullableStringAdapter.fromJson(reader)
                    // Presence, not value, clears the bit: "sscc": null still clears 0x4 and
                    // passes null, which overrides whatever default WmsLpn declares.
                    mask = mask and 0x4.inv()
                }
                3 -> lpnType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lpnType", "lpnType", reader)
                4 -> {
                    parentLpnId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    currentLocationId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    warehouseId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                8 -> {
                    weightKg = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    receivedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional properties were present: no defaults needed.
        if (mask == -1909) {
            return WmsLpn(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                lpnCode = lpnCode ?: throw Util.missingProperty("lpnCode", "lpnCode", reader),
                sscc = sscc,
                lpnType = lpnType ?: throw Util.missingProperty("lpnType", "lpnType", reader),
                parentLpnId = parentLpnId,
                currentLocationId = currentLocationId,
                warehouseId = warehouseId,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                weightKg = weightKg,
                receivedAt = receivedAt,
                notes = notes,
            )
        }

        // Otherwise use the synthetic defaults constructor so absent properties take their default values.
        val localConstructor: Constructor<WmsLpn> = this.constructorRef
            ?: WmsLpn::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Example: JSON with the four required keys plus only sscc and notes leaves mask = -1 &
        // ~0x4 & ~0x400 = -1029. Bits 0x10, 0x20, 0x40, 0x100 and 0x200 stay set, so parentLpnId,
        // currentLocationId, warehouseId, weightKg and receivedAt take WmsLpn's defaults instead
        // of the nulls passed here. The final null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            lpnCode ?: throw Util.missingProperty("lpnCode", "lpnCode", reader),
            sscc,
            lpnType ?: throw Util.missingProperty("lpnType", "lpnType", reader),
            parentLpnId,
            currentLocationId,
            warehouseId,
            status ?: throw Util.missingProperty("status", "status", reader),
            weightKg,
            receivedAt,
            notes,
            mask,
            null,
        )
    }

    /**
     * Writes every property under the same names fromJson reads. Whether a null optional keeps its
     * name in the output follows the writer's serializeNulls setting. A null WmsLpn itself is
     * rejected, so callers wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WmsLpn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("lpnCode"); stringAdapter.toJson(writer, value.lpnCode)
        writer.name("sscc"); nullableStringAdapter.toJson(writer, value.sscc)
        writer.name("lpnType"); stringAdapter.toJson(writer, value.lpnType)
        writer.name("parentLpnId"); nullableLongAdapter.toJson(writer, value.parentLpnId)
        writer.name("currentLocationId"); nullableLongAdapter.toJson(writer, value.currentLocationId)
        writer.name("warehouseId"); nullableLongAdapter.toJson(writer, value.warehouseId)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("weightKg"); nullableDoubleAdapter.toJson(writer, value.weightKg)
        writer.name("receivedAt"); nullableStringAdapter.toJson(writer, value.receivedAt)
        writer.name("notes"); nullableStringAdapter.toJson(writer, value.notes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WmsLpn)"
}
