/*
 * Converts MetaAdsMetricsResponse to and from a JSON object with success, totals and error keys.
 * fromJson tracks which keys appeared in a three-bit mask. When every key appeared it calls the
 * primary constructor; otherwise it falls back to the cached default-argument constructor. The
 * nested totals object is read and written by whichever adapter this Moshi instance supplies for
 * MetaAdsMetrics.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [MetaAdsMetricsResponse].
 */
class MetaAdsMetricsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetaAdsMetricsResponse>() {

    /**
     * The list order sets the numbers that the when branches below match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success", // success
        "totals", // totals
        "error" // error
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * Delegating here means the nested totals object follows that adapter's own rules for unknown
     * or missing keys.
     */
    private val nullableMetaAdsMetricsAdapter: JsonAdapter<MetaAdsMetrics> =
        moshi.adapter(MetaAdsMetrics::class.java, emptySet(), "totals")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "error")

    /**
     * Cached after the first partial body and volatile for visibility across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MetaAdsMetricsResponse>? = null

    override fun fromJson(reader: JsonReader): MetaAdsMetricsResponse {
        // For example, a body carrying only success clears bit 1 and leaves -2, which sends
        // construction down the reflective path.
        var mask0 = -1 // bitmask; 1=defaulted param, 0=JSON assigned

        var success: Boolean? = null
        var totals: MetaAdsMetrics? = null
        var error: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // unknown
                    reader.skipName(); reader.skipValue()
                }
                0 -> { // success
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> { // totals
                    // A repeated totals key replaces the earlier parsed object, and a present null
                    // still counts as assigned.
                    totals = nullableMetaAdsMetricsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> { // error
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // All three parameter bits cleared: every property came from JSON
        if (mask0 == -8) {
            // Clearing bits 1, 2 and 4 from -1 leaves -8, so this branch needs all three keys
            // present.
            return MetaAdsMetricsResponse(
                success,
                totals,
                error
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                // The three property types, followed by the int mask and the marker slot of the
                // default-argument constructor.
                val paramTypes = arrayOf<Class<*>>(
                    Boolean::class.javaObjectType,
                    MetaAdsMetrics::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                ctor = MetaAdsMetricsResponse::class.java.getDeclaredConstructor(*paramTypes)
                constructorRef = ctor
            }
            // The mask marks which of the three arguments take their null defaults; the final null
            // fills the marker slot.
            val args = arrayOf<Any?>(
                success,
                totals,
                error,
                mask0,
                null
            )
            return ctor!!.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value: MetaAdsMetricsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written, and null values follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("totals")
        nullableMetaAdsMetricsAdapter.toJson(writer, value.totals)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("MetaAdsMetricsResponse").append(')')
        }
}
