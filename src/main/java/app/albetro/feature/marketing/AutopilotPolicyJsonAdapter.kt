/*
 * Reads and writes an AutopilotPolicy as a ten-key JSON object with Moshi. Five value adapters are
 * obtained from the Moshi instance once, when this adapter is built. The nested PlatformSpendCaps
 * and PoliticaDoPool values go through whatever adapters Moshi resolves for those types. fromJson
 * maps each key to its index in the options table, skips unknown keys and leaves any absent key
 * null. toJson writes all ten keys in the same fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutopilotPolicyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutopilotPolicy>() {
    /**
     * The indices 0 to 9 in fromJson follow this order, so a key added here needs its branch at
     * the matching index; for example "learnWindowDays" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "mode", "dailyCapBrl", "roasFloor", "learnWindowDays", "learnMinSpendBrl",
        "platformSpendCaps", "poasFloor", "rearmMode", "poolPolicy")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    /**
     * This single String? adapter serves six keys: mode, dailyCapBrl, roasFloor, learnMinSpendBrl,
     * poasFloor and rearmMode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mode")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "learnWindowDays")

    /**
     * The nested types are looked up in the same Moshi instance. If it cannot supply an adapter
     * for them, building this adapter fails at construction rather than on the first parse.
     */
    private val nullablePlatformSpendCapsAdapter: JsonAdapter<PlatformSpendCaps?> =
        moshi.adapter(PlatformSpendCaps::class.java, emptySet(), "platformSpendCaps")

    private val nullablePoliticaDoPoolAdapter: JsonAdapter<PoliticaDoPool?> =
        moshi.adapter(PoliticaDoPool::class.java, emptySet(), "poolPolicy")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("AutopilotPolicy").append(')')
        }

    override fun fromJson(reader: JsonReader): AutopilotPolicy {
        var enabled: Boolean? = null
        var mode: String? = null
        var dailyCapBrl: String? = null
        var roasFloor: String? = null
        var learnWindowDays: Int? = null
        var learnMinSpendBrl: String? = null
        var platformSpendCaps: PlatformSpendCaps? = null
        var poasFloor: String? = null
        var rearmMode: String? = null
        var poolPolicy: PoliticaDoPool? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = nullableBooleanAdapter.fromJson(reader)
                1 -> mode = nullableStringAdapter.fromJson(reader)
                2 -> dailyCapBrl = nullableStringAdapter.fromJson(reader)
                3 -> roasFloor = nullableStringAdapter.fromJson(reader)
                // learnWindowDays is the only integer key; a non-integer JSON number such as 7.5
                // makes the Int adapter throw instead of rounding.
                4 -> learnWindowDays = nullableIntAdapter.fromJson(reader)
                5 -> learnMinSpendBrl = nullableStringAdapter.fromJson(reader)
                6 -> platformSpendCaps = nullablePlatformSpendCapsAdapter.fromJson(reader)
                7 -> poasFloor = nullableStringAdapter.fromJson(reader)
                8 -> rearmMode = nullableStringAdapter.fromJson(reader)
                9 -> poolPolicy = nullablePoliticaDoPoolAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a whole nested object or array, so an unknown key
                    // with a structured value does not throw off the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The policy is built only after endObject, so a truncated or unclosed object throws
        // before any instance is returned.
        return AutopilotPolicy(
            enabled = enabled,
            mode = mode,
            dailyCapBrl = dailyCapBrl,
            roasFloor = roasFloor,
            learnWindowDays = learnWindowDays,
            learnMinSpendBrl = learnMinSpendBrl,
            platformSpendCaps = platformSpendCaps,
            poasFloor = poasFloor,
            rearmMode = rearmMode,
            poolPolicy = poolPolicy
        )
    }

    override fun toJson(writer: JsonWriter, policy: AutopilotPolicy?) {
        if (policy == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, policy.enabled)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, policy.mode)
        writer.name("dailyCapBrl")
        nullableStringAdapter.toJson(writer, policy.dailyCapBrl)
        writer.name("roasFloor")
        nullableStringAdapter.toJson(writer, policy.roasFloor)
        writer.name("learnWindowDays")
        nullableIntAdapter.toJson(writer, policy.learnWindowDays)
        writer.name("learnMinSpendBrl")
        nullableStringAdapter.toJson(writer, policy.learnMinSpendBrl)
        writer.name("platformSpendCaps")
        // Each nested object is written inside this object by its own adapter, so the format of
        // those parts is set there.
        nullablePlatformSpendCapsAdapter.toJson(writer, policy.platformSpendCaps)
        writer.name("poasFloor")
        nullableStringAdapter.toJson(writer, policy.poasFloor)
        writer.name("rearmMode")
        nullableStringAdapter.toJson(writer, policy.rearmMode)
        writer.name("poolPolicy")
        nullablePoliticaDoPoolAdapter.toJson(writer, policy.poolPolicy)
        writer.endObject()
    }
}
