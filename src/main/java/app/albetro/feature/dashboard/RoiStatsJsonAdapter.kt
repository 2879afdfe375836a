/*
 * Converts RoiStats to and from JSON objects through Moshi. fromJson reads the three known keys in
 * any order, skips all other keys, and records in a bitmask which keys were present. That mask
 * decides whether the plain constructor or a reflectively found defaults constructor builds the
 * result. toJson writes the three fields back in a fixed order.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RoiStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoiStats>() {
    /**
     * Index order here must match the branches in fromJson: 0 is callsAnswered, 1 is callsMissed
     * and 2 is funnelConversion; a name not listed selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("callsAnswered", "callsMissed",
            "funnelConversion")

    /**
     * One nullable Int adapter serves both count fields, so a JSON null reads as a null property
     * rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "callsAnswered")

    private val nullableListOfFunnelConversionAdapter: JsonAdapter<List<FunnelConversion>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FunnelConversion::class.java),
            emptySet(), "funnelConversion")

    @Volatile
    private var constructorRef: Constructor<RoiStats>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RoiStats)"

    public override fun fromJson(reader: JsonReader): RoiStats? {
        var callsAnswered: Int? = null
        var callsMissed: Int? = null
        var funnelConversion: List<FunnelConversion>? = null
        // Starts with every bit set; each key read clears its bit (1, 2 or 4), so a bit still set
        // marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    callsAnswered = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    callsMissed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    funnelConversion = nullableListOfFunnelConversionAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, meaning all three keys appeared, even if their
        // values were null, so the plain constructor suffices.
        if (mask0 == -8) {
            return RoiStats(
                    callsAnswered = callsAnswered,
                    callsMissed = callsMissed,
                    funnelConversion = funnelConversion
                    )
        } else {
            // Example: {"callsAnswered":5} leaves mask0 at -2, so the other two parameters take
            // their Kotlin defaults; the trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RoiStats> = constructorRef ?:
                    RoiStats::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                    callsAnswered,
                    callsMissed,
                    funnelConversion,
                    mask0,
                    null
                    )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RoiStats?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three names are always written; whether null values appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("callsAnswered")
        nullableIntAdapter.toJson(writer, value_.callsAnswered)
        writer.name("callsMissed")
        nullableIntAdapter.toJson(writer, value_.callsMissed)
        writer.name("funnelConversion")
        nullableListOfFunnelConversionAdapter.toJson(writer, value_.funnelConversion)
        writer.endObject()
    }
}
