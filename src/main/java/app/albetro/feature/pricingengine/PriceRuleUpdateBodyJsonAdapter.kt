/*
 * Converts PriceRuleUpdateBody to and from JSON with Moshi and hands each field to a nullable
 * adapter for its type. fromJson matches keys by their index in options and records which keys it
 * has seen in a bit mask. If all seven keys appeared, it calls the primary constructor. Otherwise
 * it calls the synthetic defaults constructor, which it looks up by reflection and caches in
 * constructorRef. toJson writes the seven keys in a fixed order.
 */
package app.albetro.feature.pricingengine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceRuleUpdateBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceRuleUpdateBody>() {
    /**
     * The order of these names sets the indices that selectName returns, and the when branches in
     * fromJson depend on that order, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "active",
        "priority", "mode", "price_factor", "calculated_price", "description")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "priceFactor")

    @Volatile
    private var constructorRef: Constructor<PriceRuleUpdateBody>? = null

    override fun fromJson(reader: JsonReader): PriceRuleUpdateBody {
        var name: String? = null
        var active: Boolean? = null
        var priority: Int? = null
        var mode: String? = null
        var priceFactor: Double? = null
        var calculatedPrice: Boolean? = null
        var description: String? = null
        // Starts with every bit set. Each key that is read clears its bit (name 1, active 2, ...
        // description 64), even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    priority = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    mode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    priceFactor = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    calculatedPrice = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 through 64 from -1 gives -1 & ~127 = -128, which means every key was
        // present. With only name and active present, mask0 is -4, so the code takes the
        // reflective branch.
        if (mask0 == -128) {
            return PriceRuleUpdateBody(
                name = name,
                active = active,
                priority = priority,
                mode = mode,
                priceFactor = priceFactor,
                calculatedPrice = calculatedPrice,
                description = description,
            )
        } else {
            // The signature matches the Kotlin-generated defaults constructor: the seven
            // properties, an int mask, then the marker type.
            val localConstructor: Constructor<PriceRuleUpdateBody> =
                this.constructorRef ?: PriceRuleUpdateBody::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Double::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
            }
            // Any bit still set in mask0 tells the constructor to use that parameter's default,
            // which is null for every field in this class.
            return localConstructor.newInstance(name, active, priority, mode, priceFactor,
                calculatedPrice, description, mask0, null)
        }
    }

    /**
     * Nulls are passed to the nullable adapters, so whether a null key appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PriceRuleUpdateBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)

        writer.name("priority")
        nullableIntAdapter.toJson(writer, value.priority)

        writer.name("mode")
        nullableStringAdapter.toJson(writer, value.mode)

        writer.name("price_factor")
        nullableDoubleAdapter.toJson(writer, value.priceFactor)

        writer.name("calculated_price")
        nullableBooleanAdapter.toJson(writer, value.calculatedPrice)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PriceRuleUpdateBody)"
}
