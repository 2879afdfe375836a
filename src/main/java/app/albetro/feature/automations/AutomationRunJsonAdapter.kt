/*
 * Converts AutomationRun objects to and from JSON objects with Moshi. fromJson reads names in any
 * order through the options table and keeps each value in a local. For every defaulted property it
 * sees, it also clears one bit of _mask0. After the object closes, the mask decides between
 * calling the constructor directly and calling the defaults constructor, which is found by
 * reflection and cached in constructorRef. toJson writes all nine properties back in a fixed order
 * with the same per-type adapters.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutomationRunJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutomationRun>() {
    /**
     * selectName returns a position in this list, and the when branches and mask bits in fromJson
     * depend on that position, so reordering names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status",
            "triggerType", "startedAt", "finishedAt", "durationMs", "dealId", "error",
            "stepsCompleted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")
    /**
     * Used for id, which is non-null, so a JSON null for id is rejected in fromJson instead of
     * being stored.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * Shared by the four nullable string properties, and an explicit JSON null reads back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "triggerType")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "durationMs")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "dealId")

    /**
     * Holds the defaults constructor after its first reflective lookup so later reads skip
     * getDeclaredConstructor; concurrent first reads may each do the lookup, and the last write is
     * kept.
     */
    @Volatile
    private var constructorRef: Constructor<AutomationRun>? = null

    override fun fromJson(reader: JsonReader): AutomationRun {
        var id: Long? = null
        var status: String? = null
        var triggerType: String? = null
        var startedAt: String? = null
        var finishedAt: String? = null
        var durationMs: Int? = null
        var dealId: Long? = null
        var error: String? = null
        var stepsCompleted: Int? = null
        // Starts with all 32 bits set, and bit n stands for constructor parameter n, with a
        // cleared bit meaning the JSON supplied that property. Bit 0 (id) is never cleared because
        // id has no default.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id fails here with unexpectedNull, while an absent id
                    // fails after the loop with missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    // Clears bit 1, marking status as supplied so its constructor default is not
                    // used.
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit null is kept, because the bit below is still cleared, so null
                    // overrides the default instead of falling back to it.
                    triggerType = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    startedAt = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    finishedAt = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    durationMs = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    dealId = nullableLongAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    stepsCompleted = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe01 is the starting -1 with bits 1 through 8 cleared, meaning every defaulted
        // property from status to stepsCompleted appeared. If only stepsCompleted is missing, bit
        // 8 stays set, the mask is 0xffffff01, and the reflective branch runs.
        if (_mask0 == 0xfffffe01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AutomationRun(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    status = status!!,
                    triggerType = triggerType,
                    startedAt = startedAt,
                    finishedAt = finishedAt,
                    durationMs = durationMs,
                    dealId = dealId,
                    error = error,
                    stepsCompleted = stepsCompleted
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AutomationRun> = this.constructorRef ?:
                    AutomationRun::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask, then null for the
            // marker. For each bit still set, the defaults constructor discards the passed value
            // (null here) and uses the declared default.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    status,
                    triggerType,
                    startedAt,
                    finishedAt,
                    durationMs,
                    dealId,
                    error,
                    stepsCompleted,
                    _mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AutomationRun?) {
        // Rejects null instead of writing JSON null, and wrapping this adapter with nullSafe()
        // handles null before it gets here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written on each call, and whether a null value is emitted or the pair is
        // dropped depends on the writer's serializeNulls setting.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("triggerType")
        nullableStringAdapter.toJson(writer, value_.triggerType)
        writer.name("startedAt")
        nullableStringAdapter.toJson(writer, value_.startedAt)
        writer.name("finishedAt")
        nullableStringAdapter.toJson(writer, value_.finishedAt)
        writer.name("durationMs")
        nullableIntAdapter.toJson(writer, value_.durationMs)
        writer.name("dealId")
        nullableLongAdapter.toJson(writer, value_.dealId)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("stepsCompleted")
        nullableIntAdapter.toJson(writer, value_.stepsCompleted)
        writer.endObject()
    }

    /**
     * The capacity of 35 is the exact length of "GeneratedJsonAdapter(AutomationRun)".
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("AutomationRun").append(')') }
}
