/*
 * Converts BookingStaffUpdate values to and from JSON objects through Moshi, using one nested
 * adapter per field. fromJson tracks in a bitmask which of the two keys appeared. When both are
 * present it calls the plain constructor. Otherwise it uses a cached reflective constructor, so an
 * absent key gets the class default of null. toJson always writes workingHours and then
 * serviceIds.
 */
package app.albetro.feature.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookingStaffUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<BookingStaffUpdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("workingHours", "serviceIds")
    private val nullableMapOfStringBookingDayHoursAdapter: JsonAdapter<Map<String, BookingDayHours>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, BookingDayHours::class.java), emptySet(), "workingHours")
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "serviceIds")

    @Volatile
    private var constructorRef: Constructor<BookingStaffUpdate>? = null
    override fun fromJson(reader: JsonReader): BookingStaffUpdate {
        var workingHours: Map<String, BookingDayHours>? = null
        var serviceIds: List<Long>? = null
        // Bit 0 tracks workingHours and bit 1 tracks serviceIds. Reading a key clears its bit,
        // JSON null included.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { workingHours = nullableMapOfStringBookingDayHoursAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { serviceIds = nullableListOfLongAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
            }
        }
        reader.endObject()
        // Example: a body with only serviceIds leaves 0xfffffffd with bit 0 still set, so the else
        // branch gives workingHours its default null.
        if (mask == 0xfffffffc.toInt()) {
            return BookingStaffUpdate(
                workingHours, serviceIds,
            )
        } else {
            // The parameter types must match the defaults constructor: the two fields, then the
            // int mask, then the marker.
            val localConstructor = constructorRef ?:
            BookingStaffUpdate::class.java.getDeclaredConstructor(Map::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(workingHours, serviceIds, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BookingStaffUpdate?) {
        if (value_ == null) {
            // Null is rejected; wrap the adapter with nullSafe() to write null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workingHours")
        nullableMapOfStringBookingDayHoursAdapter.toJson(writer, value_.workingHours)
        writer.name("serviceIds")
        nullableListOfLongAdapter.toJson(writer, value_.serviceIds)
        writer.endObject()
    }

    /**
     * An initial capacity of 40 fits the 40-character result exactly.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BookingStaffUpdate").append(')')
    }
}
