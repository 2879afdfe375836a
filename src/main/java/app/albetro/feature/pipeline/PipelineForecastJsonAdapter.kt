/*
 * Reads and writes PipelineForecast as a JSON object with ten optional numeric keys. fromJson
 * walks the object, matches each key by its position in options, decodes the value with one of two
 * shared nullable adapters and clears that key's bit in a mask. When the object closes, the mask
 * picks between the plain constructor and the default-arguments constructor, which is found by
 * reflection and cached in constructorRef. toJson writes the same ten keys in the same order.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PipelineForecastJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PipelineForecast>() {
    /**
     * The order of these names fixes the indexes selectName returns, and the when branches in
     * fromJson and their mask bits depend on them; reordering one side alone sends values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("projectedRevenue",
        "winRate", "avgVelocityDays", "openCount", "wonCount", "lostCount",
        "aiInfluencedWonRevenue", "aiInfluencedWonCount",
        "aiInfluencedProjectedRevenue", "aiInfluencedOpenCount")

    /**
     * One boxed-Double adapter serves all five Double fields, so a JSON null decodes to null
     * rather than failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "projectedRevenue")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "openCount")

    @Volatile
    private var constructorRef: Constructor<PipelineForecast>? = null

    override fun fromJson(reader: JsonReader): PipelineForecast {
        reader.beginObject()
        var projectedRevenue: Double? = null
        var winRate: Double? = null
        var avgVelocityDays: Double? = null
        var openCount: Int? = null
        var wonCount: Int? = null
        var lostCount: Int? = null
        var aiWonRev: Double? = null
        var aiWonCnt: Int? = null
        var aiProjRev: Double? = null
        var aiOpenCnt: Int? = null
        // Bit n stands for the key at options index n. All bits start set, and a key seen in the
        // input clears its bit even when its value is null; a repeated key only overwrites the
        // variable.
        var mask = -1

        while (reader.hasNext()) {
            // A name not found in options gives -1, and that name and its value are skipped, so
            // unknown keys are ignored.
            when (reader.selectName(options)) {
                0 -> { projectedRevenue = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { winRate = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { avgVelocityDays = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { openCount = nullableIntAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { wonCount = nullableIntAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { lostCount = nullableIntAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { aiWonRev = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { aiWonCnt = nullableIntAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { aiProjRev = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { aiOpenCnt = nullableIntAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 is -1 with the low ten bits cleared, which means every key appeared, so the
        // plain constructor gets all ten values. For example, input with only winRate leaves mask
        // 0xFFFFFFFD and falls through.
        if (mask == 0xFFFFFC00.toInt()) {
            return PipelineForecast(projectedRevenue, winRate, avgVelocityDays,
                openCount, wonCount, lostCount, aiWonRev, aiWonCnt, aiProjRev, aiOpenCnt)
        }
        // The trailing Int and marker parameters select the Kotlin default-arguments constructor,
        // where each set bit in mask makes that parameter take its declared default.
        val ctor = constructorRef ?: PipelineForecast::class.java.getDeclaredConstructor(
            Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Double::class.javaObjectType, Int::class.javaObjectType,
            Double::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return ctor.newInstance(projectedRevenue, winRate, avgVelocityDays,
            openCount, wonCount, lostCount, aiWonRev, aiWonCnt, aiProjRev, aiOpenCnt, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PipelineForecast?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each of the ten names is written on every call, and null fields go through the same
        // nullable adapters.
        writer.beginObject()
        writer.name("projectedRevenue"); nullableDoubleAdapter.toJson(writer, value.projectedRevenue)
        writer.name("winRate"); nullableDoubleAdapter.toJson(writer, value.winRate)
        writer.name("avgVelocityDays"); nullableDoubleAdapter.toJson(writer, value.avgVelocityDays)
        writer.name("openCount"); nullableIntAdapter.toJson(writer, value.openCount)
        writer.name("wonCount"); nullableIntAdapter.toJson(writer, value.wonCount)
        writer.name("lostCount"); nullableIntAdapter.toJson(writer, value.lostCount)
        writer.name("aiInfluencedWonRevenue"); nullableDoubleAdapter.toJson(writer, value.aiInfluencedWonRevenue)
        writer.name("aiInfluencedWonCount"); nullableIntAdapter.toJson(writer, value.aiInfluencedWonCount)
        writer.name("aiInfluencedProjectedRevenue"); nullableDoubleAdapter.toJson(writer, value.aiInfluencedProjectedRevenue)
        writer.name("aiInfluencedOpenCount"); nullableIntAdapter.toJson(writer, value.aiInfluencedOpenCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PipelineForecast)"
}
