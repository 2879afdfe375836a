/*
 * Converts OrdersListResponse to and from a JSON object with the keys orders, total, syncing and
 * images. Each value is handed to an adapter that Moshi supplies at construction. fromJson records
 * which keys appeared in a bit mask. If all four appeared, it calls the constructor directly;
 * otherwise it calls the defaults-aware constructor reflectively, whose lookup is cached in a
 * shared field. toJson writes the four keys in a fixed order.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrdersListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrdersListResponse>() {
  /**
   * Key order here fixes the indices 0 to 3 that selectName returns below, so reordering it
   * requires the when branches to change to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orders", "total", "syncing",
      "images")

  private val listOfOrderListItemAdapter: JsonAdapter<List<OrderListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderListItem::class.java),
      emptySet(), "orders")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "syncing")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "images")

  @Volatile
  private var constructorRef: Constructor<OrdersListResponse>? = null

  override fun fromJson(reader: JsonReader): OrdersListResponse {
    var total = 0
    reader.beginObject()

    var images_: Map<String, String>? = null
    var orders_: List<OrderListItem>? = null
    var syncing: Boolean? = null
    // Starts with all 32 bits set, and reading a key clears its bit: orders is bit 0, total bit 1,
    // syncing bit 2 and images bit 3. A bit still set at the end means that key was absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orders_ = listOfOrderListItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("orders", "orders", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          total = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("total", "total", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null is kept and still clears the bit, so the class default does not
          // replace it.
          syncing = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          images_ = mapOfStringStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("images", "images", reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all four low bits were cleared. For example, if only orders and total are
    // present, the mask is 0xfffffffc, so the reflective path runs with the syncing and images
    // bits still set. The casts hold here because the orders and images bits are cleared only
    // after a non-null read.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are masked.
      OrdersListResponse(
        orders = orders_ as List<OrderListItem>,
        total = total,
        syncing = syncing,
        images = images_ as Map<String, String>,
      )
    } else {
      // Concurrent callers may each look up the constructor, but each stores an equivalent
      // constructor, so the cache only saves repeated reflection.
      val localConstructor: Constructor<OrdersListResponse> = this.constructorRef
          ?: OrdersListResponse::class.java.getDeclaredConstructor(
              List::class.java,
              Int::class.javaPrimitiveType,
              Boolean::class.javaObjectType,
              Map::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask tells the synthetic constructor which parameters take their declared defaults,
      // and the trailing null fills its marker parameter.
      localConstructor.newInstance(
        orders_,
        total,
        syncing,
        images_,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrdersListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orders")
    listOfOrderListItemAdapter.toJson(writer, value_.orders)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("syncing")
    // Whether a null syncing appears in the output depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.syncing)
    writer.name("images")
    mapOfStringStringAdapter.toJson(writer, value_.images)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length of the built text: 21 characters of prefix, 18 of name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("OrdersListResponse").append(')')
  }
}
