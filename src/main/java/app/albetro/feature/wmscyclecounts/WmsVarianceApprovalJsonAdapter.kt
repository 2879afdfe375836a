/*
 * Reads and writes a WmsVarianceApproval as a JSON object with thirteen named properties, passing
 * each value to a Moshi adapter that the constructor obtains once per property type. fromJson
 * matches each name against the options table by index and records in a bit mask which optional
 * properties appeared. If every optional property appeared, it calls the primary constructor
 * directly; otherwise it calls a reflectively found defaults constructor, cached in
 * constructorRef. toJson writes every property in the same fixed order as the options table. The
 * three ids are required, while the other ten may be omitted and fall back to the class's declared
 * defaults.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WmsVarianceApprovalJsonAdapter(moshi: Moshi) : JsonAdapter<WmsVarianceApproval>() {

    /**
     * Positions in this list are the indices that selectName returns and that the when branches in
     * fromJson match, so reordering or inserting a name means renumbering those branches and their
     * mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cycleCountId", "warehouseId", "varianceItems", "variancePct", "varianceSummary", "spcViolations", "status", "assignedUserId", "approvedByUserId", "approvedAt", "notes", "createdAt")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val listOfWmsVarianceItemAdapter: JsonAdapter<List<WmsVarianceItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, WmsVarianceItem::class.java), emptySet(), "varianceItems")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "variancePct")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "varianceSummary")

    private val listOfWmsSpcViolationAdapter: JsonAdapter<List<WmsSpcViolation>> = moshi.adapter(Types.newParameterizedType(List::class.java, WmsSpcViolation::class.java), emptySet(), "spcViolations")

    /**
     * Holds the reflective lookup result for reuse across calls; it is volatile so a constructor
     * found on one thread is visible to others, though two threads on their first call may each
     * perform the lookup before one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<WmsVarianceApproval>? = null

    override fun fromJson(reader: JsonReader): WmsVarianceApproval {
        var id: Long? = null
        var cycleCountId: Long? = null
        var warehouseId: Long? = null
        var varianceItems: List<WmsVarianceItem>? = null
        // Placeholder only: when variancePct is absent its mask bit stays set, and the constructor
        // ignores this value in favour of the declared default.
        var variancePct: Double? = 0.0
        var varianceSummary: String? = null
        var spcViolations: List<WmsSpcViolation>? = null
        var status: String? = null
        var assignedUserId: String? = null
        var approvedByUserId: String? = null
        var approvedAt: String? = null
        var notes: String? = null
        var createdAt: String? = null
        // Starts with every bit set, and reading the property at index n, for n from 3 to 12,
        // clears bit n. The three ids have no bit because they have no default and are checked
        // separately.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For a name not in options, selectName returns -1 and leaves the name
                    // unconsumed, so both the name and its value must be skipped to keep the
                    // reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null property is rejected with a
                // JsonDataException rather than replaced by a default.
                0 -> id = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader))
                1 -> cycleCountId = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycleCountId", "cycleCountId", reader))
                2 -> warehouseId = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warehouseId", "warehouseId", reader))
                3 -> {
                    varianceItems = listOfWmsVarianceItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("varianceItems", "varianceItems", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    variancePct = (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variancePct", "variancePct", reader))
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // replaces the class default with null.
                    varianceSummary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    spcViolations = listOfWmsSpcViolationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spcViolations", "spcViolations", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    assignedUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    approvedByUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    approvedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
            }
        }
        reader.endObject()
        // Example: when every property is present, bits 3 through 12 are cleared, giving
        // 0xFFFFE007 and the direct constructor call. If only notes is absent, bit 11 stays set,
        // giving 0xFFFFE807, and the else branch runs.
        if (mask0 == 0xFFFFE007.toInt()) {
            return WmsVarianceApproval(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                cycleCountId = cycleCountId ?: throw Util.missingProperty("cycleCountId", "cycleCountId", reader),
                warehouseId = warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
                varianceItems = varianceItems as List<WmsVarianceItem>,
                variancePct = variancePct!!,
                varianceSummary = varianceSummary,
                spcViolations = spcViolations as List<WmsSpcViolation>,
                status = status,
                assignedUserId = assignedUserId,
                approvedByUserId = approvedByUserId,
                approvedAt = approvedAt,
                notes = notes,
                createdAt = createdAt,
            )
        } else {
            // Some defaults were used: go through the synthetic defaults constructor
            val constructor: Constructor<WmsVarianceApproval> = this.constructorRef
                ?: WmsVarianceApproval::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java, Double::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The parameter types in the lookup must match the declared constructor exactly:
            // primitive long and double, then the Int mask and the marker class. Otherwise
            // getDeclaredConstructor throws NoSuchMethodException. mask0 tells the constructor
            // which arguments to replace with defaults, and the trailing null fills the marker
            // slot.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                cycleCountId ?: throw Util.missingProperty("cycleCountId", "cycleCountId", reader),
                warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
                varianceItems, variancePct, varianceSummary, spcViolations, status, assignedUserId, approvedByUserId, approvedAt, notes, createdAt, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, approval: WmsVarianceApproval?) {
        if (approval == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all thirteen names in options order; whether null-valued properties appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, approval.id)
        writer.name("cycleCountId")
        longAdapter.toJson(writer, approval.cycleCountId)
        writer.name("warehouseId")
        longAdapter.toJson(writer, approval.warehouseId)
        writer.name("varianceItems")
        listOfWmsVarianceItemAdapter.toJson(writer, approval.varianceItems)
        writer.name("variancePct")
        doubleAdapter.toJson(writer, approval.variancePct)
        writer.name("varianceSummary")
        nullableStringAdapter.toJson(writer, approval.varianceSummary)
        writer.name("spcViolations")
        listOfWmsSpcViolationAdapter.toJson(writer, approval.spcViolations)
        writer.name("status")
        nullableStringAdapter.toJson(writer, approval.status)
        writer.name("assignedUserId")
        nullableStringAdapter.toJson(writer, approval.assignedUserId)
        writer.name("approvedByUserId")
        nullableStringAdapter.toJson(writer, approval.approvedByUserId)
        writer.name("approvedAt")
        nullableStringAdapter.toJson(writer, approval.approvedAt)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, approval.notes)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, approval.createdAt)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(WmsVarianceApproval)"
    }
}
