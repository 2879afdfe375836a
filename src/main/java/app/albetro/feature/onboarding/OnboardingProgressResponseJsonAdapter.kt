/*
 * Converts OnboardingProgressResponse to and from JSON, mapping the JSON names "percent" and
 * "completedSteps" to pct and steps. fromJson reads members in any order, skips unknown names and
 * clears one mask bit per member seen. If all six were seen it calls the constructor directly;
 * otherwise it calls the default-argument constructor by reflection, so missing members take the
 * class's null defaults. toJson writes all six names in a fixed order, and the reflective
 * constructor is cached in constructorRef after its first lookup.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingProgressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingProgressResponse>() {
    @Volatile
    private var constructorRef: Constructor<OnboardingProgressResponse>? = null

    /**
     * Index order must match the branches in fromJson; these are JSON names, so "percent" at index
     * 3 fills pct.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("runId", "completed", "total", "percent", "phase",
        "completedSteps")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "runId")

    /**
     * One instance serves completed, total and percent, since all three are Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "completed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "phase")

    /**
     * Boolean::class.javaObjectType asks for boxed Boolean values, as a Map<String, Boolean> holds
     * them at runtime.
     */
    private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Boolean::class.javaObjectType), emptySet(), "steps")

    override fun fromJson(reader: JsonReader): OnboardingProgressResponse {
        var runId: Long? = null
        var completed: Int? = null
        var total: Int? = null
        var pct: Int? = null
        var phase: String? = null
        var steps: Map<String, Boolean>? = null
        // Bits 0x1 through 0x20 follow the option indices; if all six members are present,
        // 0xffffffc0 is left, the value checked after endObject.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    runId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }

                1 -> {
                    completed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                2 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }

                3 -> {
                    pct = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }

                4 -> {
                    phase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }

                5 -> {
                    steps = nullableMapOfStringBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six fields were present: call the primary constructor directly.
        if (mask0 == 0xffffffc0.toInt()) {
            return OnboardingProgressResponse(
                    runId = runId,
                    completed = completed,
                    total = total,
                    pct = pct,
                    phase = phase,
                    steps = steps)
        } else {
            // Missing members keep their bit set; {"runId":7} gives mask0 = 0xfffffffe, so the
            // constructor sets completed through steps to their null defaults while runId is 7.
            val localConstructor: Constructor<OnboardingProgressResponse> = constructorRef ?:
                    OnboardingProgressResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                    runId,
                    completed,
                    total,
                    pct,
                    phase,
                    steps,
                    mask0,
                    null)
        }
    }

    /**
     * Writing emits every name, so an absent member and a null one reach the writer the same way.
     */
    override fun toJson(writer: JsonWriter, response: OnboardingProgressResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("runId")
        nullableLongAdapter.toJson(writer, response.runId)
        writer.name("completed")
        nullableIntAdapter.toJson(writer, response.completed)
        writer.name("total")
        nullableIntAdapter.toJson(writer, response.total)
        // pct goes out under its JSON name, so output read back by fromJson lands in the same
        // property.
        writer.name("percent")
        nullableIntAdapter.toJson(writer, response.pct)
        writer.name("phase")
        nullableStringAdapter.toJson(writer, response.phase)
        writer.name("completedSteps")
        nullableMapOfStringBooleanAdapter.toJson(writer, response.steps)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("OnboardingProgressResponse").append(')') }
}
