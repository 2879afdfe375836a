/*
 * Reads and writes PurchaseOrder as JSON with Moshi. fromJson matches each key against options,
 * decodes the value with the adapter for its type, and clears that key's bit in a mask. After the
 * object ends, it uses the primary constructor if every defaulted key was seen; otherwise it uses
 * the reflective defaults constructor, which is cached in constructorRef. toJson writes all ten
 * properties in declaration order.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PurchaseOrderJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseOrder>() {
  /**
   * Key order matters: selectName returns a key's position in this list, and that position is also
   * the constructor parameter index and the mask bit that fromJson clears for the key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalOrderId",
      "orderNumber", "orderStatus", "orderDate", "supplierName", "orderTotal", "currency",
      "itemsCount", "platform")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "externalOrderId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "orderTotal")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "itemsCount")

  @Volatile
  private var constructorRef: Constructor<PurchaseOrder>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PurchaseOrder").append(')') }

  override fun fromJson(reader: JsonReader): PurchaseOrder {
    var id: Long? = null
    var externalOrderId: String? = null
    var orderNumber: String? = null
    var orderStatus: String? = null
    var orderDate: String? = null
    var supplierName: String? = null
    var orderTotal: Double? = null
    var currency: String? = null
    var itemsCount: Int? = null
    var platform: String? = null
    // The mask starts with all 32 bits set, and each defaulted property that is present clears its
    // bit. A bit still set later tells the defaults constructor to use that parameter's default.
    // Bit 0 belongs to id, which has no default, so it is never cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key; an unknown key has
      // both its name and its value skipped, so the reader moves on to the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // id is required. A JSON null here fails at once with unexpectedNull, while a missing id
        // is caught after the loop with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          externalOrderId = nullableStringAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, so the property ends up null,
          // just as it would through its default.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          orderNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          orderStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          orderDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          supplierName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          orderTotal = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          itemsCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc01 is -1 with bits 1 through 9 cleared, which means all nine defaulted keys
    // appeared. For example, a body with only id and orderNumber leaves mask at 0xfffffffb, which
    // differs, so the defaults path runs instead.
    if (mask == 0xfffffc01.toInt()) {
      // Every defaulted property was present, so the primary constructor can be used.
      return PurchaseOrder(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          externalOrderId = externalOrderId,
          orderNumber = orderNumber,
          orderStatus = orderStatus,
          orderDate = orderDate,
          supplierName = supplierName,
          orderTotal = orderTotal,
          currency = currency,
          itemsCount = itemsCount,
          platform = platform
      )
    }

    // Some defaulted properties were absent; use the synthetic defaults constructor with the mask.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        PurchaseOrder::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Double::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask argument marks which parameters take their defaults, and the final null
    // fills the marker parameter that the synthetic constructor requires.
    return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
        externalOrderId,
        orderNumber,
        orderStatus,
        orderDate,
        supplierName,
        orderTotal,
        currency,
        itemsCount,
        platform,
        mask,
        null)
  }

  /**
   * Every property is passed to the writer, including nulls; whether a null name and value
   * actually appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PurchaseOrder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("externalOrderId")
    nullableStringAdapter.toJson(writer, value.externalOrderId)
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, value.orderNumber)
    writer.name("orderStatus")
    nullableStringAdapter.toJson(writer, value.orderStatus)
    writer.name("orderDate")
    nullableStringAdapter.toJson(writer, value.orderDate)
    writer.name("supplierName")
    nullableStringAdapter.toJson(writer, value.supplierName)
    writer.name("orderTotal")
    nullableDoubleAdapter.toJson(writer, value.orderTotal)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("itemsCount")
    nullableIntAdapter.toJson(writer, value.itemsCount)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value.platform)
    writer.endObject()
  }
}
