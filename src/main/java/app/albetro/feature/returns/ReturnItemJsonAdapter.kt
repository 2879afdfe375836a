/*
 * Converts ReturnItem to and from JSON objects with Moshi. fromJson reads keys in any order and
 * matches each against options by index. It hands each value to a typed child adapter built once
 * in the constructor, and records in mask0 which parameters with defaults were seen. It then
 * builds the object through the public constructor, or through Kotlin's defaults constructor found
 * by reflection and cached in constructorRef when any such key was absent. toJson writes the
 * seventeen keys back in the fixed options order.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "UNREACHABLE_CODE")
public class ReturnItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnItem>() {
  /**
   * Index order is the contract here: selectName returns these positions, the when branches in
   * fromJson use the same numbers, and bit n of mask0 belongs to the name at position n. Adding a
   * name therefore means renumbering all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orderId", "customerId",
      "rmaNumber", "status", "returnReason", "reasonDetails", "resolutionType", "platform",
      "returnTrackingCode", "refundAmount", "items", "inspectionPhotos", "createdAt", "updatedAt",
      "orderNumber", "customerName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * The trailing name is only a label passed to Moshi; the same adapter also reads and writes
   * customerId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderId")

  /**
   * One adapter serves all eleven string properties, not just rmaNumber.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rmaNumber")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "refundAmount")

  private val nullableListOfReturnLineItemAdapter: JsonAdapter<List<ReturnLineItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReturnLineItem::class.java),
      emptySet(), "items")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "inspectionPhotos")

  /**
   * Volatile so that a constructor stored by one thread is visible to others; threads racing on
   * the first lookup just repeat getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<ReturnItem>? = null

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("ReturnItem").append(')') }

  override fun fromJson(reader: JsonReader): ReturnItem {
    var id: Int? = null
    var orderId: Int? = null
    var customerId: Int? = null
    var rmaNumber: String? = null
    var status: String? = null
    var returnReason: String? = null
    var reasonDetails: String? = null
    var resolutionType: String? = null
    var platform: String? = null
    var returnTrackingCode: String? = null
    var refundAmount: Double? = null
    var items: List<ReturnLineItem>? = null
    var inspectionPhotos: List<String>? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var orderNumber: String? = null
    var customerName: String? = null
    // Starts with all 32 bits set, and each property read clears its own bit. A bit still set
    // means the key never appeared, and the defaults constructor should use the default. An
    // explicit JSON null still clears the bit, so null wins over the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped: the name and its whole value, nested objects or arrays
          // included, are consumed so that the loop stays aligned.
          reader.skipName()
          reader.skipValue()
        }
        // id is the only property that clears no mask bit. A null from the adapter fails here with
        // unexpectedNull, while an absent key fails later with missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          // 0xfffffffd clears bit 1; each later branch clears the next bit, up to bit 16 for
          // customerName.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          customerId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rmaNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          returnReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          reasonDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          resolutionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          returnTrackingCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          refundAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          items = nullableListOfReturnLineItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          inspectionPhotos = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          orderNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
      }
    }
    // The closing brace must be consumed before returning, so that the reader sits at the next
    // value of any enclosing array or object.
    reader.endObject()
    // 0xfffe0001 is -1 with bits 1 through 16 cleared, which happens only when all sixteen keys
    // after id were present. Example: a payload with only id and status clears just bit 4, giving
    // 0xffffffef. That takes the reflective path, and the other fifteen properties get their
    // defaults.
    return if (mask0 == 0xfffe0001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReturnItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        orderId = orderId,
        customerId = customerId,
        rmaNumber = rmaNumber,
        status = status,
        returnReason = returnReason,
        reasonDetails = reasonDetails,
        resolutionType = resolutionType,
        platform = platform,
        returnTrackingCode = returnTrackingCode,
        refundAmount = refundAmount,
        items = items,
        inspectionPhotos = inspectionPhotos,
        createdAt = createdAt,
        updatedAt = updatedAt,
            orderNumber = orderNumber,
            customerName = customerName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      var localConstructor: Constructor<ReturnItem>? = this.constructorRef
      if (localConstructor == null) {
        // The types must match ReturnItem's constructor parameters in order, with id as primitive
        // int. They are followed by the Int mask and DefaultConstructorMarker that Kotlin appends
        // to a defaults constructor. Any mismatch makes this lookup throw NoSuchMethodException.
        localConstructor = ReturnItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Double::class.javaObjectType, List::class.java, List::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Arguments follow the same order; mask0 tells the constructor which slots to replace with
      // defaults, and the marker argument is passed as null.
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        orderId,
        customerId,
        rmaNumber,
        status,
        returnReason,
        reasonDetails,
        resolutionType,
        platform,
        returnTrackingCode,
        refundAmount,
        items,
        inspectionPhotos,
        createdAt,
        updatedAt,
            orderNumber,
            customerName,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property in options order, so the key order is fixed. Whether null properties
   * appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReturnItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("orderId")
    nullableIntAdapter.toJson(writer, value_.orderId)
    writer.name("customerId")
    nullableIntAdapter.toJson(writer, value_.customerId)
    writer.name("rmaNumber")
    nullableStringAdapter.toJson(writer, value_.rmaNumber)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("returnReason")
    nullableStringAdapter.toJson(writer, value_.returnReason)
    writer.name("reasonDetails")
    nullableStringAdapter.toJson(writer, value_.reasonDetails)
    writer.name("resolutionType")
    nullableStringAdapter.toJson(writer, value_.resolutionType)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("returnTrackingCode")
    nullableStringAdapter.toJson(writer, value_.returnTrackingCode)
    writer.name("refundAmount")
    nullableDoubleAdapter.toJson(writer, value_.refundAmount)
    writer.name("items")
    nullableListOfReturnLineItemAdapter.toJson(writer, value_.items)
    writer.name("inspectionPhotos")
    nullableListOfStringAdapter.toJson(writer, value_.inspectionPhotos)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, value_.orderNumber)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.endObject()
  }
}
