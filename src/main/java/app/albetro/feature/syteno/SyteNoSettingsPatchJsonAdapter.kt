/*
 * Converts SyteNoSettingsPatch to and from JSON objects with six nullable keys, handing each value
 * to a Moshi adapter obtained at construction. Reading records in a bit mask which keys appeared.
 * When every key appeared it calls the primary constructor; otherwise it passes the mask to a
 * reflectively found defaults constructor, so absent keys take their declared defaults. Writing
 * always emits all six keys in fixed order, nulls included. The reflective constructor is looked
 * up once and cached in a volatile field shared by later calls.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SyteNoSettingsPatchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyteNoSettingsPatch>() {
    /**
     * Option indices 0–5 must stay in the same order as the when branches and the mask bits below.
     * Reordering one without the others assigns values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled", "recoveryWindowDays",
            "respectBusinessHours", "businessHoursStart", "businessHoursEnd", "actionConfig")

    /**
     * Shared by enabled and respectBusinessHours; the boxed type lets a JSON null decode to a null
     * field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "recoveryWindowDays")

    /**
     * Shared by businessHoursStart and businessHoursEnd.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "businessHoursStart")

    /**
     * Map keys are strings; each value goes through whatever adapter Moshi supplies for
     * CartActionOverride.
     */
    private val nullableMapOfStringCartActionOverrideAdapter: JsonAdapter<Map<String, CartActionOverride>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, CartActionOverride::class.java), emptySet(), "actionConfig")

    /**
     * Volatile so a constructor cached by one thread is visible to others; two first calls racing
     * both store the same lookup result.
     */
    @Volatile
    private var constructorRef: Constructor<SyteNoSettingsPatch>? = null

    override fun fromJson(reader: JsonReader): SyteNoSettingsPatch {
        var enabled: Boolean? = null
        var recoveryWindowDays: Int? = null
        var respectBusinessHours: Boolean? = null
        var businessHoursStart: String? = null
        var businessHoursEnd: String? = null
        var actionConfig: Map<String, CartActionOverride>? = null
        // Starts with all bits set; each key read clears its own bit, so set bits among the low
        // six mark keys that were absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their value, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so a sent null overrides the
                    // default while an omitted key keeps it.
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    recoveryWindowDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    respectBusinessHours = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    businessHoursStart = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    businessHoursEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    actionConfig = nullableMapOfStringCartActionOverrideAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        // Must follow the loop so the reader is positioned after this object for any enclosing
        // parse.
        reader.endObject()
        // 0xffffffc0 has only the low six bits cleared, meaning all six keys were present.
        // With only "enabled" sent, mask0 is 0xfffffffe and the reflective path runs.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SyteNoSettingsPatch(
                enabled = enabled,
                recoveryWindowDays = recoveryWindowDays,
                respectBusinessHours = respectBusinessHours,
                businessHoursStart = businessHoursStart,
                businessHoursEnd = businessHoursEnd,
                actionConfig = actionConfig
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SyteNoSettingsPatch> =
                this@SyteNoSettingsPatchJsonAdapter.constructorRef ?:
                        SyteNoSettingsPatch::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            Int::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Map::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            // Stored after the first lookup so later partial objects skip
                            // getDeclaredConstructor.
                            this@SyteNoSettingsPatchJsonAdapter.constructorRef = it
                        }
            // Absent fields are passed as null but ignored because their mask bits are set; with
            // mask 0xfffffffe, bits 1 to 5 make those five fields use defaults. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                enabled,
                recoveryWindowDays,
                respectBusinessHours,
                businessHoursStart,
                businessHoursEnd,
                actionConfig,
                mask0,
                null
            )
        }
    }

    /**
     * Output always contains all six keys, so reading it back clears every bit and takes the
     * direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: SyteNoSettingsPatch?) {
        if (value_ == null) {
            // A null value is rejected here; callers needing null output must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("recoveryWindowDays")
        nullableIntAdapter.toJson(writer, value_.recoveryWindowDays)
        writer.name("respectBusinessHours")
        nullableBooleanAdapter.toJson(writer, value_.respectBusinessHours)
        writer.name("businessHoursStart")
        nullableStringAdapter.toJson(writer, value_.businessHoursStart)
        writer.name("businessHoursEnd")
        nullableStringAdapter.toJson(writer, value_.businessHoursEnd)
        writer.name("actionConfig")
        nullableMapOfStringCartActionOverrideAdapter.toJson(writer, value_.actionConfig)
        writer.endObject()
    }

    /**
     * 47 only presizes the builder's buffer; the text is fixed.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SyteNoSettingsPatch").append(')')
        }
}
