/*
 * Converts SyteNoSettings to and from a JSON object with six keys. fromJson reads each present key
 * through the delegate adapter for its type and clears that key's bit in mask0. If every key was
 * present it calls the primary constructor; otherwise it passes the mask to a cached reflective
 * constructor, so absent keys take the data class defaults. enabled and recoveryWindowDays reject
 * an explicit JSON null, while the other four keep a null that was written explicitly. toJson
 * always names all six keys in the same order.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyteNoSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyteNoSettings>() {
    /**
     * The index order here is what selectName returns, so it must match branches 0 to 5 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "recoveryWindowDays",
        "respectBusinessHours",
        "businessHoursStart",
        "businessHoursEnd",
        "actionConfig",
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "recoveryWindowDays")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "respectBusinessHours")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "businessHoursStart")

    private val nullableMapOfStringCartActionOverrideAdapter:
        JsonAdapter<Map<String, CartActionOverride>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java, CartActionOverride::class.java,
            ),
            emptySet(),
            "actionConfig",
        )

    @Volatile
    private var constructorRef: Constructor<SyteNoSettings>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SyteNoSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): SyteNoSettings {
        // false and 0 are only placeholders. If a key is absent its bit stays set and the
        // constructor substitutes the declared default, so {"enabled":true} still yields a
        // recoveryWindowDays of 30.
        var enabled = false
        var recoveryWindowDays = 0
        var respectBusinessHours: Boolean? = null
        var businessHoursStart: String? = null
        var businessHoursEnd: String? = null
        var actionConfig: Map<String, CartActionOverride>? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // enabled — NÃO-anulável (default false no Settings).
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // recoveryWindowDays — NÃO-anulável (default 30 no Settings).
                    recoveryWindowDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recoveryWindowDays", "recoveryWindowDays", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // An explicit JSON null also clears the bit, so respectBusinessHours becomes null
                // rather than the default true; only a missing key gives true.
                2 -> {
                    respectBusinessHours = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    businessHoursStart = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    businessHoursEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    actionConfig = nullableMapOfStringCartActionOverrideAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Todos os campos presentes: usa o construtor primário.
        if (mask0 == 0xffffffc0.toInt()) {
            return SyteNoSettings(
                enabled = enabled,
                recoveryWindowDays = recoveryWindowDays,
                respectBusinessHours = respectBusinessHours,
                businessHoursStart = businessHoursStart,
                businessHoursEnd = businessHoursEnd,
                actionConfig = actionConfig,
            )
        }

        // Example: with only enabled and actionConfig present, mask0 = -1 and ~1 and ~32 =
        // 0xffffffde, which differs from 0xffffffc0, so this path runs. The set bits 1 to 4 then
        // select the defaults 30, true, "09:00" and "21:00". These parameter types must match the
        // constructor's exactly, followed by the Int mask and the marker.
        val localConstructor = constructorRef
            ?: SyteNoSettings::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            enabled,
            recoveryWindowDays,
            respectBusinessHours,
            businessHoursStart,
            businessHoursEnd,
            actionConfig,
            mask0,
            null,
        )
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe(). Every key is named, and
     * whether a null field is then written as null or dropped depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SyteNoSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("recoveryWindowDays")
        intAdapter.toJson(writer, value_.recoveryWindowDays)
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
}
