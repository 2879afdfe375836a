/*
 * Reads and writes VisitorsByAdResponse as a JSON object with the keys rows, hasUtm and days,
 * where any key that is present must carry a non-null value. fromJson records the keys it saw in a
 * bitmask and builds the object directly when all three appear. Otherwise it calls the data
 * class's synthetic defaults constructor, which is found by reflection once and cached in
 * constructorRef.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VisitorsByAdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VisitorsByAdResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rows",
        "hasUtm",
        "days"
    )
  
    /**
     * Built through Types so that Moshi resolves the adapter for List of AdVisitorsRow rather than
     * a raw List.
     */
    private val listOfAdVisitorsRowAdapter: JsonAdapter<List<AdVisitorsRow>> = moshi.adapter(Types.newParameterizedType(List::class.java, AdVisitorsRow::class.java), emptySet(), "rows")
  
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasUtm")
  
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "days")
  
    @Volatile
    private var constructorRef: Constructor<VisitorsByAdResponse>? = null
  
    override fun fromJson(reader: JsonReader): VisitorsByAdResponse {
        var _flag0 = -1
        var rows: List<AdVisitorsRow>? = null
        // These start at false and 0 rather than null because newInstance unboxes them into
        // primitive parameters, and a null would make that call fail; their values are ignored
        // when the key is absent.
        var hasUtm: Boolean? = false
        var days: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the nullable adapters for VerbaDoImpulsionar, a JSON null here throws
                // instead of being stored.
                0 -> {
                    // rows
                    rows = listOfAdVisitorsRowAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rows", "rows", reader)
                    _flag0 = _flag0 and 0x1.inv()
                }
                1 -> {
                    // hasUtm
                    hasUtm = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasUtm", "hasUtm", reader)
                    _flag0 = _flag0 and 0x2.inv()
                }
                2 -> {
                    // days
                    days = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("days", "days", reader)
                    _flag0 = _flag0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
    
        // 0xfffffff8 is -8, which has only the three low bits cleared, so every key was read. For
        // {"rows":[],"days":7} the flag becomes -1 and ~1 and ~4 = -6, bit 1 stays set, and hasUtm
        // takes its default of false.
        if (_flag0 == 0xfffffff8.toInt()) {
              // The cast and the !! cannot fail here, because each bit is cleared only after a
              // non-null value is assigned.
              return VisitorsByAdResponse(
                rows = rows as List<AdVisitorsRow>,
                hasUtm = hasUtm!!,
                days = days!!
            )
        }
        // Bits still set mark fields missing from the JSON; the synthetic constructor fills their defaults.
        val constructor = this.constructorRef ?: VisitorsByAdResponse::class.java
            .getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
  
        // The argument order mirrors the lookup above: the three properties, then the mask, then
        // null for the marker.
        return constructor.newInstance(
            rows,
            hasUtm,
            days,
            _flag0,
            null
        )
    }
  
    override fun toJson(writer: JsonWriter, value_: VisitorsByAdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        listOfAdVisitorsRowAdapter.toJson(writer, value_.rows)
    
        writer.name("hasUtm")
        booleanAdapter.toJson(writer, value_.hasUtm)
    
        writer.name("days")
        intAdapter.toJson(writer, value_.days)
    
        writer.endObject()
    }
  
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("VisitorsByAdResponse").append(')')
    }
}
