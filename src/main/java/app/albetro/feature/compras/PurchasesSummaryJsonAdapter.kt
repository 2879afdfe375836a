/*
 * Reads and writes PurchasesSummary as a JSON object with ten nullable number fields, using
 * Moshi's Int and Double adapters. fromJson matches each key against a fixed name list and records
 * in a bit mask which keys arrived. It then builds the object through the regular constructor, or,
 * if any key was missing, through a defaults constructor that is found by reflection once and then
 * cached. toJson writes all ten keys back in the same order.
 */
package app.albetro.feature.compras

import java.lang.reflect.Constructor

class PurchasesSummaryJsonAdapter(moshi: com.squareup.moshi.Moshi):
    com.squareup.moshi.JsonAdapter<PurchasesSummary>() {
  /**
   * The position of each name here is the index selectName returns, so this list must stay in step
   * with the when branches in fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("purchaseOrders", "supplierReceipts", "payables",
      "receivables", "payablesOpenTotal", "receivablesOpenTotal", "payablesOverdueCount",
      "payablesOverdueTotal", "receivablesOverdueCount", "receivablesOverdueTotal")

  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "purchaseOrders")

  private val nullableDoubleAdapter: com.squareup.moshi.JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "payablesOpenTotal")

  /**
   * Cached after the first lookup. If two threads race, both may look it up, which only repeats
   * the same reflection.
   */
  @Volatile
  private var constructorRef: Constructor<PurchasesSummary>? = null

  override fun fromJson(reader: com.squareup.moshi.JsonReader): PurchasesSummary {
    var purchaseOrders: Int? = null
    var supplierReceipts: Int? = null
    var payables: Int? = null
    var receivables: Int? = null
    var payablesOpenTotal: Double? = null
    var receivablesOpenTotal: Double? = null
    var payablesOverdueCount: Int? = null
    var payablesOverdueTotal: Double? = null
    var receivablesOverdueCount: Int? = null
    var receivablesOverdueTotal: Double? = null
    // All bits start set. Each key that is read clears its own bit (purchaseOrders is bit 0,
    // receivablesOverdueTotal is bit 9), so a bit still set marks a parameter that needs its
    // default.
    var mask__ = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is read as null and still clears the bit, so an explicit null replaces the
          // default instead of falling back to it.
          purchaseOrders = nullableIntAdapter.fromJson(reader)
          mask__ = mask__ and 0xfffffffe.toInt()
        }
        1 -> {
          supplierReceipts = nullableIntAdapter.fromJson(reader)
          mask__ = mask__ and 0xfffffffd.toInt()
        }
        2 -> {
          payables = nullableIntAdapter.fromJson(reader)
          mask__ = mask__ and 0xfffffffb.toInt()
        }
        3 -> {
          receivables = nullableIntAdapter.fromJson(reader)
          mask__ = mask__ and 0xfffffff7.toInt()
        }
        4 -> {
          payablesOpenTotal = nullableDoubleAdapter.fromJson(reader)
          mask__ = mask__ and 0xffffffef.toInt()
        }
        5 -> {
          receivablesOpenTotal = nullableDoubleAdapter.fromJson(reader)
          mask__ = mask__ and 0xffffffdf.toInt()
        }
        6 -> {
          payablesOverdueCount = nullableIntAdapter.fromJson(reader)
          mask__ = mask__ and 0xffffffbf.toInt()
        }
        7 -> {
          payablesOverdueTotal = nullableDoubleAdapter.fromJson(reader)
          mask__ = mask__ and 0xffffff7f.toInt()
        }
        8 -> {
          receivablesOverdueCount = nullableIntAdapter.fromJson(reader)
          mask__ = mask__ and 0xfffffeff.toInt()
        }
        9 -> {
          receivablesOverdueTotal = nullableDoubleAdapter.fromJson(reader)
          mask__ = mask__ and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // When every key appeared, only the ten low bits are cleared, which leaves 0xfffffc00, and no
    // default is needed.
    if (mask__ == 0xfffffc00.toInt()) {
      return PurchasesSummary(
          purchaseOrders = purchaseOrders,
          supplierReceipts = supplierReceipts,
          payables = payables,
          receivables = receivables,
          payablesOpenTotal = payablesOpenTotal,
          receivablesOpenTotal = receivablesOpenTotal,
          payablesOverdueCount = payablesOverdueCount,
          payablesOverdueTotal = payablesOverdueTotal,
          receivablesOverdueCount = receivablesOverdueCount,
          receivablesOverdueTotal = receivablesOverdueTotal,
      )
    } else {
      // The extra Int parameter takes the mask, and the last parameter takes the marker, passed as
      // null. Example: if only purchaseOrders and payables arrive, bits 0 and 2 are cleared and
      // the mask is -6, so the other eight parameters take the class's default values.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PurchasesSummary> = this.constructorRef ?: PurchasesSummary::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
              Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
          Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(purchaseOrders,
          supplierReceipts,
          payables,
          receivables,
          payablesOpenTotal,
          receivablesOpenTotal,
          payablesOverdueCount,
          payablesOverdueTotal,
          receivablesOverdueCount,
          receivablesOverdueTotal,
          mask__,
          null)
    }
  }

  /**
   * Null fields go to the nullable adapters unchanged, so they are written as JSON null, subject
   * to the writer's null handling.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PurchasesSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchaseOrders")
    nullableIntAdapter.toJson(writer, value_.purchaseOrders)
    writer.name("supplierReceipts")
    nullableIntAdapter.toJson(writer, value_.supplierReceipts)
    writer.name("payables")
    nullableIntAdapter.toJson(writer, value_.payables)
    writer.name("receivables")
    nullableIntAdapter.toJson(writer, value_.receivables)
    writer.name("payablesOpenTotal")
    nullableDoubleAdapter.toJson(writer, value_.payablesOpenTotal)
    writer.name("receivablesOpenTotal")
    nullableDoubleAdapter.toJson(writer, value_.receivablesOpenTotal)
    writer.name("payablesOverdueCount")
    nullableIntAdapter.toJson(writer, value_.payablesOverdueCount)
    writer.name("payablesOverdueTotal")
    nullableDoubleAdapter.toJson(writer, value_.payablesOverdueTotal)
    writer.name("receivablesOverdueCount")
    nullableIntAdapter.toJson(writer, value_.receivablesOverdueCount)
    writer.name("receivablesOverdueTotal")
    nullableDoubleAdapter.toJson(writer, value_.receivablesOverdueTotal)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of the fixed text: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PurchasesSummary").append(')') }
}
