/*
 * Reads and writes AttackPlanResp as a JSON object with a single plan key. The nested object goes
 * to the adapter Moshi supplies for AttackPlanWrap. fromJson ignores other keys and records in a
 * one-bit mask whether plan appeared. If it did, the constructor is called directly; otherwise the
 * defaults constructor is looked up once by reflection and reused.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttackPlanRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttackPlanResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("plan")

    private val nullableAttackPlanWrapAdapter: JsonAdapter<AttackPlanWrap?> =
            moshi.adapter(AttackPlanWrap::class.java, emptySet(), "plan")

    @Volatile
    private var constructorRef: Constructor<AttackPlanResp>? = null

    override fun fromJson(reader: JsonReader): AttackPlanResp {
        var plan: AttackPlanWrap? = null
        // Bit 0 is cleared when plan is read, so 0xfffffffe at the end means it was present. An
        // empty object {} leaves mask0 at -1.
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
                    plan = nullableAttackPlanWrapAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AttackPlanResp(
                plan = plan
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AttackPlanResp> =
                this.constructorRef ?:
                    AttackPlanResp::class.java.getDeclaredConstructor(AttackPlanWrap::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // With bit 0 set, the constructor substitutes the declared default for plan, which is
            // null, so {} and {"plan":null} yield equal objects.
            return localConstructor.newInstance(
                plan,
                mask0,
                null
            )
        }
    }

    /**
     * A null resp throws. Otherwise this writes {"plan": ...}, where the inner value is null or an
     * object written by the wrap adapter.
     */
    override fun toJson(writer: JsonWriter, resp: AttackPlanResp?) {
        if (resp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("plan")
        nullableAttackPlanWrapAdapter.toJson(writer, resp.plan)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttackPlanResp)"
}
