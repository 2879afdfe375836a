/*
 * Converts MetaAdsMetrics to and from a JSON object keyed by six snake_case names. fromJson
 * matches each name against the options table, stores the value in a local and clears that
 * property's bit in a mask. It then builds the object through the primary constructor when all
 * keys appeared, or otherwise through Kotlin's default-argument constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes the six properties in declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [MetaAdsMetrics].
 */
class MetaAdsMetricsJsonAdapter(moshi: Moshi) : JsonAdapter<MetaAdsMetrics>() {

    /**
     * selectName returns a matched name's position in this list, so the order here fixes the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_spend", // totalSpend
        "total_impressions", // totalImpressions
        "total_clicks", // totalClicks
        "total_conversions", // totalConversions
        "total_conversion_value", // totalConversionValue
        "total_reach" // totalReach
    )

    /**
     * One boxed-Double adapter serves both totalSpend and totalConversionValue; the boxed type
     * matches those nullable properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalSpend")

    /**
     * Likewise one boxed-Int adapter serves all four Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalImpressions")

    /**
     * Keeps the reflective constructor after its first lookup so that later partial bodies skip
     * getDeclaredConstructor; volatile makes a value stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<MetaAdsMetrics>? = null

    override fun fromJson(reader: JsonReader): MetaAdsMetrics {
        // Starting at -1 sets every bit; a body holding only total_spend and total_clicks clears
        // bits 1 and 4 and ends at -6.
        var mask0 = -1 // bitmask; 1=defaulted param, 0=JSON assigned

        var totalSpend: Double? = null
        var totalImpressions: Int? = null
        var totalClicks: Int? = null
        var totalConversions: Int? = null
        var totalConversionValue: Double? = null
        var totalReach: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // unknown
                    // Names outside the options list are consumed along with their values, so
                    // extra fields are ignored.
                    reader.skipName(); reader.skipValue()
                }
                0 -> { // totalSpend
                    totalSpend = nullableDoubleAdapter.fromJson(reader)
                    // A key that is present but holds null still clears its bit, and a repeated
                    // key overwrites the earlier value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> { // totalImpressions
                    totalImpressions = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> { // totalClicks
                    totalClicks = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> { // totalConversions
                    totalConversions = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> { // totalConversionValue
                    totalConversionValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> { // totalReach
                    totalReach = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()

        // All six parameter bits cleared: every property came from JSON
        if (mask0 == -64) {
            // -1 with its low six bits cleared is -64, so this path runs only when all six keys
            // appeared, even if some of them held null.
            return MetaAdsMetrics(
                totalSpend,
                totalImpressions,
                totalClicks,
                totalConversions,
                totalConversionValue,
                totalReach
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                // Six boxed property types, then the int mask and the DefaultConstructorMarker
                // slot that the default-argument constructor takes.
                val paramTypes = arrayOf<Class<*>>(
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                ctor = MetaAdsMetrics::class.java.getDeclaredConstructor(*paramTypes)
                constructorRef = ctor
            }
            // The mask tells that constructor which arguments to replace with defaults; every
            // default here is null, so the result equals passing these locals. The trailing null
            // fills the marker slot.
            val args = arrayOf<Any?>(
                totalSpend,
                totalImpressions,
                totalClicks,
                totalConversions,
                totalConversionValue,
                totalReach,
                mask0,
                null
            )
            return ctor!!.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value: MetaAdsMetrics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, and a null one is emitted or dropped according to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("total_spend")
        nullableDoubleAdapter.toJson(writer, value.totalSpend)
        writer.name("total_impressions")
        nullableIntAdapter.toJson(writer, value.totalImpressions)
        writer.name("total_clicks")
        nullableIntAdapter.toJson(writer, value.totalClicks)
        writer.name("total_conversions")
        nullableIntAdapter.toJson(writer, value.totalConversions)
        writer.name("total_conversion_value")
        nullableDoubleAdapter.toJson(writer, value.totalConversionValue)
        writer.name("total_reach")
        nullableIntAdapter.toJson(writer, value.totalReach)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("MetaAdsMetrics").append(')')
        }
}
