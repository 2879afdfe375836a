/*
 * Reads and writes PriceRule JSON with Moshi. Each key read clears one bit of a mask, and the
 * final mask decides between calling the primary constructor and calling the Kotlin
 * default-argument constructor through reflection. id is the one required key and is tracked by a
 * null check rather than a mask bit. toJson emits all eight keys in table order.
 */
package app.albetro.feature.pricingengine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceRuleJsonAdapter(moshi: Moshi) : JsonAdapter<PriceRule>() {
    /**
     * Index n here matches branch n of the when in fromJson and, for n of 1 or more, bit 2^n of
     * the mask.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "active",
        "priority",
        "mode",
        "price_factor",
        "calculated_price",
        "description",
    )
    /**
     * Shared by id and priority.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "active")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(), "priceFactor")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "calculatedPrice")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "description")

    @Volatile
    private var constructorRef: Constructor<PriceRule>? = null

    override fun fromJson(reader: JsonReader): PriceRule {
        // id starts null and has no mask bit; still being null after the loop means the key was
        // absent, reported through missingProperty.
        var id: Int? = null
        var name: String? = null
        // active and priority start at false and 0 because their constructor parameters are
        // primitives: newInstance cannot unbox null, so a placeholder is needed even though the
        // default-argument constructor discards it when the bit is set.
        var active: Boolean? = false
        var priority: Int? = 0
        var mode: String? = null
        var priceFactor: Double? = null
        var calculatedPrice: Boolean? = null
        var description: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // id clears no bit, so bit 0 stays set in every outcome.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) throw Util.unexpectedNull("active", "active", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    priority = intAdapter.fromJson(reader)
                    if (priority == null) throw Util.unexpectedNull("priority", "priority", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    mode = stringAdapter.fromJson(reader)
                    if (mode == null) throw Util.unexpectedNull("mode", "mode", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    priceFactor = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    calculatedPrice = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                -1 -> {
                    // Reached for -1, an unknown key; its name and whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -255 is -1 with bits 1 through 7 cleared, so this path needs every defaulted key
        // present. Example: {"id":3,"name":"x"} leaves mask = -1 & ~2 = -3, so the reflective path
        // runs and active, priority, mode and the nullable fields take their defaults.
        if (mask == -255) {
            // The !! and casts hold here: each of these locals is either its non-null initial
            // value or came from a branch that throws on null.
            return PriceRule(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name as String,
                active = active!!,
                priority = priority!!,
                mode = mode as String,
                priceFactor = priceFactor,
                calculatedPrice = calculatedPrice,
                description = description,
            )
        }
        // Reading the volatile field once into a local keeps the null check and the use on the
        // same value.
        val currentConstructor = constructorRef
        // Eight property types in declaration order, then the Int mask and
        // DefaultConstructorMarker; primitive and boxed types must match PriceRule's declarations
        // exactly.
        val constructor = currentConstructor ?: PriceRule::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Double::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // A missing id must fail on this path too; the mask passed keeps bit 0 set, but id has no
        // default so Kotlin ignores that bit.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            active,
            priority,
            mode,
            priceFactor,
            calculatedPrice,
            description,
            mask,
            null,
        )
    }

    /**
     * A null value throws NullPointerException; nullSafe() is needed to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PriceRule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)
        writer.name("price_factor")
        nullableDoubleAdapter.toJson(writer, value.priceFactor)
        writer.name("calculated_price")
        nullableBooleanAdapter.toJson(writer, value.calculatedPrice)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${PriceRule::class.java.simpleName})"
}
