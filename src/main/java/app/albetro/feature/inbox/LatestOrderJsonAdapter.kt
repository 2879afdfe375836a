/*
 * Converts LatestOrder to and from a JSON object with three optional string fields. fromJson reads
 * keys in any order, skips unknown ones and records in an int bit mask which known keys appeared.
 * When all three appeared it calls the plain constructor. Otherwise it hands the mask to Kotlin's
 * synthetic defaults constructor, found by reflection on first need and kept in constructorRef, so
 * absent fields get their declared defaults.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LatestOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LatestOrder>() {
  /**
   * selectName returns the position in this list, so 0, 1 and 2 must stay in step with the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNumber", "orderTotal", "orderStatus")!!

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "orderNumber")

  @Volatile
  private var constructorRef: Constructor<LatestOrder>? = null

  public override fun fromJson(reader: JsonReader): LatestOrder? {
    var orderNumber: String? = null
    var orderTotal: String? = null
    var orderStatus: String? = null
    // Starts with every bit set, and each key read clears one bit (orderNumber bit 0, orderTotal
    // bit 1, orderStatus bit 2). An explicit JSON null still clears the bit, so null then replaces
    // the default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          orderTotal = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          orderStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning all keys were seen. With
    // orderTotal absent the mask ends as 0xfffffffa, and the set bit 1 makes the defaults
    // constructor use orderTotal's default.
    if (mask == 0xfffffff8.toInt()) {
      return LatestOrder(orderNumber, orderTotal, orderStatus)
    } else {
      // Missing fields: go through the synthetic defaults constructor with the presence mask
      val localConstructor: Constructor<LatestOrder>? = this.constructorRef
      val resolvedConstructor: Constructor<LatestOrder>? = if (localConstructor == null) {
        // Three fields, then the mask, then a marker type that only tells this constructor apart;
        // null is passed for the marker.
        val newConstructor = LatestOrder::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructor
        newConstructor
      } else localConstructor
      val instance: LatestOrder = resolvedConstructor!!.newInstance(orderNumber, orderTotal, orderStatus, mask, null)
      return instance
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LatestOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, value_.orderNumber)
    writer.name("orderTotal")
    nullableStringAdapter.toJson(writer, value_.orderTotal)
    writer.name("orderStatus")
    nullableStringAdapter.toJson(writer, value_.orderStatus)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 for the prefix, 11 for LatestOrder and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LatestOrder").append(')')
    }
}
