/*
 * Reads and writes BookingDayHours as a JSON object with Moshi. fromJson fills three locals and
 * clears one mask bit per key it sees. If all three keys were present it calls the constructor
 * directly; otherwise it passes the mask to the class's defaults constructor, found once by
 * reflection and cached. toJson writes the three fields back under the same names.
 */
package app.albetro.feature.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BookingDayHoursJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookingDayHours>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "enabled")

  /**
   * One string adapter serves both start and end.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "start")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  @Volatile
  private var constructorRef: Constructor<BookingDayHours>? = null

  public override fun fromJson(reader: JsonReader): BookingDayHours {
    var start: String? = null
    var end: String? = null
    var enabled: Boolean? = null
    // Bit 0 tracks start, bit 1 end and bit 2 enabled; a cleared bit means the key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // start
          start = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // end
          end = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // enabled
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra fields do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits clear, so all keys were present. For example, JSON
    // with only start and enabled leaves mask0 at 0xfffffffa, with bit 1 still set, and takes the
    // reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BookingDayHours(
          start = start,
          end = end,
          enabled = enabled
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BookingDayHours> =
          this.constructorRef ?:
              BookingDayHours::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor treats each set bit in mask0 as a parameter to default, so the
      // null passed for a missing end is replaced by the declared default.
      return localConstructor.newInstance(
          start,
          end,
          enabled,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BookingDayHours?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is named in declaration order; whether a null value is actually emitted depends
    // on how the writer handles nulls.
    writer.beginObject()
    writer.name("start")
    nullableStringAdapter.toJson(writer, value_.start)
    writer.name("end")
    nullableStringAdapter.toJson(writer, value_.end)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length of GeneratedJsonAdapter(BookingDayHours).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BookingDayHours").append(')')
    }
}
