/*
 * Converts CarrierUpsertRequest to and from a JSON object with Moshi. Reading collects each
 * property into a local, checks the required ones, and then builds the object one of two ways. If
 * all four nullable string properties appeared, the primary constructor is called directly.
 * Otherwise a reflective constructor that takes a presence bitmask is used. Writing emits all ten
 * properties in a fixed order.
 */
package app.albetro.feature.carriers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarrierUpsertRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarrierUpsertRequest>() {
    /**
     * selectName returns an index into this list, so the branch numbers in fromJson must follow
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "displayName", "code",
        "carrierType", "trackingUrlTemplate", "operationalNotes", "pickupLeadTimeMinutes",
        "isActive", "isDefault", "pickupWindows")

    /**
     * The trailing name only labels lookup errors. The adapter returned for String still yields
     * null for a JSON null, which is why fromJson adds its own non-null checks for required
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "pickupLeadTimeMinutes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isActive")

    private val listOfCarrierPickupWindowAdapter: JsonAdapter<List<CarrierPickupWindow>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CarrierPickupWindow::class.java),
            emptySet(), "pickupWindows")

    /**
     * This is looked up on the first read that lacks an optional property and reused afterwards.
     * Concurrent first reads may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CarrierUpsertRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CarrierUpsertRequest)"

    /**
     * Reading finishes the whole object before checking that required properties exist. A missing
     * one therefore throws after endObject, while an explicit null throws at once.
     */
    override fun fromJson(reader: JsonReader): CarrierUpsertRequest {
        var name: String? = null
        var displayName: String? = null
        var code: String? = null
        var carrierType: String? = null
        var trackingUrlTemplate: String? = null
        var operationalNotes: String? = null
        var pickupLeadTimeMinutes: Int? = null
        var isActive: Boolean? = null
        var isDefault: Boolean? = null
        var pickupWindows: List<CarrierPickupWindow>? = null
        // Each optional property that is read clears its bit; set bits select constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, and for optional keys it clears
            // the same bit again.
            when (reader.selectName(options)) {
                // Required properties reject an explicit JSON null here, before they are stored.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> carrierType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("carrierType", "carrierType", reader)
                4 -> {
                    trackingUrlTemplate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    operationalNotes = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> pickupLeadTimeMinutes = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pickupLeadTimeMinutes", "pickupLeadTimeMinutes", reader)
                7 -> isActive = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isActive", "isActive", reader)
                8 -> isDefault = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isDefault", "isDefault", reader)
                9 -> pickupWindows = listOfCarrierPickupWindowAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pickupWindows", "pickupWindows", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 1, 2, 4 and 5 are ever cleared, which removes 2+4+16+32=54 from -1 and gives
        // -55. If only displayName is missing, bits 2, 4 and 5 are cleared, the mask is -53, and
        // the reflective path runs. An explicit null still clears its bit, so the null is passed
        // on rather than a default.
        if (mask == -55) {
            // All optional properties were present.
            return CarrierUpsertRequest(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                displayName = displayName,
                code = code,
                carrierType = carrierType ?: throw Util.missingProperty("carrierType", "carrierType",
                        reader),
                trackingUrlTemplate = trackingUrlTemplate,
                operationalNotes = operationalNotes,
                pickupLeadTimeMinutes = pickupLeadTimeMinutes ?: throw
                        Util.missingProperty("pickupLeadTimeMinutes", "pickupLeadTimeMinutes", reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
                pickupWindows = pickupWindows ?: throw Util.missingProperty("pickupWindows",
                        "pickupWindows", reader),
            )
        }
        // Some optional properties were absent: use the synthetic defaults constructor.
        val localConstructor: Constructor<CarrierUpsertRequest> = this.constructorRef
            ?: CarrierUpsertRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the looked-up signature: the ten properties, then the mask, then
        // null for the marker parameter.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            displayName,
            code,
            carrierType ?: throw Util.missingProperty("carrierType", "carrierType", reader),
            trackingUrlTemplate,
            operationalNotes,
            pickupLeadTimeMinutes ?: throw Util.missingProperty("pickupLeadTimeMinutes",
                    "pickupLeadTimeMinutes", reader),
            isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
            isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
            pickupWindows ?: throw Util.missingProperty("pickupWindows", "pickupWindows", reader),
            mask,
            null,
        )
    }

    /**
     * A null root value is rejected, because this adapter only writes objects.
     */
    override fun toJson(writer: JsonWriter, value_: CarrierUpsertRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // Null strings go through the nullable adapter as JSON null. Whether the name stays in the
        // output is decided by the writer's serializeNulls setting.
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("carrierType")
        stringAdapter.toJson(writer, value_.carrierType)
        writer.name("trackingUrlTemplate")
        nullableStringAdapter.toJson(writer, value_.trackingUrlTemplate)
        writer.name("operationalNotes")
        nullableStringAdapter.toJson(writer, value_.operationalNotes)
        writer.name("pickupLeadTimeMinutes")
        intAdapter.toJson(writer, value_.pickupLeadTimeMinutes)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("pickupWindows")
        // Each pickup window is written by whatever adapter the Moshi instance provides for
        // CarrierPickupWindow.
        listOfCarrierPickupWindowAdapter.toJson(writer, value_.pickupWindows)
        writer.endObject()
    }
}
