/*
 * Converts WorkOrderDowntime to and from JSON. fromJson matches keys by their index in a fixed
 * name list, records in a bit mask which optional keys appeared, then builds the object either
 * directly or through a defaults constructor that is found by reflection and cached. toJson writes
 * all seven properties in declaration order. The three delegate adapters come from the Moshi
 * instance passed in and serve both directions.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class WorkOrderDowntimeJsonAdapter(moshi: Moshi) : JsonAdapter<WorkOrderDowntime>() {
    /**
     * The position of each name here is the case number matched in fromJson, so reordering this
     * list means changing those cases too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "workOrderId", "startedAt", "endedAt", "reasonCode", "category", "notes")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "workOrderId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startedAt")

    @Volatile
    private var constructorRef: Constructor<WorkOrderDowntime>? = null

    override fun fromJson(reader: JsonReader): WorkOrderDowntime {
        var id: Long? = null
        var workOrderId: Long? = null
        var startedAt: String? = null
        var endedAt: String? = null
        var reasonCode: String? = null
        var category: String? = null
        var notes: String? = null

        reader.beginObject()
        // bit cleared = field present in JSON (default not applied)
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // An explicit JSON null for id throws here, while a missing id key throws only
                    // when the object is built.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> { workOrderId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { startedAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { endedAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                4 -> { reasonCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { category = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { notes = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
            }
        }
        reader.endObject()
        // The mask equals this only when all six optional keys were present, which clears bits 1
        // to 6; for example, JSON with only id and endedAt gives 0xfffffff7, which takes the
        // reflective path.
        if (mask0 == 0xffffff81.toInt()) {
            return WorkOrderDowntime(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                workOrderId = workOrderId,
                startedAt = startedAt,
                endedAt = endedAt,
                reasonCode = reasonCode,
                category = category,
                notes = notes,
            )
        }
        // This constructor takes the mask and a marker argument and applies the declared default,
        // null, to each parameter whose bit is still set.
        val constructor = constructorRef ?: WorkOrderDowntime::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            workOrderId, startedAt, endedAt, reasonCode, category, notes, mask0, null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WorkOrderDowntime?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is passed to the writer even when it is null; whether nulls appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value_.id)
        writer.name("workOrderId"); nullableLongAdapter.toJson(writer, value_.workOrderId)
        writer.name("startedAt"); nullableStringAdapter.toJson(writer, value_.startedAt)
        writer.name("endedAt"); nullableStringAdapter.toJson(writer, value_.endedAt)
        writer.name("reasonCode"); nullableStringAdapter.toJson(writer, value_.reasonCode)
        writer.name("category"); nullableStringAdapter.toJson(writer, value_.category)
        writer.name("notes"); nullableStringAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WorkOrderDowntime)"
}
