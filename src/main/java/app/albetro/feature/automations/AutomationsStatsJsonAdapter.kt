/*
 * Converts AutomationsStats to and from a JSON object with four integer fields. fromJson reads the
 * fields in any order and skips unknown names. It records in a bitmask which fields appeared. When
 * all four appear, it calls the primary constructor. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, so absent fields take their declared defaults. That constructor
 * is looked up once and cached in constructorRef. toJson writes every field in a fixed order and
 * rejects a null value.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for [AutomationsStats].
 */
class AutomationsStatsJsonAdapter(moshi: Moshi) : JsonAdapter<AutomationsStats>() {

    /**
     * The order of these names fixes the indices selectName returns, and the when branches below
     * depend on those indices, so reordering the names would send values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "activeCount",
        "todayCount",
        "failedToday",
        "totalExecutions",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "activeCount",
    )

    @Volatile
    private var constructorRef: Constructor<AutomationsStats>? = null

    override fun fromJson(reader: JsonReader): AutomationsStats {
        // These zeros are placeholders: on the default path, the constructor ignores any value
        // whose mask bit is still set and uses the declared default instead.
        var activeCount: Int = 0
        var todayCount: Int = 0
        var failedToday: Int = 0
        var totalExecutions: Int = 0

        // Each bit still set marks a field absent from the JSON, left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to the default.
                    activeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activeCount", "activeCount", reader,
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    todayCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "todayCount", "todayCount", reader,
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    failedToday = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "failedToday", "failedToday", reader,
                    )
                    mask = mask and 4.inv()
                }
                3 -> {
                    totalExecutions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalExecutions", "totalExecutions", reader,
                    )
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown names are consumed together with their values, so the reader is
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 has only the low four bits cleared, which means every field was read. For example,
        // JSON holding just activeCount and todayCount leaves mask = -1 and ~1 and ~2 = -4. The
        // else branch then runs, and bits 4 and 8 make failedToday and totalExecutions take their
        // defaults.
        return if (mask == -16) {
            AutomationsStats(
                activeCount = activeCount,
                todayCount = todayCount,
                failedToday = failedToday,
                totalExecutions = totalExecutions,
            )
        } else {
            // Five ints (the four fields plus the mask) and the marker match the shape of Kotlin's
            // default-argument constructor.
            val localConstructor = constructorRef ?: AutomationsStats::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            localConstructor.newInstance(
                activeCount,
                todayCount,
                failedToday,
                totalExecutions,
                mask,
                null as DefaultConstructorMarker?,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AutomationsStats?) {
        // Null must be handled before this adapter, for example by nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeCount")
        intAdapter.toJson(writer, value.activeCount)
        writer.name("todayCount")
        intAdapter.toJson(writer, value.todayCount)
        writer.name("failedToday")
        intAdapter.toJson(writer, value.failedToday)
        writer.name("totalExecutions")
        intAdapter.toJson(writer, value.totalExecutions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AutomationsStats)"
}
