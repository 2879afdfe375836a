/*
 * Converts AiOperatingHours to and from a JSON object with the keys enabled, days, startTime and
 * endTime, with a Moshi adapter for each value type. Reading matches keys through a prebuilt
 * options table and records in a bit mask which keys appeared. It calls the plain constructor only
 * when all four keys were present. Otherwise it calls Kotlin's default-arguments constructor
 * through reflection, and caches that constructor after the first lookup. Writing emits all four
 * keys, including null values.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AiOperatingHoursJsonAdapter(moshi: Moshi) : JsonAdapter<AiOperatingHours>() {

    /**
     * The reflective constructor is cached here. Volatile makes a lookup done on one thread
     * visible to others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AiOperatingHours>? = null

    /**
     * The index order here is what selectName returns, and the when branches in fromJson depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "days", "startTime", "endTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "enabled"
    )

    private val nullableListOfBooleanAdapter: JsonAdapter<List<Boolean>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Boolean::class.javaObjectType
            ),
            emptySet(),
            "days"
        )

    /**
     * startTime and endTime both use this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startTime"
    )

    override fun fromJson(reader: JsonReader): AiOperatingHours {
        var enabled: Boolean? = null
        var days: List<Boolean>? = null
        var startTime: String? = null
        var endTime: String? = null
        // The mask starts with all bits set, and each key found clears its own bit: bit 0 for
        // enabled through bit 3 for endTime. A key given as JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    days = nullableListOfBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // This equals the value only when all four low bits were cleared, that is, when every key
        // was present.
        if (mask0 == 0xfffffff0.toInt()) {
            return AiOperatingHours(
                enabled = enabled,
                days = days,
                startTime = startTime,
                endTime = endTime
            )
        } else {
            // The set bits in the mask tell this constructor which parameters take their declared
            // defaults. For example, if only enabled and days were present, the mask is
            // 0xfffffffc, so startTime and endTime get their defaults. The trailing null fills the
            // marker parameter.
            val localConstructor: Constructor<AiOperatingHours> = this.constructorRef ?:
                AiOperatingHours::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(enabled, days, startTime, endTime,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiOperatingHours?) {
        // A null top-level value is rejected here; the nullSafe wrapper is what handles nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)

        writer.name("days")
        nullableListOfBooleanAdapter.toJson(writer, value_.days)

        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)

        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AiOperatingHours)"
}
