/*
 * Converts BookingStaffProfile values to and from JSON objects through Moshi, handing each field
 * to a nested adapter built once in the constructor. fromJson accepts the keys in any order and
 * records in a bitmask which of the five it saw. If all five were present it calls the plain
 * constructor; otherwise it calls a cached reflective constructor so that absent parameters take
 * their declared defaults. toJson writes all five keys in a fixed order.
 */
package app.albetro.feature.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookingStaffProfileJsonAdapter(moshi: Moshi) : JsonAdapter<BookingStaffProfile>() {
    /**
     * selectName returns an index into this list, and fromJson maps index n to bit n of the mask,
     * so reordering these names changes the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "memberId", "memberName", "serviceIds", "workingHours")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableListOfLongAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "serviceIds")
    private val nullableMapOfStringBookingDayHoursAdapter: JsonAdapter<Map<String, BookingDayHours>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, BookingDayHours::class.java), emptySet(), "workingHours")

    @Volatile
    private var constructorRef: Constructor<BookingStaffProfile>? = null
    override fun fromJson(reader: JsonReader): BookingStaffProfile {
        var id: String? = null
        var memberId: String? = null
        var memberName: String? = null
        var serviceIds: List<Int>? = null
        var workingHours: Map<String, BookingDayHours>? = null
        // Starts with every bit set. Reading a key clears its bit even when the value is JSON
        // null, so an explicit null replaces a default while an absent key keeps it.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { id = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { memberId = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { memberName = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
                3 -> { serviceIds = nullableListOfLongAdapter.fromJson(reader); mask = mask and 0xfffffff7.toInt() }
                4 -> { workingHours = nullableMapOfStringBookingDayHoursAdapter.fromJson(reader); mask = mask and 0xffffffef.toInt() }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared. Example: a body with only id and
        // serviceIds leaves 0xfffffff6, so the else branch runs with bits 1, 2 and 4 still set.
        if (mask == 0xffffffe0.toInt()) {
            return BookingStaffProfile(
                id, memberId, memberName, serviceIds, workingHours,
            )
        } else {
            val localConstructor = constructorRef ?:
            BookingStaffProfile::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Set bits in mask tell this constructor which parameters to default, and the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(id, memberId, memberName, serviceIds, workingHours, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BookingStaffProfile?) {
        if (value_ == null) {
            // Null is rejected here; wrapping the adapter with nullSafe() writes null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("memberId")
        nullableStringAdapter.toJson(writer, value_.memberId)
        writer.name("memberName")
        nullableStringAdapter.toJson(writer, value_.memberName)
        writer.name("serviceIds")
        nullableListOfLongAdapter.toJson(writer, value_.serviceIds)
        writer.name("workingHours")
        nullableMapOfStringBookingDayHoursAdapter.toJson(writer, value_.workingHours)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BookingStaffProfile").append(')')
    }
}
