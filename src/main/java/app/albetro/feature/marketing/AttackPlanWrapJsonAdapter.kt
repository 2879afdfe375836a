/*
 * Maps AttackPlanWrap to and from a JSON object with the keys id, overall_score, plan and
 * generated_at. The nested plan is handed to the AttackPlanData adapter obtained from Moshi.
 * fromJson collects the present keys into locals and clears one bit per key in mask0. When all
 * four keys appear, the constructor is called directly; otherwise a cached reflective defaults
 * constructor receives the mask. toJson emits the four keys in the same order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttackPlanWrapJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttackPlanWrap>() {
    /**
     * A key's index in this list is its branch number in fromJson: id is 0, overall_score 1, plan
     * 2 and generated_at 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "overall_score",
            "plan", "generated_at")

    /**
     * The boxed Int type lets the adapter accept JSON null. A non-integer number such as 1.5 makes
     * the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "overallScore")

    /**
     * Delegates the nested plan object, so that object's unknown keys and missing fields follow
     * the AttackPlanData adapter's rules.
     */
    private val nullableAttackPlanDataAdapter: JsonAdapter<AttackPlanData?> =
            moshi.adapter(AttackPlanData::class.java, emptySet(), "plan")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "generatedAt")

    @Volatile
    private var constructorRef: Constructor<AttackPlanWrap>? = null

    override fun fromJson(reader: JsonReader): AttackPlanWrap {
        var id: Int? = null
        var overallScore: Double? = null
        var plan: AttackPlanData? = null
        var generatedAt: String? = null
        // For example, {"id":7,"plan":{}} clears bits 0 and 2 and leaves 0xFFFFFFFA, so
        // overall_score and generated_at take their null defaults.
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
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    overallScore = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    plan = nullableAttackPlanDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    generatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has bits 0 to 3 cleared, which happens only when all four keys were seen at
        // least once.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AttackPlanWrap(
                id = id,
                overallScore = overallScore,
                plan = plan,
                generatedAt = generatedAt
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AttackPlanWrap> =
                this.constructorRef ?:
                    AttackPlanWrap::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Double::class.javaObjectType, AttackPlanData::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments follow the constructor's order: the four properties, the mask, then
            // null for the marker parameter. getDeclaredConstructor above must list the same types
            // in that order, or the lookup throws NoSuchMethodException.
            return localConstructor.newInstance(
                id,
                overallScore,
                plan,
                generatedAt,
                mask0,
                null
            )
        }
    }

    /**
     * A null input throws instead of being written as JSON null. The nested plan goes through the
     * AttackPlanData adapter. Null fields are handed to the writer, which keeps or drops them
     * according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, wrap: AttackPlanWrap?) {
        if (wrap == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, wrap.id)

        writer.name("overall_score")
        nullableDoubleAdapter.toJson(writer, wrap.overallScore)

        writer.name("plan")
        nullableAttackPlanDataAdapter.toJson(writer, wrap.plan)

        writer.name("generated_at")
        nullableStringAdapter.toJson(writer, wrap.generatedAt)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttackPlanWrap)"
}
