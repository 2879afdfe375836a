/*
 * Converts AttackPlanData to and from a JSON object with the keys big_idea, resumo, foco_do_mes,
 * metas and pilares. fromJson reads the keys in any order into locals and tracks which ones were
 * present in a bitmask. It then builds the object with the plain constructor, or with the Kotlin
 * defaults constructor when some key is absent. That constructor is found by reflection and cached
 * in constructorRef. toJson writes all five keys in a fixed order, using the same delegate
 * adapters.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttackPlanDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttackPlanData>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("big_idea", "resumo",
            "foco_do_mes", "metas", "pilares")

    /**
     * One String? adapter serves big_idea, resumo and foco_do_mes for both reading and writing;
     * the last argument only names the property for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bigIdea")

    private val nullableListOfPlanMetaAdapter: JsonAdapter<List<PlanMeta>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PlanMeta::class.java),
            emptySet(), "metas")

    private val nullableListOfPlanPilarAdapter: JsonAdapter<List<PlanPilar>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PlanPilar::class.java),
            emptySet(), "pilares")

    @Volatile
    private var constructorRef: Constructor<AttackPlanData>? = null

    override fun fromJson(reader: JsonReader): AttackPlanData {
        var bigIdea: String? = null
        var resumo: String? = null
        var focoDoMes: String? = null
        var metas: List<PlanMeta>? = null
        var pilares: List<PlanPilar>? = null
        // Every bit starts set, and reading a key clears its bit, so the set bits among the low
        // five mark absent properties. For example, if only big_idea and metas are present, bits 0
        // and 3 are cleared and the mask ends as 0xFFFFFFF6.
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
                    // An explicit JSON null still clears the bit, so the property gets null rather
                    // than its default. A repeated key overwrites the earlier value.
                    bigIdea = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    resumo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    focoDoMes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    metas = nullableListOfPlanMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    pilares = nullableListOfPlanPilarAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means bits 0 to 4 are all cleared, so every key appeared and no default is
        // needed.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AttackPlanData(
                bigIdea = bigIdea,
                resumo = resumo,
                focoDoMes = focoDoMes,
                metas = metas,
                pilares = pilares
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AttackPlanData> =
                this.constructorRef ?:
                    AttackPlanData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults. In the 0xFFFFFFF6 example, the nulls passed for resumo, foco_do_mes and
            // pilares are ignored and their defaults are used. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                bigIdea,
                resumo,
                focoDoMes,
                metas,
                pilares,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null. Every key is passed to the writer
     * even when its value is null, and the writer's serializeNulls setting decides whether such a
     * key is kept or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: AttackPlanData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("big_idea")
        nullableStringAdapter.toJson(writer, value_.bigIdea)

        writer.name("resumo")
        nullableStringAdapter.toJson(writer, value_.resumo)

        writer.name("foco_do_mes")
        nullableStringAdapter.toJson(writer, value_.focoDoMes)

        writer.name("metas")
        nullableListOfPlanMetaAdapter.toJson(writer, value_.metas)

        writer.name("pilares")
        nullableListOfPlanPilarAdapter.toJson(writer, value_.pilares)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttackPlanData)"
}
