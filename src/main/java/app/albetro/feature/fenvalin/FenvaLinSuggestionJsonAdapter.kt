/*
 * Converts FenvaLinSuggestion objects to and from JSON objects with eight named properties through
 * Moshi. fromJson reads the names in any order into nullable locals and uses a bit mask to record
 * which of zoneCode, ruleId and ruleName appeared. Once the object has closed, it checks the
 * required values and builds the result. If all three optional names were seen it calls the
 * constructor directly; otherwise it uses the default-arguments constructor, looked up by
 * reflection and kept in constructorRef. toJson writes every property back through the same
 * per-type adapters.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FenvaLinSuggestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FenvaLinSuggestion>() {
    /**
     * selectName returns the position of the matched name in this list, so the order here must
     * match the branches in fromJson's when; reordering only one of them sends values into the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locationId",
        "locationCode", "zoneCode", "ruleId", "ruleName", "policy", "score", "reason")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "locationId")

    /**
     * This one adapter serves locationCode, policy and reason, and the label argument names only
     * the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "locationCode")

    /**
     * This adapter also serves ruleName; a null it returns is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zoneCode")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "ruleId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "score")

    @Volatile
    private var constructorRef: Constructor<FenvaLinSuggestion>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FenvaLinSuggestion").append(')') }

    /**
     * Required properties fail in two ways: an explicit JSON null throws as soon as it is read,
     * while a missing name is reported only after endObject, when the result is built.
     */
    override fun fromJson(reader: JsonReader): FenvaLinSuggestion {
        var locationId: Long? = null
        var locationCode: String? = null
        var zoneCode: String? = null
        var ruleId: Long? = null
        var ruleName: String? = null
        var policy: String? = null
        var score: Double? = null
        var reason: String? = null
        // A bit is cleared for each optional property that was read.
        var mask0 = -1
        reader.beginObject()
        // A repeated name overwrites the earlier value, and for an optional name its mask bit
        // simply stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> locationId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("locationId", "locationId", reader)
                1 -> locationCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("locationCode", "locationCode", reader)
                2 -> {
                    zoneCode = nullableStringAdapter.fromJson(reader)
                    // Only the name's presence clears the bit, so an explicit null still counts as
                    // present and zoneCode becomes null rather than any default the class
                    // declares.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    ruleId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    ruleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> policy = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("policy", "policy", reader)
                6 -> score = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("score", "score", reader)
                7 -> reason = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reason", "reason", reader)
            }
        }
        reader.endObject()
        // Clearing bits 2, 3 and 4 (0x1C) from -1 leaves 0xffffffe3, so this holds only when
        // zoneCode, ruleId and ruleName were all read. For example, with only zoneCode present,
        // mask0 is 0xfffffffb and the reflective path runs.
        if (mask0 == 0xffffffe3.toInt()) {
            // All optional properties were present: use the primary constructor.
            return FenvaLinSuggestion(
                locationId = locationId ?: throw Util.missingProperty("locationId", "locationId",
                        reader),
                locationCode = locationCode ?: throw Util.missingProperty("locationCode",
                        "locationCode", reader),
                zoneCode = zoneCode,
                ruleId = ruleId,
                ruleName = ruleName,
                policy = policy ?: throw Util.missingProperty("policy", "policy", reader),
                score = score ?: throw Util.missingProperty("score", "score", reader),
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
            )
        } else {
            // Missing optional properties take their defaults through the synthetic constructor.
            val localConstructor: Constructor<FenvaLinSuggestion> = this.constructorRef
                ?: FenvaLinSuggestion::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Long::class.javaObjectType, String::class.java, String::class.java,
                    Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask goes to the default-arguments constructor, where each optional parameter
            // whose bit is still set takes its declared default instead of the null passed here;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                locationId ?: throw Util.missingProperty("locationId", "locationId", reader),
                locationCode ?: throw Util.missingProperty("locationCode", "locationCode", reader),
                zoneCode,
                ruleId,
                ruleName,
                policy ?: throw Util.missingProperty("policy", "policy", reader),
                score ?: throw Util.missingProperty("score", "score", reader),
                reason ?: throw Util.missingProperty("reason", "reason", reader),
                mask0,
                null
            )
        }
    }

    /**
     * All eight names are written in this fixed order, whatever order they were read in; whether a
     * null zoneCode, ruleId or ruleName still has its name written depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FenvaLinSuggestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locationId")
        longAdapter.toJson(writer, value_.locationId)
        writer.name("locationCode")
        stringAdapter.toJson(writer, value_.locationCode)
        writer.name("zoneCode")
        nullableStringAdapter.toJson(writer, value_.zoneCode)
        writer.name("ruleId")
        nullableLongAdapter.toJson(writer, value_.ruleId)
        writer.name("ruleName")
        nullableStringAdapter.toJson(writer, value_.ruleName)
        writer.name("policy")
        stringAdapter.toJson(writer, value_.policy)
        writer.name("score")
        doubleAdapter.toJson(writer, value_.score)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
