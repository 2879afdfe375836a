/*
 * Converts ShippingCarrier objects to and from JSON with Moshi. fromJson matches each key against
 * a fixed name table and decodes it with a per-type adapter; for optional keys it also clears that
 * key's bit in an int mask, while id and name are required and checked once the object ends. If
 * every optional key appeared, it calls the constructor directly; otherwise it passes the mask to
 * Kotlin's synthetic defaults constructor, which is looked up by reflection and cached. toJson
 * writes all eleven keys in one fixed order.
 */
package app.albetro.feature.carriers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingCarrierJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingCarrier>() {

    /**
     * selectName returns a key's position in this list, or -1 when the key is unknown, so the
     * order here must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "displayName",
        "code",
        "carrierType",
        "trackingUrlTemplate",
        "pickupWindows",
        "pickupLeadTimeMinutes",
        "operationalNotes",
        "isActive",
        "isDefault",
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet<Annotation>(), "id")
    /**
     * Each adapter is shared by every property of its type; nullableStringAdapter, for example,
     * serves five keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "displayName")
    private val nullableListOfCarrierPickupWindowAdapter: JsonAdapter<List<CarrierPickupWindow>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CarrierPickupWindow::class.java),
        emptySet<Annotation>(),
        "pickupWindows",
    )
    /**
     * Boxed classes (javaObjectType) let these adapters yield null, unlike the primitive int used
     * for id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "pickupLeadTimeMinutes")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "isActive")

    @Volatile
    private var constructorRef: Constructor<ShippingCarrier>? = null

    override fun fromJson(reader: JsonReader): ShippingCarrier {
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
        // All bits start set, and each optional key read clears its own bit, from 2 for
        // displayName up to 10 for isDefault, matching the parameter positions. Bits 0 and 1 (id,
        // name) are never cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value together, so extra keys don't break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A JSON null for a required field fails here, whereas an absent key is
                    // reported only after the object ends.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is a JSON null, so an explicit null
                    // reaches the constructor in place of the default; a repeated key overwrites
                    // the earlier value.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    carrierType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    trackingUrlTemplate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    pickupWindows = nullableListOfCarrierPickupWindowAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    pickupLeadTimeMinutes = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    operationalNotes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()

        // Every optional field was present, so no defaults are needed.
        if (mask == 0xfffff803.toInt()) {
            // Example: reading all nine optional keys leaves bits 0, 1 and 11 to 31 set, which is
            // 0xfffff803.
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
                isDefault = isDefault,
            )
        }

        // Example: a body with only id, name and isActive leaves mask 0xfffffdff, so bits 2 to 8
        // and 10 stay set and those parameters take their defaults. The parameter list mirrors the
        // constructor plus the mask int and the marker, and must follow any change to its
        // properties.
        val constructor = constructorRef
            ?: ShippingCarrier::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                java.lang.Integer::class.java,
                String::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // A missing id or name still throws missingProperty on this path; the last null fills the
        // marker parameter.
        return constructor.newInstance(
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
            mask,
            null,
        )
    }

    /**
     * Requires a non-null value; callers that need null support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ShippingCarrier?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional values go through the nullable adapters, so the writer's own null handling
        // decides how they are written.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("carrierType")
        nullableStringAdapter.toJson(writer, value.carrierType)
        writer.name("trackingUrlTemplate")
        nullableStringAdapter.toJson(writer, value.trackingUrlTemplate)
        writer.name("pickupWindows")
        nullableListOfCarrierPickupWindowAdapter.toJson(writer, value.pickupWindows)
        writer.name("pickupLeadTimeMinutes")
        nullableIntAdapter.toJson(writer, value.pickupLeadTimeMinutes)
        writer.name("operationalNotes")
        nullableStringAdapter.toJson(writer, value.operationalNotes)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShippingCarrier)"
}
