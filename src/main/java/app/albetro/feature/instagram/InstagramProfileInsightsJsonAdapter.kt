/*
 * Converts InstagramProfileInsights to and from a JSON object whose keys are the camelCase
 * property names. fromJson records each key it sees by clearing a mask bit. It uses the plain
 * constructor when all four keys appeared, and a cached reflected default-arguments constructor
 * otherwise. toJson writes the four keys in the same order as options.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramProfileInsightsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstagramProfileInsights>() {

    /**
     * These positions are the indices selectName returns, and index i clears mask bit i: overall
     * is bit 0, through diagnosisDisponivel at bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "overall",
        "diagnosis",
        "diagnosisGeneratedAt",
        "diagnosisDisponivel",
    )

    private val nullableInstagramOverallMetricsAdapter: JsonAdapter<InstagramOverallMetrics?> =
        moshi.adapter(InstagramOverallMetrics::class.java, emptySet(), "overall")

    /**
     * Any::class.java selects Moshi's untyped adapter, so diagnosis values come back as nested
     * maps, lists, strings, booleans, nulls or numbers, with every JSON number read as Double.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "diagnosis",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "diagnosisGeneratedAt")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "diagnosisDisponivel")

    /**
     * Filled on the first read that lacks a key, then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<InstagramProfileInsights>? = null

    /**
     * No property is required here, so an empty object {} yields an instance with every field
     * null, and absence never throws.
     */
    override fun fromJson(reader: JsonReader): InstagramProfileInsights {
        reader.beginObject()
        var overall: InstagramOverallMetrics? = null
        var diagnosis: Map<String, Any?>? = null
        var diagnosisGeneratedAt: String? = null
        var diagnosisDisponivel: Boolean? = null
        // Cada bit ligado indica um parâmetro ausente, que recebe o valor padrão do construtor.
        var mask = 0xFFFFFFFF.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes an unlisted name and its whole value, so the loop continues at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    overall = nullableInstagramOverallMetricsAdapter.fromJson(reader)
                    // Cleared even for JSON null. Because every default in
                    // InstagramProfileInsights is null, an absent key and an explicit null give
                    // the same value here.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    diagnosis = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    diagnosisGeneratedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    diagnosisDisponivel = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 has bits 0 to 3 cleared, meaning all four keys appeared; bits 4 to 31 are
        // never cleared.
        if (mask == 0xFFFFFFF0.toInt()) {
            return InstagramProfileInsights(
                overall = overall,
                diagnosis = diagnosis,
                diagnosisGeneratedAt = diagnosisGeneratedAt,
                diagnosisDisponivel = diagnosisDisponivel,
            )
        }
        // Parameters are the four properties in declared order, then the Int mask, then the
        // marker. This list must match the data class's constructor whenever a property is added
        // or changed.
        val localConstructor = constructorRef ?: InstagramProfileInsights::class.java.getDeclaredConstructor(
            InstagramOverallMetrics::class.java,
            Map::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // For example, {"overall": {...}} leaves mask 0xFFFFFFFE, so the other three properties
        // take their null defaults. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            overall,
            diagnosis,
            diagnosisGeneratedAt,
            diagnosisDisponivel,
            mask,
            null,
        )
    }

    /**
     * Rejects a null insights object. Otherwise it writes all four keys, and null values follow
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, insights: InstagramProfileInsights?) {
        if (insights == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("overall")
        nullableInstagramOverallMetricsAdapter.toJson(writer, insights.overall)
        writer.name("diagnosis")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, insights.diagnosis)
        writer.name("diagnosisGeneratedAt")
        nullableStringAdapter.toJson(writer, insights.diagnosisGeneratedAt)
        writer.name("diagnosisDisponivel")
        nullableBooleanAdapter.toJson(writer, insights.diagnosisDisponivel)
        writer.endObject()
    }

    /**
     * Label returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(InstagramProfileInsights)"
}
