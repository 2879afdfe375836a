/*
 * Reads and writes SeoBreakdown as a JSON object with five optional sub-score keys, all sharing
 * one nullable SeoSubScore adapter. fromJson clears one mask bit for each key it sees. Only when
 * all five keys were present does it call the constructor directly; otherwise the cached
 * default-argument constructor fills in the rest. toJson always writes the five names in
 * declaration order.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeoBreakdownJsonAdapter(moshi: Moshi) : JsonAdapter<SeoBreakdown>() {
    /**
     * Option indexes 0 to 4 must line up with the when branches and with mask bits 0x1 to 0x10
     * below.
     */
    private val options = JsonReader.Options.of("performance", "coverage", "schemas", "httpHealth", "seoTechnical")
    private val nullableSeoSubScoreAdapter = moshi.adapter<SeoSubScore?>(SeoSubScore::class.java, emptySet(), "performance")

    @Volatile
    private var constructorRef: Constructor<SeoBreakdown>? = null

    override fun fromJson(reader: JsonReader): SeoBreakdown {
        var maskValue = -1
        var performance: SeoSubScore? = null
        var coverage: SeoSubScore? = null
        var schemas: SeoSubScore? = null
        var httpHealth: SeoSubScore? = null
        var seoTechnical: SeoSubScore? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    performance = nullableSeoSubScoreAdapter.fromJson(reader)
                    // This clears bit 0, and each later branch clears its own bit. A repeated key
                    // clears the same bit again, and its value overwrites the earlier one.
                    maskValue = maskValue and 0x1.inv()
                }
                1 -> {
                    coverage = nullableSeoSubScoreAdapter.fromJson(reader)
                    maskValue = maskValue and 0x2.inv()
                }
                2 -> {
                    schemas = nullableSeoSubScoreAdapter.fromJson(reader)
                    maskValue = maskValue and 0x4.inv()
                }
                3 -> {
                    httpHealth = nullableSeoSubScoreAdapter.fromJson(reader)
                    maskValue = maskValue and 0x8.inv()
                }
                4 -> {
                    seoTechnical = nullableSeoSubScoreAdapter.fromJson(reader)
                    maskValue = maskValue and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, which means every key was read. For example,
        // if only "coverage" and "schemas" appear, the mask is -1 & ~0x2 & ~0x4 = -7, so the
        // reflective path runs.
        return if (maskValue == -32) {
            SeoBreakdown(performance, coverage, schemas, httpHealth, seoTechnical)
        } else {
            val current = constructorRef ?: SeoBreakdown::class.java.getDeclaredConstructor(
                SeoSubScore::class.java, SeoSubScore::class.java, SeoSubScore::class.java,
                SeoSubScore::class.java, SeoSubScore::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // With mask -7, bits 0x1, 0x8 and 0x10 stay set, so performance, httpHealth and
            // seoTechnical get their defaults, which are also null.
            current.newInstance(performance, coverage, schemas, httpHealth, seoTechnical, maskValue, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SeoBreakdown?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("performance")
        nullableSeoSubScoreAdapter.toJson(writer, value.performance)
        writer.name("coverage")
        nullableSeoSubScoreAdapter.toJson(writer, value.coverage)
        writer.name("schemas")
        nullableSeoSubScoreAdapter.toJson(writer, value.schemas)
        writer.name("httpHealth")
        nullableSeoSubScoreAdapter.toJson(writer, value.httpHealth)
        writer.name("seoTechnical")
        nullableSeoSubScoreAdapter.toJson(writer, value.seoTechnical)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SeoBreakdown)"
}
