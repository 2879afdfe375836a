/*
 * Converts WmsZone to and from a JSON object and hands each field to an adapter that Moshi
 * resolves, including one for the nested attrs object. fromJson requires id, warehouseId, code,
 * name and zoneType to be present and non-null, while the four trailing fields may be absent or
 * null. A bit mask records which optional fields were read and chooses between the plain
 * constructor and a cached reflective constructor that applies defaults. toJson writes all nine
 * names in the order of the options list.
 */
package app.albetro.feature.wmslocations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WmsZoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WmsZone>() {
    /**
     * Order must match the when cases in fromJson, because selectName returns the index of the
     * matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "warehouseId", "code", "name", "zoneType", "color", "sortOrder", "isActive", "attrs"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by code, name and zoneType, all three of them required.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "color",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "sortOrder",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isActive",
        )

    /**
     * Looked up through moshi for the nested attrs object, so the parsing rules for attrs live in
     * whatever adapter that lookup returns.
     */
    private val nullableWmsZoneAttrsAdapter: JsonAdapter<WmsZoneAttrs?> =
        moshi.adapter(
            WmsZoneAttrs::class.java,
            emptySet(),
            "attrs",
        )

    /**
     * Holds the reflectively found constructor once it has been looked up; concurrent first calls
     * may each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<WmsZone>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WmsZone)"

    @Suppress("UNCHECKED_CAST", "MaxLineLength", "LongMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): WmsZone {
        var id: Long? = null
        var warehouseId: Long? = null
        var code: String? = null
        var name: String? = null
        var zoneType: String? = null
        var color: String? = null
        var sortOrder: Int? = null
        var isActive: Boolean? = null
        var attrs: WmsZoneAttrs? = null
        // Each read optional parameter clears its bit; -481 means all four optional ones were present.
        var constructorMask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required fields never touch the mask; an explicit null fails at once here,
                    // while an absent key is caught only when the object is built.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    warehouseId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warehouseId", "warehouseId", reader)
                }
                2 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                4 -> {
                    zoneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneType", "zoneType", reader)
                }
                5 -> {
                    // Optional fields clear the bits for 32 through 256, which are bits 5 to 8 and
                    // match their parameter positions in the constructor.
                    color = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 32.inv()
                }
                6 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    constructorMask = constructorMask and 64.inv()
                }
                7 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 128.inv()
                }
                8 -> {
                    attrs = nullableWmsZoneAttrsAdapter.fromJson(reader)
                    constructorMask = constructorMask and 256.inv()
                }
            }
        }
        reader.endObject()

        // Example: all five required fields plus color give -1 with bit 32 cleared, which is -33,
        // so the reflective path runs and sortOrder, isActive and attrs take their defaults.
        if (constructorMask == -481) {
            return WmsZone(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                warehouseId = warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                zoneType = zoneType ?: throw Util.missingProperty("zoneType", "zoneType", reader),
                color = color,
                sortOrder = sortOrder,
                isActive = isActive,
                attrs = attrs,
            )
        }

        val localConstructor = constructorRef
        val actualConstructor = if (localConstructor == null) {
            // The nine constructor parameters, with the two ids as primitive longs and the
            // nullable Int and Boolean boxed, followed by the Int mask and the
            // DefaultConstructorMarker, make eleven entries.
            val paramTypes = arrayOfNulls<Class<*>>(11).apply {
                set(0, Long::class.javaPrimitiveType)
                set(1, Long::class.javaPrimitiveType)
                set(2, String::class.java)
                set(3, String::class.java)
                set(4, String::class.java)
                set(5, String::class.java)
                set(6, Int::class.javaObjectType)
                set(7, Boolean::class.javaObjectType)
                set(8, WmsZoneAttrs::class.java)
                set(9, Int::class.javaPrimitiveType)
                set(10, Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            WmsZone::class.java.getDeclaredConstructor(*paramTypes).also { constructorRef = it }
        } else {
            localConstructor
        }
        // Required values are checked while the arguments are evaluated, so a missing one throws
        // before any reflective call is made.
        return actualConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            zoneType ?: throw Util.missingProperty("zoneType", "zoneType", reader),
            color,
            sortOrder,
            isActive,
            attrs,
            constructorMask,
            null,
        ) as WmsZone
    }

    override fun toJson(writer: JsonWriter, value_: WmsZone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written even when its value is null; the writer's serializeNulls setting
        // decides whether such pairs are kept.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("warehouseId")
        longAdapter.toJson(writer, value_.warehouseId)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("zoneType")
        stringAdapter.toJson(writer, value_.zoneType)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, value_.sortOrder)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("attrs")
        // Uses the same attrs adapter as fromJson, so the nested object is read and written by one
        // adapter.
        nullableWmsZoneAttrsAdapter.toJson(writer, value_.attrs)
        writer.endObject()
    }
}
