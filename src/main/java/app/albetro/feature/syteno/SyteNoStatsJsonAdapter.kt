/*
 * Reads and writes SyteNoStats as a JSON object of enabled, settings and counts, passing each
 * value to the adapter for its type. fromJson clears one mask bit for each key it meets. It then
 * builds the object through the plain constructor when all three keys were seen, or through the
 * defaults constructor with the mask otherwise. toJson always emits the three keys in the same
 * order, and nested objects are handled by their own adapters.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Reads and writes SyteNoStats. Unknown keys are skipped, and keys that never appear take
 * the class's own defaults rather than being forced to null.
 */
class SyteNoStatsJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<SyteNoStats>() {
    /**
     * The position of each name is the index selectName returns; it matches branches 0, 1 and 2
     * below and mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "settings", "counts")

    /**
     * Boolean is requested as the boxed type so that a JSON null can be read into the nullable
     * field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableSyteNoSettingsAdapter: JsonAdapter<SyteNoSettings?> = moshi.adapter(SyteNoSettings::class.java, emptySet(), "settings")

    private val nullableCountsAdapter: JsonAdapter<SyteNoStats.Counts?> = moshi.adapter(SyteNoStats.Counts::class.java, emptySet(), "counts")

    @Volatile
    private var constructorRef: Constructor<SyteNoStats>? = null

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("SyteNoStats").append(')') }

    override fun fromJson(reader: JsonReader): SyteNoStats {
        var enabled: Boolean? = null
        var settings: SyteNoSettings? = null
        var counts: SyteNoStats.Counts? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    settings = nullableSyteNoSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    counts = nullableCountsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Three cleared low bits give 0xfffffff8. With only enabled and counts present, mask0
        // becomes 0xfffffffa; bit 1 is still set, so settings takes the class's default.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters present.
            return SyteNoStats(
                enabled = enabled,
                settings = settings,
                counts = counts,
            )
        } else {
            // The lookup lists boxed Boolean, then the two nested types, then the int mask and the
            // marker, which is the parameter list of Kotlin's defaults constructor. The result is
            // cached after the first read that lacks a key.
            val localConstructor = constructorRef
                ?: SyteNoStats::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        SyteNoSettings::class.java,
                        SyteNoStats.Counts::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                    constructorRef = it
                }
            return localConstructor.newInstance(
                enabled,
                settings,
                counts,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SyteNoStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("settings")
        nullableSyteNoSettingsAdapter.toJson(writer, value_.settings)
        writer.name("counts")
        nullableCountsAdapter.toJson(writer, value_.counts)
        writer.endObject()
    }
}
