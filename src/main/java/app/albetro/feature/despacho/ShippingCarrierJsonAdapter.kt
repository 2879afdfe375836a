/*
 * Converts ShippingCarrier values to and from JSON objects through Moshi. fromJson matches each
 * name against a fixed options table and decodes the value with a delegate taken from the Moshi
 * instance at construction. It also records in a bitmask which of the nine optional fields
 * appeared. That mask decides between calling the constructor directly and calling a cached,
 * reflectively found defaults constructor. toJson writes all eleven fields in a fixed order.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingCarrierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingCarrier>() {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson and the
     * mask bit each branch clears depend on this order; inserting or reordering a name means
     * renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "displayName", "code",
            "carrierType", "trackingUrlTemplate", "pickupWindows",
            "pickupLeadTimeMinutes", "operationalNotes", "isActive", "isDefault")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * One delegate serves all five String? fields (displayName, code, carrierType,
     * trackingUrlTemplate, operationalNotes), despite the "displayName" passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "displayName")

    private val nullableListOfCarrierPickupWindowAdapter:
            JsonAdapter<List<CarrierPickupWindow>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CarrierPickupWindow::class.java), emptySet(), "pickupWindows")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "pickupLeadTimeMinutes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    @Volatile
    private var constructorRef: Constructor<ShippingCarrier>? = null

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(ShippingCarrier)".
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ShippingCarrier").append(')') }

    override fun fromJson(reader: JsonReader): ShippingCarrier {
        // Every bit starts set; each optional key read clears bit n, where n is that field's
        // constructor parameter position (displayName is 2, so it clears 0x4).
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var displayName: String? = null
        var code: String? = null
        var carrierType: String? = null
        var trackingUrlTemplate: String? = null
        var pickupWindows: List<CarrierPickupWindow>? = null
        var pickupLeadTimeMinutes: Int? = null
        var operationalNotes: String? = null
        var isActive: Boolean? = null
        var isDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options returns -1, and both it and its value are skipped, so unknown
            // keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields are not in the mask: an explicit JSON null fails here, while an
                // absent key is caught after the loop by missingProperty.
                0 -> id = intAdapter.fromJson(reader)
                        ?:
                    throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?:
                    throw Util.unexpectedNull("name", "name", reader)
                // An explicit null still clears the bit, so "displayName": null passes null rather
                // than the parameter's default.
                2 -> { displayName = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> { code = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffff7.toInt() }
                4 -> { carrierType = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffef.toInt() }
                5 -> { trackingUrlTemplate = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffdf.toInt() }
                6 -> { pickupWindows = nullableListOfCarrierPickupWindowAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffbf.toInt() }
                7 -> { pickupLeadTimeMinutes = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffff7f.toInt() }
                8 -> { operationalNotes = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffeff.toInt() }
                9 -> { isActive = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffdff.toInt() }
                10 -> { isDefault = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffbff.toInt() }
            }
        }
        reader.endObject()
        // 0xfffff803 is -1 with bits 2 to 10 cleared, meaning every optional key was read. If
        // "isDefault" is absent, bit 10 (0x400) stays set, mask0 is 0xfffffc03, and the reflective
        // branch runs.
        if (mask0 == 0xfffff803.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ShippingCarrier(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    displayName = displayName,
                    code = code,
                    carrierType = carrierType,
                    trackingUrlTemplate = trackingUrlTemplate,
                    pickupWindows = pickupWindows,
                    pickupLeadTimeMinutes = pickupLeadTimeMinutes,
                    operationalNotes = operationalNotes,
                    isActive = isActive,
                    isDefault = isDefault)
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazy initialized)
            val localConstructor = this.constructorRef ?: ShippingCarrier::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType!!, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                        List::class.java, Int::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // Kotlin's defaults constructor takes the real arguments, then the int mask, then a
            // null marker; each parameter whose bit is set gets its default. The type list above
            // must follow ShippingCarrier's parameter order, with id as primitive int and
            // pickupLeadTimeMinutes boxed.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                displayName,
                code,
                carrierType,
                trackingUrlTemplate,
                pickupWindows,
                pickupLeadTimeMinutes,
                operationalNotes,
                isActive,
                isDefault,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShippingCarrier?) {
        if (value_ == null) {
            // Only non-null values are accepted; nullSafe() wraps the adapter to write JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to their delegates too; whether their names appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("carrierType")
        nullableStringAdapter.toJson(writer, value_.carrierType)
        writer.name("trackingUrlTemplate")
        nullableStringAdapter.toJson(writer, value_.trackingUrlTemplate)
        writer.name("pickupWindows")
        nullableListOfCarrierPickupWindowAdapter.toJson(writer, value_.pickupWindows)
        writer.name("pickupLeadTimeMinutes")
        nullableIntAdapter.toJson(writer, value_.pickupLeadTimeMinutes)
        writer.name("operationalNotes")
        nullableStringAdapter.toJson(writer, value_.operationalNotes)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }
}
