/*
 * Reads and writes DataSocioRiskScore as JSON through Moshi. fromJson collects the seven keys into
 * locals, requires overall, and tracks in a bitmask which optional keys appeared. It then builds
 * the object directly or through the defaults constructor cached in constructorRef. A nested
 * factors object is handed to the adapter Moshi supplies for DataSocioRiskFactors. toJson emits
 * all seven names in declaration order.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataSocioRiskScoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataSocioRiskScore>() {

    /**
     * The index of each name is what selectName returns, and it is also the mask bit cleared in
     * the matching branch, so the order must stay aligned with fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("overall", "cadastral",
        "financial", "reputation", "social", "factors", "computedAt")

    /**
     * This primitive int adapter is used only for overall, which must be a non-null number.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "overall")

    /**
     * One nullable Int adapter is shared by cadastral, financial, reputation and social.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(),
        "cadastral")

    /**
     * Nested factors objects are parsed and written by whatever adapter Moshi resolves for
     * DataSocioRiskFactors.
     */
    private val nullableDataSocioRiskFactorsAdapter: JsonAdapter<DataSocioRiskFactors?> =
        moshi.adapter(DataSocioRiskFactors::class.java, emptySet(),
        "factors")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
        "computedAt")

    @Volatile
    private var constructorRef: Constructor<DataSocioRiskScore>? = null

    /**
     * The capacity 40 is the exact length: 21 for "GeneratedJsonAdapter(", 18 for the class name
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DataSocioRiskScore").append(')')
    }

    override fun fromJson(reader: JsonReader): DataSocioRiskScore {
        var overall: Int? = null
        var cadastral: Int? = null
        var financial: Int? = null
        var reputation: Int? = null
        var social: Int? = null
        var factors: DataSocioRiskFactors? = null
        var computedAt: String? = null
        // Bits 1 to 6 track the optional keys. Bit 0, for overall, is never cleared, because
        // overall has no default and is checked on its own.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result for overall fails here with unexpectedNull, naming both the
                // property and the JSON key; this branch clears no mask bit.
                0 -> overall = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overall",
                    "overall", reader)
                1 -> {
                    cadastral = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                2 -> {
                    financial = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                3 -> {
                    reputation = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                4 -> {
                    social = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                5 -> {
                    factors = nullableDataSocioRiskFactorsAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                6 -> {
                    computedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()

        // -127 is -1 with bits 1 to 6 cleared, meaning every optional key was seen. Example:
        // {"overall": 70, "factors": {}} leaves the mask at -1 & ~32 = -33. The reflective branch
        // then supplies defaults for cadastral, financial, reputation, social and computedAt.
        return if (mask1 == -127) {
            // All parameters with defaults are set, invoke the constructor directly
            DataSocioRiskScore(
                overall = overall ?: throw Util.missingProperty("overall", "overall", reader),
                cadastral = cadastral,
                financial = financial,
                reputation = reputation,
                social = social,
                factors = factors,
                computedAt = computedAt
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                DataSocioRiskScore::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    DataSocioRiskFactors::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The overall check runs while the arguments are evaluated. So a missing overall
            // throws missingProperty before the reflective call, just as in the direct branch.
            localConstructor.newInstance(
                overall ?: throw Util.missingProperty("overall", "overall", reader),
                cadastral,
                financial,
                reputation,
                social,
                factors,
                computedAt,
                mask1,
                null
            )
        }
    }

    /**
     * Null values go through the nullable adapters; whether a null pair is emitted depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DataSocioRiskScore?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("overall")
        intAdapter.toJson(writer, value_.overall)
        writer.name("cadastral")
        nullableIntAdapter.toJson(writer, value_.cadastral)
        writer.name("financial")
        nullableIntAdapter.toJson(writer, value_.financial)
        writer.name("reputation")
        nullableIntAdapter.toJson(writer, value_.reputation)
        writer.name("social")
        nullableIntAdapter.toJson(writer, value_.social)
        writer.name("factors")
        nullableDataSocioRiskFactorsAdapter.toJson(writer, value_.factors)
        writer.name("computedAt")
        nullableStringAdapter.toJson(writer, value_.computedAt)
        writer.endObject()
    }
}
