/*
 * Converts WorkOrder objects to and from JSON objects for Moshi, reading keys by their index in a
 * fixed name list and writing all seventeen properties in that same order. fromJson collects each
 * value into a local and clears a bit in mask0 for every optional key it meets. It then builds the
 * object with the normal constructor when every optional key was seen. Otherwise it uses a cached
 * reflective call to the Kotlin defaults constructor, so absent keys take WorkOrder's own
 * defaults. Only id is required; the other sixteen values are nullable strings or a nullable Long.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WorkOrderJsonAdapter(moshi: Moshi) : JsonAdapter<WorkOrder>() {
  /**
   * selectName returns the position of a key in this list, so the when branches in fromJson must
   * follow this exact order; adding or moving a name means renumbering those branches and their
   * mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "number", "productId", "productName", "productSku", "modelName", "orderCustomerName",
      "orderExternalNumber", "status", "priority", "qtyPlanned", "qtyDone", "qtyScrap", "uom",
      "actualStart", "dueDate", "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  /**
   * Non-null Long adapter for id; a JSON null here is turned into an error by the caller rather
   * than accepted.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "number")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "productId")
  /**
   * Boxed Long adapter, so a JSON null for productId yields null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "productId")

  @Volatile
  private var constructorRef: Constructor<WorkOrder>? = null

  override fun fromJson(reader: JsonReader): WorkOrder {
    var id: Long? = null
    var number: String? = null
    var productId: Long? = null
    var productName: String? = null
    var productSku: String? = null
    var modelName: String? = null
    var orderCustomerName: String? = null
    var orderExternalNumber: String? = null
    var status: String? = null
    var priority: String? = null
    var qtyPlanned: String? = null
    var qtyDone: String? = null
    var qtyScrap: String? = null
    var uom: String? = null
    var actualStart: String? = null
    var dueDate: String? = null
    var createdAt: String? = null
    // One bit per constructor parameter, all set at the start; bit n is cleared when the key for
    // parameter n is read, even if its value is null, while bit 0 for id is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null id throws here; an absent id throws later, when the constructor arguments are
        // built, and a repeated key simply overwrites the earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          number = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 (0x2) records that number was given, so an explicit JSON null overrides
          // any default while an absent key keeps it.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          productId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          productSku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          modelName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          orderCustomerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          orderExternalNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          priority = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          qtyPlanned = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          qtyDone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          qtyScrap = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          uom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          actualStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          dueDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          // Bit 16 (0x10000) belongs to the last optional field, so all seventeen parameters fit
          // in one Int mask.
          mask0 = mask0 and 0x10000.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffe0001 is -1 with bits 1 through 16 cleared, meaning every optional key was present; for
    // example, a body with only id and number leaves mask0 at 0xfffffffd, fails this test and
    // takes the reflective path.
    if (mask0 == 0xfffe0001.toInt()) {
      // All parameters with defaults were read, we can call the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return WorkOrder(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          number = number,
          productId = productId,
          productName = productName,
          productSku = productSku,
          modelName = modelName,
          orderCustomerName = orderCustomerName,
          orderExternalNumber = orderExternalNumber,
          status = status,
          priority = priority,
          qtyPlanned = qtyPlanned,
          qtyDone = qtyDone,
          qtyScrap = qtyScrap,
          uom = uom,
          actualStart = actualStart,
          dueDate = dueDate,
          createdAt = createdAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WorkOrder> = this.constructorRef ?:
          WorkOrder::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The types listed above must match WorkOrder's constructor parameters in order, followed
        // by the Int mask and the marker, or getDeclaredConstructor throws NoSuchMethodException.
        this.constructorRef = it
      }
      // The synthetic constructor uses the argument for each parameter whose mask bit is clear and
      // WorkOrder's default where the bit is set, so the nulls passed for absent keys are ignored.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          number,
          productId,
          productName,
          productSku,
          modelName,
          orderCustomerName,
          orderExternalNumber,
          status,
          priority,
          qtyPlanned,
          qtyDone,
          qtyScrap,
          uom,
          actualStart,
          dueDate,
          createdAt,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property in options order, nulls included; whether null pairs appear in the
   * output depends on the writer's serializeNulls setting, and a null WorkOrder itself throws, so
   * nullable values need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: WorkOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("productId")
    nullableLongAdapter.toJson(writer, value_.productId)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("productSku")
    nullableStringAdapter.toJson(writer, value_.productSku)
    writer.name("modelName")
    nullableStringAdapter.toJson(writer, value_.modelName)
    writer.name("orderCustomerName")
    nullableStringAdapter.toJson(writer, value_.orderCustomerName)
    writer.name("orderExternalNumber")
    nullableStringAdapter.toJson(writer, value_.orderExternalNumber)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("priority")
    nullableStringAdapter.toJson(writer, value_.priority)
    writer.name("qtyPlanned")
    nullableStringAdapter.toJson(writer, value_.qtyPlanned)
    writer.name("qtyDone")
    nullableStringAdapter.toJson(writer, value_.qtyDone)
    writer.name("qtyScrap")
    nullableStringAdapter.toJson(writer, value_.qtyScrap)
    writer.name("uom")
    nullableStringAdapter.toJson(writer, value_.uom)
    writer.name("actualStart")
    nullableStringAdapter.toJson(writer, value_.actualStart)
    writer.name("dueDate")
    nullableStringAdapter.toJson(writer, value_.dueDate)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length of the resulting text, GeneratedJsonAdapter(WorkOrder).
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("WorkOrder").append(')') }
}
