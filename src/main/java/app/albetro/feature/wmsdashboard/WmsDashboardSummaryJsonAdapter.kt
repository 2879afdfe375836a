/*
 * Converts WmsDashboardSummary, which carries a single lowStockCount, to and from a JSON object
 * with Moshi. Reading records whether the key appeared separately from its value, so an explicit
 * JSON null and an absent key reach different constructor calls.
 */
package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WmsDashboardSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<WmsDashboardSummary>() {
    private val options = JsonReader.Options.of("lowStockCount")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "lowStockCount")

    override fun toString(): String = "GeneratedJsonAdapter(WmsDashboardSummary)"

    override fun fromJson(reader: JsonReader): WmsDashboardSummary {
        var lowStockCount: Int? = null
        // The flag is needed because null is a valid read result. {"lowStockCount":null} passes
        // null explicitly, while {} leaves the constructor default in place.
        var lowStockCountSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { lowStockCount = nullableIntAdapter.fromJson(reader); lowStockCountSet = true }
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> Unit
            }
        }
        reader.endObject()
        // A missing field falls back to the class's own default value
        return if (lowStockCountSet) WmsDashboardSummary(lowStockCount = lowStockCount) else WmsDashboardSummary()
    }

    override fun toJson(writer: JsonWriter, value: WmsDashboardSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, with a null count handed to the nullable adapter as is.
        writer.name("lowStockCount"); nullableIntAdapter.toJson(writer, value.lowStockCount)
        writer.endObject()
    }
}
