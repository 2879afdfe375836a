/*
 * Maps WmsLpnMoveResult to and from a JSON object through Moshi. Moshi uses this class for the
 * @JsonClass(generateAdapter = true) type because its name and Moshi-taking constructor fit the
 * generated-adapter lookup. fromJson reads the eight known keys by options index into locals
 * preset to the data class defaults, skips any other key, and calls the primary constructor
 * directly, with no presence mask or reflection. Absent keys take these locals' initial values
 * rather than the class's own defaults, so both must change together.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Csak a szükséges 8 mezőt olvassa ki; a többit
 * ignorálja (skipValue).
 */
class WmsLpnMoveResultJsonAdapter(moshi: Moshi) : JsonAdapter<WmsLpnMoveResult>() {

    /**
     * The order of this table gives the indices that the when in fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "lpnCode", "currentLocationId", "warehouseId",
        "status", "stockMoved", "stockTotal", "stockErrors",
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lpnCode")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "currentLocationId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * Primitive double adapter shared by stockMoved and stockTotal.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "stockMoved")
    /**
     * Built for List<String> from a parameterized type. A JSON null list is not turned into an
     * empty list; the check in fromJson rejects it.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "stockErrors",
        )

    /**
     * The optional keys behave differently on null. currentLocationId, warehouseId and status
     * accept an explicit null. stockMoved, stockTotal and stockErrors throw unexpectedNull on
     * null, even though an absent key simply keeps its initial value.
     */
    override fun fromJson(reader: JsonReader): WmsLpnMoveResult {
        var id: Long? = null
        var lpnCode: String? = null
        var currentLocationId: Long? = null
        var warehouseId: Long? = null
        var status: String? = null
        // These initial values stand in for the constructor defaults when a key is absent. For
        // example, {"id":1,"lpnCode":"A"} yields stockMoved 0.0, stockTotal 0.0 and an empty error
        // list.
        var stockMoved: Double = 0.0
        var stockTotal: Double = 0.0
        var stockErrors: List<String> = emptyList()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> lpnCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lpnCode", "lpnCode", reader)
                2 -> currentLocationId = nullableLongAdapter.fromJson(reader)
                3 -> warehouseId = nullableLongAdapter.fromJson(reader)
                4 -> status = nullableStringAdapter.fromJson(reader)
                5 -> stockMoved = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stockMoved", "stockMoved", reader)
                6 -> stockTotal = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stockTotal", "stockTotal", reader)
                7 -> stockErrors = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stockErrors", "stockErrors", reader)
                else -> {
                    // This else branch also catches -1. selectName has not consumed the unmatched
                    // name, so it is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // id and lpnCode are checked here, after the whole object is read, so an absent one is
        // reported as missingProperty rather than unexpectedNull.
        return WmsLpnMoveResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lpnCode = lpnCode ?: throw Util.missingProperty("lpnCode", "lpnCode", reader),
            currentLocationId = currentLocationId,
            warehouseId = warehouseId,
            status = status,
            stockMoved = stockMoved,
            stockTotal = stockTotal,
            stockErrors = stockErrors,
        )
    }

    /**
     * Emits all eight keys in table order, including stockErrors when it is empty. Null location,
     * warehouse or status values follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: WmsLpnMoveResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("lpnCode"); stringAdapter.toJson(writer, value.lpnCode)
        writer.name("currentLocationId"); nullableLongAdapter.toJson(writer, value.currentLocationId)
        writer.name("warehouseId"); nullableLongAdapter.toJson(writer, value.warehouseId)
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        writer.name("stockMoved"); doubleAdapter.toJson(writer, value.stockMoved)
        writer.name("stockTotal"); doubleAdapter.toJson(writer, value.stockTotal)
        writer.name("stockErrors"); listOfStringAdapter.toJson(writer, value.stockErrors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WmsLpnMoveResult)"
}
