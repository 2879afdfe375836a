/*
 * Converts WmsZoneAttrs to and from a JSON object with two nullable doubles and two nullable
 * booleans. Reading stores each known field in a local and records in a bit mask which fields were
 * seen. The mask then picks either the plain constructor or a cached reflective constructor that
 * applies defaults. Writing always emits the four names in a fixed order.
 */
package app.albetro.feature.wmslocations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WmsZoneAttrsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WmsZoneAttrs>() {
    /**
     * selectName returns the index of a matched name in this list, so this order fixes the case
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "temperatureMinC", "temperatureMaxC", "hazmat", "accessRestricted"
    )

    /**
     * Shared by both temperature fields; the last argument is only a field name that Moshi uses in
     * its messages.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "temperatureMinC",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "hazmat",
        )

    /**
     * Caches the defaults-aware constructor after its first reflective lookup; concurrent first
     * calls may each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<WmsZoneAttrs>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WmsZoneAttrs)"

    @Suppress("UNCHECKED_CAST", "MaxLineLength", "LongMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): WmsZoneAttrs {
        var temperatureMinC: Double? = null
        var temperatureMaxC: Double? = null
        var hazmat: Boolean? = null
        var accessRestricted: Boolean? = null
        // Each read optional parameter clears its bit; -16 means all four were present.
        var constructorMask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit below, so the constructor
                    // receives null instead of the parameter's default.
                    temperatureMinC = nullableDoubleAdapter.fromJson(reader)
                    constructorMask = constructorMask and 1.inv()
                }
                1 -> {
                    temperatureMaxC = nullableDoubleAdapter.fromJson(reader)
                    constructorMask = constructorMask and 2.inv()
                }
                2 -> {
                    hazmat = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4.inv()
                }
                3 -> {
                    accessRestricted = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 8.inv()
                }
            }
        }
        reader.endObject()

        // Example: if only hazmat was read, the mask is -1 with bit 4 cleared, which is -5, so
        // this path is skipped and the other three parameters take their defaults.
        if (constructorMask == -16) {
            return WmsZoneAttrs(
                temperatureMinC = temperatureMinC,
                temperatureMaxC = temperatureMaxC,
                hazmat = hazmat,
                accessRestricted = accessRestricted,
            )
        }

        val localConstructor = constructorRef
        val actualConstructor = if (localConstructor == null) {
            // Kotlin's synthetic defaults constructor takes the four parameters, then an Int mask
            // in which a set bit means use the default, then a DefaultConstructorMarker.
            val paramTypes = arrayOfNulls<Class<*>>(6).apply {
                set(0, Double::class.javaObjectType)
                set(1, Double::class.javaObjectType)
                set(2, Boolean::class.javaObjectType)
                set(3, Boolean::class.javaObjectType)
                set(4, Int::class.javaPrimitiveType)
                set(5, Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            WmsZoneAttrs::class.java.getDeclaredConstructor(*paramTypes).also { constructorRef = it }
        } else {
            localConstructor
        }
        // The trailing null fills the marker parameter.
        return actualConstructor.newInstance(
            temperatureMinC,
            temperatureMaxC,
            hazmat,
            accessRestricted,
            constructorMask,
            null,
        ) as WmsZoneAttrs
    }

    override fun toJson(writer: JsonWriter, value_: WmsZoneAttrs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four names are written even for null values; the writer's serializeNulls setting
        // decides whether such pairs appear in the output.
        writer.beginObject()
        writer.name("temperatureMinC")
        nullableDoubleAdapter.toJson(writer, value_.temperatureMinC)
        writer.name("temperatureMaxC")
        nullableDoubleAdapter.toJson(writer, value_.temperatureMaxC)
        writer.name("hazmat")
        nullableBooleanAdapter.toJson(writer, value_.hazmat)
        writer.name("accessRestricted")
        nullableBooleanAdapter.toJson(writer, value_.accessRestricted)
        writer.endObject()
    }
}
