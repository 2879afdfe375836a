/*
 * Converts DashboardPrevious to and from a JSON object of five optional numeric keys, using two
 * shared nullable Moshi adapters. fromJson stores each known key in a local and clears that key's
 * bit in a mask, skipping unknown names. A full object goes to the primary constructor. A partial
 * one goes to the Kotlin default-argument constructor, which is looked up once and cached in
 * constructorRef. toJson writes the five keys in a fixed order.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardPreviousJsonAdapter(moshi: Moshi) :
    JsonAdapter<DashboardPrevious>() {

    @Volatile
    private var constructorRef: Constructor<DashboardPrevious>? = null

    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches and the mask bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalDeals",
        "totalValue",
        "totalChats",
        "callsAnswered",
        "callsMissed",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalDeals")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalValue")

    override fun fromJson(reader: JsonReader): DashboardPrevious {
        var totalDeals: Int? = null
        var totalValue: Double? = null
        var totalChats: Int? = null
        var callsAnswered: Int? = null
        var callsMissed: Int? = null
        // Cada bit limpo marca um campo presente no JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null still clears the bit, so that field takes null rather than its default;
            // a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> {
                    totalDeals = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    totalValue = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    totalChats = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    callsAnswered = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    callsMissed = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped to ignore an unknown key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, meaning all five keys appeared. Example:
        // {"totalDeals":3,"callsMissed":1} clears 0x01 and 0x10, leaving -18, so the else branch
        // runs.
        if (mask == -32) {
            return DashboardPrevious(
                totalDeals = totalDeals,
                totalValue = totalValue,
                totalChats = totalChats,
                callsAnswered = callsAnswered,
                callsMissed = callsMissed,
            )
        } else {
            // Campo ausente: usa o construtor sintético que aplica os valores padrão.
            val constructor: Constructor<DashboardPrevious> = this.constructorRef
                ?: DashboardPrevious::class.java
                    .getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Double::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { this.constructorRef = it }
            // The lookup types must match the primary constructor's parameters in order, followed
            // by the int mask and the marker, or getDeclaredConstructor throws
            // NoSuchMethodException; set mask bits select defaults.
            return constructor
                .newInstance(
                    totalDeals,
                    totalValue,
                    totalChats,
                    callsAnswered,
                    callsMissed,
                    mask,
                    null,
                )
        }
    }

    /**
     * A null value throws, so nullable uses need nullSafe(); whether a null field's name is
     * written follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DashboardPrevious?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalDeals")
        nullableIntAdapter.toJson(writer, value.totalDeals)
        writer.name("totalValue")
        nullableDoubleAdapter.toJson(writer, value.totalValue)
        writer.name("totalChats")
        nullableIntAdapter.toJson(writer, value.totalChats)
        writer.name("callsAnswered")
        nullableIntAdapter.toJson(writer, value.callsAnswered)
        writer.name("callsMissed")
        nullableIntAdapter.toJson(writer, value.callsMissed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DashboardPrevious)"
}
