/*
 * Reads and writes DashboardGoal as a JSON object. fromJson collects each known key into a
 * nullable local and rejects a JSON null for any of the five required fields as it is read. After
 * the object closes, it throws for any required field that never appeared. Only "type" is
 * optional, so the presence mask tracks just bit 5 and decides whether the plain constructor or
 * the default-filling reflective one builds the result. toJson writes all six keys in declaration
 * order.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardGoalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DashboardGoal>() {
    /**
     * Positions in this list are the branch numbers in fromJson, and "type" sits at index 5 to
     * match mask bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "target",
        "current", "progress", "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "target")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The constructor is found by reflection the first time "type" is absent and reused
     * afterwards; a race between first calls only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DashboardGoal>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DashboardGoal").append(')') }

    override fun fromJson(reader: JsonReader): DashboardGoal {
        var id: Int? = null
        var name: String? = null
        var target: Double? = null
        var current: Double? = null
        var progress: Double? = null
        var type: String? = null
        // Bit 5 is cleared once the optional "type" property was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // This is a required field, so a JSON null fails at once with an error naming
                    // the field and the reader path, instead of surfacing later as a missing
                    // property.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    target = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
                        "target", reader)
                }
                3 -> {
                    current = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current",
                        "current", reader)
                }
                4 -> {
                    progress = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
                        "progress", reader)
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // 0xffffffdf clears only bit 5 (value 32); an explicit null still counts as
                    // present and leaves type null.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffdf only when "type" was read, so the plain constructor can be
        // used. The elvis checks run in argument order, so when several required keys are absent
        // the error names the first one in this list, id before name.
        if (mask0 == 0xffffffdf.toInt()) {
            return DashboardGoal(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                target = target ?: throw Util.missingProperty("target", "target", reader),
                current = current ?: throw Util.missingProperty("current", "current", reader),
                progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
                type = type,
            )
        } else {
            // Missing optional properties fall back to their defaults via the synthetic constructor.
            val localConstructor: Constructor<DashboardGoal> = this.constructorRef
                ?: DashboardGoal::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here "type" was absent and mask0 is still -1. Kotlin's synthetic constructor
            // consults the bits only for parameters with defaults, so bit 5 makes type take its
            // default null while the required values pass straight through. For example,
            // {"id":1,"name":"Save","target":100.0,"current":25.0,"progress":0.25} ends here and
            // yields type = null.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                target ?: throw Util.missingProperty("target", "target", reader),
                current ?: throw Util.missingProperty("current", "current", reader),
                progress ?: throw Util.missingProperty("progress", "progress", reader),
                type,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DashboardGoal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("target")
        doubleAdapter.toJson(writer, value_.target)
        writer.name("current")
        doubleAdapter.toJson(writer, value_.current)
        writer.name("progress")
        doubleAdapter.toJson(writer, value_.progress)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
