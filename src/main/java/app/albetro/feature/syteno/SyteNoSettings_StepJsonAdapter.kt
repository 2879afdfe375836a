/*
 * Converts a SyteNoSettings.Step to and from a JSON object with Moshi. fromJson reads each known
 * key into a local nullable holder and records in a bit mask which of the two defaulted properties
 * appeared. It then builds the Step with the normal constructor, or with a reflected
 * default-argument constructor cached in constructorRef when a defaulted property was absent.
 * toJson writes all six properties in a fixed order. The per-type adapters are fetched once from
 * Moshi at construction and serve both directions.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyteNoSettings_StepJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyteNoSettings.Step>() {
    /**
     * selectName returns the index of the matched name here (0 to 5) or -1, so the when branches
     * in fromJson must keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stepNumber", "delayMinutes", "channel", "templateMessage", "includeDiscount", "discountPercent")

    /**
     * One Int adapter is shared by stepNumber and delayMinutes.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "stepNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "channel")

    /**
     * javaObjectType gives the boxed Boolean, so a JSON null can be read into the nullable
     * property; the Double adapter below does the same.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "includeDiscount")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "discountPercent")

    // Cached synthetic constructor that applies defaults for absent properties.
    @Volatile
    private var constructorRef: Constructor<SyteNoSettings.Step>? = null

    override fun fromJson(reader: JsonReader): SyteNoSettings.Step {
        var stepNumber: Int? = null
        var delayMinutes: Int? = null
        var channel: String? = null
        var templateMessage: String? = null
        var includeDiscount: Boolean? = null
        var discountPercent: Double? = null
        // A cleared bit means the property with a default value was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required property fails right here, before the later
                // missing-property check.
                0 -> stepNumber = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stepNumber", "stepNumber", reader)
                1 -> delayMinutes = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("delayMinutes", "delayMinutes", reader)
                2 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                    "channel", reader)
                3 -> templateMessage = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("templateMessage", "templateMessage", reader)
                4 -> {
                    includeDiscount = nullableBooleanAdapter.fromJson(reader)
                    // Bit 0x10 is parameter index 4 (includeDiscount) and 0x20 is index 5. A
                    // repeated key clears the same bit again, and its last value wins.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    discountPercent = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value drops an unknown key together with any nested
                    // value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x30.inv() is -1 with bits 4 and 5 cleared, so both optional keys were read. If only
        // includeDiscount appeared, mask0 is 0x20.inv(), which fails this test and takes the
        // reflective path.
        if (mask0 == 0x30.inv()) {
            // All properties present, no defaults needed.
            return SyteNoSettings.Step(
                stepNumber = stepNumber ?: throw Util.missingProperty("stepNumber", "stepNumber",
                    reader),
                delayMinutes = delayMinutes ?: throw Util.missingProperty("delayMinutes",
                    "delayMinutes", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                templateMessage = templateMessage ?: throw Util.missingProperty("templateMessage",
                    "templateMessage", reader),
                includeDiscount = includeDiscount,
                discountPercent = discountPercent,
            )
        }
        // The parameter list is the six properties, then an Int mask and the marker type. Racing
        // threads may each look it up and store an equivalent constructor.
        val localConstructor: Constructor<SyteNoSettings.Step> = this.constructorRef
            ?: SyteNoSettings.Step::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits in mask0 make the constructor use the declared default for that parameter. The
        // trailing null fills the marker slot. Required properties still throw if absent, because
        // they have no defaults.
        return localConstructor.newInstance(
            stepNumber ?: throw Util.missingProperty("stepNumber", "stepNumber", reader),
            delayMinutes ?: throw Util.missingProperty("delayMinutes", "delayMinutes", reader),
            channel ?: throw Util.missingProperty("channel", "channel", reader),
            templateMessage ?: throw Util.missingProperty("templateMessage", "templateMessage", reader),
            includeDiscount,
            discountPercent,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: SyteNoSettings.Step?) {
        // Nulls are rejected. Callers that need null output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stepNumber")
        intAdapter.toJson(writer, value.stepNumber)
        writer.name("delayMinutes")
        intAdapter.toJson(writer, value.delayMinutes)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("templateMessage")
        stringAdapter.toJson(writer, value.templateMessage)
        writer.name("includeDiscount")
        // Nullable properties go through the nullable adapters. Whether a null is written or
        // dropped depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value.includeDiscount)
        writer.name("discountPercent")
        nullableDoubleAdapter.toJson(writer, value.discountPercent)
        writer.endObject()
    }

    /**
     * 47 only presizes the builder. The result is "GeneratedJsonAdapter(SyteNoSettings.Step)".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SyteNoSettings.Step").append(')')
    }
}
