/*
 * Converts BusinessHoursSettings to and from JSON with Moshi. fromJson reads known keys through
 * the options table and keeps a bitmask of which of the seven properties appeared. If all of them
 * appeared, it calls the primary constructor. Otherwise it calls Kotlin's default-argument
 * constructor by reflection, so absent properties take their declared defaults. That constructor
 * is looked up lazily and cached in constructorRef. toJson writes every property through the same
 * per-type delegate adapters.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessHoursSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessHoursSettings>() {
    /**
     * Index order matches the when branches in fromJson, from 0 for enabled through 6 for
     * vipThreshold. Reordering names here means reordering those branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "enabled",
            "start",
            "end",
            "days",
            "timezone",
            "effectiveTimezone",
            "vipThreshold",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enabled")

    /**
     * This one non-null string adapter serves start, end and days.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "start")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "timezone")

    /**
     * Uses the boxed Double type so the adapter can yield null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "vipThreshold")

    /**
     * Filled on the first read that misses a key. Concurrent first reads may each do the lookup,
     * and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessHoursSettings>? = null

    override fun fromJson(reader: JsonReader): BusinessHoursSettings {
        // Starts as a non-null placeholder because the reflective call below cannot unbox null
        // into the primitive boolean parameter. When the key is absent, the mask makes the
        // constructor use the default instead.
        var enabled: Boolean? = false
        var start: String? = null
        var end: String? = null
        var days: String? = null
        // All bits set means every property is absent. Each read clears its bit (enabled 1, start
        // 2, end 4, days 8, timezone 0x10, effectiveTimezone 0x20, vipThreshold 0x40), and the
        // bits left set tell the constructor which defaults to fill in.
        var mask0 = -1
        var timezone: String? = null
        var effectiveTimezone: String? = null
        var vipThreshold: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property is rejected rather than
                    // replaced by the default. Only an absent key gets the default.
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    start = stringAdapter.fromJson(reader)
                    if (start == null) {
                        throw Util.unexpectedNull("start", "start", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    end = stringAdapter.fromJson(reader)
                    if (end == null) {
                        throw Util.unexpectedNull("end", "end", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    days = stringAdapter.fromJson(reader)
                    if (days == null) {
                        throw Util.unexpectedNull("days", "days", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    // An explicit null is kept and still clears the bit, so it overrides the
                    // default.
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    effectiveTimezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    // An absent key gives the default 5000.0, but an explicit null clears the bit
                    // and gives null.
                    vipThreshold = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has bits 0-6 clear, meaning all seven keys were read, so no defaults are
        // needed and the plain constructor is called.
        if (mask0 == 0xffffff80.toInt()) {
            return BusinessHoursSettings(
                enabled!!,
                start as String,
                end as String,
                days as String,
                timezone,
                effectiveTimezone,
                vipThreshold,
            )
        } else {
            // Example: {"enabled":true,"start":"08:00"} leaves mask -4 (bits 2-6 set), so end,
            // days, timezone, effectiveTimezone and vipThreshold become "18:00", "1,2,3,4,5",
            // null, null and 5000.0.
            val localConstructor = this.constructorRef
            val tmp =
                if (localConstructor == null) {
                    // The parameter list is the seven property types followed by the int mask and
                    // the marker type, which is the shape of Kotlin's default-argument
                    // constructor.
                    val localConstructor =
                        BusinessHoursSettings::class.java.getDeclaredConstructor(
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Double::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        )
                    this.constructorRef = localConstructor
                    localConstructor
                } else {
                    localConstructor
                }
            // start, end and days reach this call as null only when their mask bit is set, and the
            // constructor then replaces them with defaults.
            val instance: BusinessHoursSettings =
                tmp.newInstance(
                    enabled,
                    start,
                    end,
                    days,
                    timezone,
                    effectiveTimezone,
                    vipThreshold,
                    mask0,
                    null,
                )
            return instance
        }
    }

    override fun toJson(
        writer: JsonWriter,
        settings: BusinessHoursSettings?,
    ) {
        // Null input is refused. Callers must wrap the adapter with nullSafe to write a null
        // settings value.
        if (settings == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven properties in declaration order, the nullable ones through the nullable
        // adapters.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, settings.enabled)
        writer.name("start")
        stringAdapter.toJson(writer, settings.start)
        writer.name("end")
        stringAdapter.toJson(writer, settings.end)
        writer.name("days")
        stringAdapter.toJson(writer, settings.days)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, settings.timezone)
        writer.name("effectiveTimezone")
        nullableStringAdapter.toJson(writer, settings.effectiveTimezone)
        writer.name("vipThreshold")
        nullableDoubleAdapter.toJson(writer, settings.vipThreshold)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BusinessHoursSettings)"
}
