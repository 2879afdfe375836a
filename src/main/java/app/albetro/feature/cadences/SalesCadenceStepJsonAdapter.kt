/*
 * Converts SalesCadenceStep objects to and from JSON with Moshi in the same way as the cadence
 * adapter. Keys are matched by index, each of the six optional keys clears one mask bit, and the
 * mask chooses between a direct constructor call and a cached reflective call to the defaults
 * constructor. Since the data class defaults all six optional fields to null, both paths give null
 * for an absent key.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SalesCadenceStepJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SalesCadenceStep>() {
    /**
     * Indexes 0 to 8 equal the constructor parameter positions and the mask bits used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "stepOrder", "channel", "delayDays", "delayHours", "subject",
        "templateContent", "callScript", "taskDescription")

    /**
     * Used for the Long id in both directions.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Used for the required stepOrder; a null result fails with unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "stepOrder")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "channel")

    /**
     * Shared by delayDays and delayHours.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "delayDays")

    /**
     * Shared by subject, templateContent, callScript and taskDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subject")

    /**
     * Set on first reflective use and reused afterwards; a concurrent first use may look it up
     * twice.
     */
    @Volatile
    private var constructorRef: Constructor<SalesCadenceStep>? = null

    /**
     * 38 is the exact result length: 21 prefix characters, 16 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SalesCadenceStep").append(')') }

    override fun fromJson(reader: JsonReader): SalesCadenceStep {
        var id: Long? = null
        var stepOrder: Int? = null
        var channel: String? = null
        var delayDays: Int? = null
        var delayHours: Int? = null
        var subject: String? = null
        var templateContent: String? = null
        var callScript: String? = null
        var taskDescription: String? = null
        // Bits 3 to 8 are cleared as optional keys arrive; bits 0 to 2 belong to required
        // parameters and stay set.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id, stepOrder and channel reject JSON null here, and their absence is reported
                // by missingProperty only after the object ends.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> stepOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepOrder",
                        "stepOrder", reader)
                2 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                        "channel", reader)
                // Clearing the bit even for an explicit null gives the same result, since the
                // default is also null.
                3 -> {
                    delayDays = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    delayHours = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    templateContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    callScript = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    taskDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe07 keeps bits 0 to 2 and 9 upward set and clears 3 to 8, so it matches only when
        // all six optional keys appeared.
        if (mask == 0xfffffe07.toInt()) {
            // All parameters with default values are present
            return SalesCadenceStep(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                stepOrder = stepOrder ?: throw Util.missingProperty("stepOrder", "stepOrder",
                        reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                delayDays = delayDays,
                delayHours = delayHours,
                subject = subject,
                templateContent = templateContent,
                callScript = callScript,
                taskDescription = taskDescription,
            )
        }

        // Long and Int are primitive like the non-null properties, followed by the mask Int and
        // Kotlin's DefaultConstructorMarker.
        val localConstructor: Constructor<SalesCadenceStep> = this.constructorRef ?:
                SalesCadenceStep::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

        // Example: JSON with id, stepOrder, channel and subject leaves mask 0xffffffdf, only bit 5
        // cleared, so the other five optional parameters take their null defaults.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            stepOrder ?: throw Util.missingProperty("stepOrder", "stepOrder", reader),
            channel ?: throw Util.missingProperty("channel", "channel", reader),
            delayDays,
            delayHours,
            subject,
            templateContent,
            callScript,
            taskDescription,
            mask,
            null,
        )
    }

    /**
     * Throws on a null value rather than emitting JSON null, then writes all nine keys in
     * declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: SalesCadenceStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("stepOrder")
        intAdapter.toJson(writer, value_.stepOrder)
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("delayDays")
        nullableIntAdapter.toJson(writer, value_.delayDays)
        writer.name("delayHours")
        nullableIntAdapter.toJson(writer, value_.delayHours)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("templateContent")
        nullableStringAdapter.toJson(writer, value_.templateContent)
        writer.name("callScript")
        nullableStringAdapter.toJson(writer, value_.callScript)
        writer.name("taskDescription")
        nullableStringAdapter.toJson(writer, value_.taskDescription)
        writer.endObject()
    }
}
