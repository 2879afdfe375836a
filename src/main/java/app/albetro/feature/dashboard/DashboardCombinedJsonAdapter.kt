/*
 * Converts between JSON objects and DashboardCombined for Moshi. fromJson reads stats, enterprise
 * and roi through their nullable adapters, so an explicit JSON null is accepted for each one. Each
 * key it sees clears one mask bit. If all three arrived, it calls the primary constructor.
 * Otherwise it calls the cached synthetic defaults constructor with the mask. toJson writes all
 * three keys in a fixed order.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardCombinedJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardCombined>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stats", "enterprise",
            "roi")

    private val nullableDashboardStatsAdapter: JsonAdapter<DashboardStats?> =
            moshi.adapter(DashboardStats::class.java, emptySet(), "stats")

    private val nullableEnterpriseStatsAdapter: JsonAdapter<EnterpriseStats?> =
            moshi.adapter(EnterpriseStats::class.java, emptySet(), "enterprise")

    private val nullableRoiStatsAdapter: JsonAdapter<RoiStats?> =
            moshi.adapter(RoiStats::class.java, emptySet(), "roi")

    @Volatile
    private var constructorRef: Constructor<DashboardCombined>? = null

    override fun fromJson(reader: JsonReader): DashboardCombined {
        var stats: DashboardStats? = null
        var enterprise: EnterpriseStats? = null
        var roi: RoiStats? = null

        // Bits 0, 1 and 2 stand for stats, enterprise and roi; a set bit means the key was not
        // seen.
        var mask1 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stats = nullableDashboardStatsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                1 -> {
                    enterprise = nullableEnterpriseStatsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                2 -> {
                    roi = nullableRoiStatsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unrecognized keys are consumed with their values, so the loop stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff8 means bits 0 to 2 are all cleared. Because every default in
        // DashboardCombined is null, both branches produce the same field values.
        return if (mask1 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DashboardCombined(
                stats = stats,
                enterprise = enterprise,
                roi = roi,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            DashboardCombined::class.java.getDeclaredConstructor(DashboardStats::class.java,
                    EnterpriseStats::class.java, RoiStats::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only roi arrived, the mask is 0xfffffffb, so stats and enterprise take
            // their null defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(stats, enterprise, roi, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DashboardCombined?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stats")
        nullableDashboardStatsAdapter.toJson(writer, value_.stats)
        writer.name("enterprise")
        nullableEnterpriseStatsAdapter.toJson(writer, value_.enterprise)
        writer.name("roi")
        nullableRoiStatsAdapter.toJson(writer, value_.roi)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of "GeneratedJsonAdapter(DashboardCombined)".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DashboardCombined").append(')')
    }
}
