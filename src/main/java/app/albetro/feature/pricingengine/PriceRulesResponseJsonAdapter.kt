/*
 * Converts PriceRulesResponse to and from JSON with Moshi. It reads rules through a parameterized
 * List<PriceRule> adapter and count through a nullable Int adapter. fromJson tracks which keys
 * appeared in a bit mask. When either key is missing, it falls back to the cached reflective
 * defaults constructor.
 */
package app.albetro.feature.pricingengine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceRulesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceRulesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rules", "count")

    private val listOfPriceRuleAdapter: JsonAdapter<List<PriceRule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PriceRule::class.java),
            emptySet(), "rules")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    override fun toString(): String = "GeneratedJsonAdapter(PriceRulesResponse)"

    @Volatile
    private var constructorRef: Constructor<PriceRulesResponse>? = null

    override fun fromJson(reader: JsonReader): PriceRulesResponse {
        var rules: List<PriceRule>? = null
        var count: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for rules throws because the property is non-null. An
                    // absent rules key instead leaves bit 0 set, so rules gets the emptyList
                    // default.
                    rules = listOfPriceRuleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rules", "rules", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 and 2 from -1 gives -4, so this branch runs only when both keys
        // appeared. rules is non-null here because bit 0 is cleared only after a non-null read.
        if (mask0 == -4) {
            return PriceRulesResponse(rules as List<PriceRule>, count)
        } else {
            val localConstructor: Constructor<PriceRulesResponse> =
                this.constructorRef ?: PriceRulesResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, JSON {"count":3} leaves mask0 at -2, and the set bit 0 makes the
            // constructor use emptyList() for rules.
            return localConstructor.newInstance(rules, count, mask0, null)
        }
    }

    /**
     * Throws on a null value. Otherwise it always writes rules first and then count.
     */
    override fun toJson(writer: JsonWriter, value: PriceRulesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rules")
        listOfPriceRuleAdapter.toJson(writer, value.rules)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
