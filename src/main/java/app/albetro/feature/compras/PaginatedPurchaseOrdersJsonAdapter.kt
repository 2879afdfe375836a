/*
 * Converts PaginatedPurchaseOrders to and from a JSON object keyed "data" and "total". Each value
 * passes to a delegate adapter that is built once from the supplied Moshi and shared across calls.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedPurchaseOrdersJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaginatedPurchaseOrders>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
      "data",
      "total",
  )

    private val listOfPurchaseOrderAdapter: JsonAdapter<List<PurchaseOrder>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseOrder::class.java),
  emptySet(), "data")

    /**
     * Unlike "data", "total" accepts JSON null and keeps it. The result's total is therefore null
     * both when the key is absent and when its value is null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")

  override fun fromJson(reader: JsonReader): PaginatedPurchaseOrders {
    var data_: List<PurchaseOrder>? = null
    var total: Int? = null
    reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
        0 ->
          data_ = listOfPurchaseOrderAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)

        1 ->
          total = nullableIntAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
        }
    reader.endObject()
    return PaginatedPurchaseOrders(
        data = data_ ?: emptyList(),
        total = total
    )
  }

  /**
   * A null value throws at once. Callers that may hold null must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: PaginatedPurchaseOrders?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfPurchaseOrderAdapter.toJson(writer, value_.data)
    writer.name("total")
    // Whether a null total is written as "total": null or left out depends on the writer's
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * 45 is the exact length: 21 characters for the prefix, 23 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PaginatedPurchaseOrders").append(')') }
}
