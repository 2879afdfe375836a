/*
 * Converts OrderListItem objects to and from JSON objects with Moshi, handing each property to a
 * per-type adapter taken from the Moshi instance when this adapter is built. fromJson matches each
 * name against a fixed options table, keeps values in locals, and records in a bitmask which
 * properties with defaults were read. It then calls the Kotlin constructor directly if all of them
 * were read. Otherwise it calls the defaults constructor by reflection, cached in a volatile
 * field. toJson writes the same 25 names in the same order, so the options indices, when branches,
 * mask bits and constructor argument order must stay aligned.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class OrderListItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderListItem>() {
  /**
   * selectName returns index i of this table. For i from 1 to 24 that index is also the mask bit
   * cleared when the name is read and the position of the argument in both constructor calls, so
   * reordering or inserting a name means updating all of these together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalOrderId",
      "orderNumber", "orderStatus", "orderDate", "orderTotal", "currency", "customerName",
      "customerEmail", "itemsCount", "paymentMethod", "trackingCode", "shipping", "items",
      "resolvedStatus", "customerPhone", "customerDocument", "buyerUsername", "createdAt",
      "fulfillmentType", "estimatedDelivery", "shippingCost", "discount", "subtotal",
      "podeVerValores")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Non-null adapter for externalOrderId. A null result becomes an error at the call site, so
   * externalOrderId stays null only when its key is absent.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalOrderId")

  /**
   * Shared by every nullable String property. A JSON null yields null but still counts as present.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderNumber")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "orderTotal")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "itemsCount")

  private val nullableOrderListShippingAdapter: JsonAdapter<OrderListShipping?> =
      moshi.adapter(OrderListShipping::class.java, emptySet(), "shipping")

  /**
   * Built for the parameterized type List<ItemDaLinha>, so each array element is read and written
   * through Moshi's adapter for ItemDaLinha.
   */
  private val nullableListOfItemDaLinhaAdapter: JsonAdapter<List<ItemDaLinha>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemDaLinha::class.java),
      emptySet(), "items")

  private val nullableOrderResolvedStatusAdapter: JsonAdapter<OrderResolvedStatus?> =
      moshi.adapter(OrderResolvedStatus::class.java, emptySet(), "resolvedStatus")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "podeVerValores")

  @Volatile
  private var constructorRef: Constructor<OrderListItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OrderListItem)"

  override fun fromJson(reader: JsonReader): OrderListItem {
    // A null local means the name was not seen or the JSON held null. Only mask0 tells those two
    // cases apart.
    var id: Long? = null
    var externalOrderId: String? = null
    var orderNumber: String? = null
    var orderStatus: String? = null
    var orderDate: String? = null
    var orderTotal: Double? = null
    var currency: String? = null
    var customerName: String? = null
    var customerEmail: String? = null
    var itemsCount: Int? = null
    var paymentMethod: String? = null
    var trackingCode: String? = null
    var shipping: OrderListShipping? = null
    var items: List<ItemDaLinha>? = null
    var resolvedStatus: OrderResolvedStatus? = null
    var customerPhone: String? = null
    var customerDocument: String? = null
    var buyerUsername: String? = null
    var createdAt: String? = null
    var fulfillmentType: String? = null
    var estimatedDelivery: String? = null
    var shippingCost: Double? = null
    var discount: Double? = null
    var subtotal: Double? = null
    var podeVerValores: Boolean? = null
    // A set bit marks a parameter that was absent and takes its default value.
    var mask0 = -1
    // mask0 starts at -1, so all 32 bits are set and every defaulted property counts as absent
    // until its name is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that appears twice overwrites the earlier value and leaves its bit cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // id has no default, so this branch clears no bit and bit 0 stays set. A JSON null fails
        // here with Util.unexpectedNull, while an absent id fails after the loop with
        // Util.missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          externalOrderId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("externalOrderId", "externalOrderId", reader)
          // Clears bit 1. Example: -1 and 2.inv() gives 0xFFFFFFFD, marking externalOrderId as
          // present.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // A JSON null is stored as null and still clears bit 2, so the constructor gets null
          // instead of applying the default.
          orderNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          orderStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          orderDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          orderTotal = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          customerEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          itemsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          paymentMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          trackingCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          shipping = nullableOrderListShippingAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          items = nullableListOfItemDaLinhaAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          resolvedStatus = nullableOrderResolvedStatusAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          customerPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          customerDocument = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          buyerUsername = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          fulfillmentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          estimatedDelivery = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          shippingCost = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }
        22 -> {
          discount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 4194304.inv()
        }
        23 -> {
          subtotal = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 8388608.inv()
        }
        24 -> {
          // Bit 24 (16777216) is the highest bit used, so bits 25 to 31 are never cleared.
          podeVerValores = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 16777216.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFE000001 has bit 0 and bits 25 to 31 set and bits 1 to 24 clear, which is exactly mask0
    // after all 24 defaulted names were read. Example: if only discount (bit 22) is missing, mask0
    // is 0xFE400001, the test fails, and the reflective path gives discount its default. On the
    // direct path the externalOrderId cast cannot fail, because bit 1 is cleared only after a
    // non-null read.
    if (mask0 == 0xFE000001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return OrderListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          externalOrderId = externalOrderId as String,
          orderNumber = orderNumber,
          orderStatus = orderStatus,
          orderDate = orderDate,
          orderTotal = orderTotal,
          currency = currency,
          customerName = customerName,
          customerEmail = customerEmail,
          itemsCount = itemsCount,
          paymentMethod = paymentMethod,
          trackingCode = trackingCode,
          shipping = shipping,
          items = items,
          resolvedStatus = resolvedStatus,
          customerPhone = customerPhone,
          customerDocument = customerDocument,
          buyerUsername = buyerUsername,
          createdAt = createdAt,
          fulfillmentType = fulfillmentType,
          estimatedDelivery = estimatedDelivery,
          shippingCost = shippingCost,
          discount = discount,
          subtotal = subtotal,
          podeVerValores = podeVerValores
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderListItem> = this.constructorRef ?:
          OrderListItem::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, OrderListShipping::class.java,
          List::class.java, OrderResolvedStatus::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then mask0, whose set bits choose the
      // parameters replaced by defaults, then null for the marker. An absent externalOrderId is
      // passed as null and replaced because bit 1 is still set. The types given to
      // getDeclaredConstructor must match OrderListItem exactly, primitive long for id and boxed
      // types elsewhere, or the lookup throws NoSuchMethodException.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          externalOrderId,
          orderNumber,
          orderStatus,
          orderDate,
          orderTotal,
          currency,
          customerName,
          customerEmail,
          itemsCount,
          paymentMethod,
          trackingCode,
          shipping,
          items,
          resolvedStatus,
          customerPhone,
          customerDocument,
          buyerUsername,
          createdAt,
          fulfillmentType,
          estimatedDelivery,
          shippingCost,
          discount,
          subtotal,
          podeVerValores,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under the names fromJson reads, in options order. Whether null
   * properties appear as null entries depends on the writer's serializeNulls setting. A null
   * value_ throws instead of writing null.
   */
  override fun toJson(writer: JsonWriter, value_: OrderListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("externalOrderId")
    stringAdapter.toJson(writer, value_.externalOrderId)
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, value_.orderNumber)
    writer.name("orderStatus")
    nullableStringAdapter.toJson(writer, value_.orderStatus)
    writer.name("orderDate")
    nullableStringAdapter.toJson(writer, value_.orderDate)
    writer.name("orderTotal")
    nullableDoubleAdapter.toJson(writer, value_.orderTotal)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("customerEmail")
    nullableStringAdapter.toJson(writer, value_.customerEmail)
    writer.name("itemsCount")
    nullableIntAdapter.toJson(writer, value_.itemsCount)
    writer.name("paymentMethod")
    nullableStringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("trackingCode")
    nullableStringAdapter.toJson(writer, value_.trackingCode)
    writer.name("shipping")
    nullableOrderListShippingAdapter.toJson(writer, value_.shipping)
    writer.name("items")
    nullableListOfItemDaLinhaAdapter.toJson(writer, value_.items)
    writer.name("resolvedStatus")
    nullableOrderResolvedStatusAdapter.toJson(writer, value_.resolvedStatus)
    writer.name("customerPhone")
    nullableStringAdapter.toJson(writer, value_.customerPhone)
    writer.name("customerDocument")
    nullableStringAdapter.toJson(writer, value_.customerDocument)
    writer.name("buyerUsername")
    nullableStringAdapter.toJson(writer, value_.buyerUsername)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("fulfillmentType")
    nullableStringAdapter.toJson(writer, value_.fulfillmentType)
    writer.name("estimatedDelivery")
    nullableStringAdapter.toJson(writer, value_.estimatedDelivery)
    writer.name("shippingCost")
    nullableDoubleAdapter.toJson(writer, value_.shippingCost)
    writer.name("discount")
    nullableDoubleAdapter.toJson(writer, value_.discount)
    writer.name("subtotal")
    nullableDoubleAdapter.toJson(writer, value_.subtotal)
    writer.name("podeVerValores")
    nullableBooleanAdapter.toJson(writer, value_.podeVerValores)
    writer.endObject()
  }
}
