/*
 * Converts OrderListShipping to and from a JSON object with four optional string fields, all read
 * and written through one nullable String adapter. fromJson clears one mask bit for each name it
 * reads. If all four were seen, it calls the constructor directly. Otherwise it calls the defaults
 * constructor by reflection, cached in constructorRef, and passes the mask so absent fields take
 * their defaults.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class OrderListShippingJsonAdapter(moshi: Moshi) : JsonAdapter<OrderListShipping>() {
  /**
   * Index i is both the when branch and mask bit i (value 1 shl i), so this order must match the
   * constructor's parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("method", "carrier", "trackingCode",
      "trackingUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "method")

  @Volatile
  private var constructorRef: Constructor<OrderListShipping>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OrderListShipping)"

  override fun fromJson(reader: JsonReader): OrderListShipping {
    var method: String? = null
    var carrier: String? = null
    var trackingCode: String? = null
    var trackingUrl: String? = null
    // A set bit marks a parameter that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          method = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          carrier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          trackingCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          trackingUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -16 is 0xFFFFFFF0, with bits 0 to 3 clear, meaning all four names were read. Example: with
    // only trackingUrl missing, mask0 is -8 (bit 3 still set), so the reflective path applies its
    // default.
    if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return OrderListShipping(
          method = method,
          carrier = carrier,
          trackingCode = trackingCode,
          trackingUrl = trackingUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderListShipping> = this.constructorRef ?:
          OrderListShipping::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing arguments are the mask and null for the DefaultConstructorMarker parameter.
      // An explicit JSON null clears its bit like any value, so it is passed through as given.
      return localConstructor.newInstance(
          method,
          carrier,
          trackingCode,
          trackingUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four names in options order, with nulls kept or dropped according to the writer's
   * serializeNulls setting. A null value_ throws unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: OrderListShipping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method")
    nullableStringAdapter.toJson(writer, value_.method)
    writer.name("carrier")
    nullableStringAdapter.toJson(writer, value_.carrier)
    writer.name("trackingCode")
    nullableStringAdapter.toJson(writer, value_.trackingCode)
    writer.name("trackingUrl")
    nullableStringAdapter.toJson(writer, value_.trackingUrl)
    writer.endObject()
  }
}
